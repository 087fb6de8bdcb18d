/*
 * Holds one recent order's date, product, image and customer name, all nullable.
 */
package com.store.shopifydemostore.data_models

data class RecentOrderData(
    var orderDate: String?,
    var productName: String?,
    var productImage: String?,
    var productID: String?,
    var customerName: String?
)
