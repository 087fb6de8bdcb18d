/*
 * One response entry that carries only a name string.
 */
package com.store.shopifydemostore.api.response

data class State(
    val name: String
)
