package com.store.shopifydemostore.swym

/**
 * One product of a Swym stock-alert subscription, sent as a JSON list.
 */
class SwymProductRequest
