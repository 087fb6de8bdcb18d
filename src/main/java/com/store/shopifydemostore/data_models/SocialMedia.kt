/*
 * Pairs an integer icon with a url and a name.
 */
package com.store.shopifydemostore.data_models

data class SocialMedia ( var icon: Int?, var url: String?, var name: String?)
