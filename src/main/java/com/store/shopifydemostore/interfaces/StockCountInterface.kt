/*
 * Callback contract with three notifications: a fetch starting, completing or failing.
 */
package com.store.shopifydemostore.interfaces

interface StockCountInterface {

    fun fetchingStart()
    fun fetchingCompleted()
    fun fetchingError()
}
