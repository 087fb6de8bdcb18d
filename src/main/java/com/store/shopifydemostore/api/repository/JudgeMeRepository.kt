/*
 * Declares an empty repository class with no members, state or methods.
 */
package com.store.shopifydemostore.api.repository

class JudgeMeRepository
