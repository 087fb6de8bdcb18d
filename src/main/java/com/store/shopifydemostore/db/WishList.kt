package com.store.shopifydemostore.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wishlist")
data class WishList(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "emailId")
    val emailId: String,
    @ColumnInfo(name = "product_id")
    val productId: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "price")
    val price: String,
    @ColumnInfo(name = "currencyCode")
    val currencyCode: String,
    @ColumnInfo(name = "image_url")
    val image_url: String,
    @ColumnInfo(name = "vendor")
    val vendor: String
) {
    /**
     * Id 0 lets Room assign a new key on insert, so adding the same email and product again
     * creates a separate row.
     */
    constructor(emailId: String, productId: String, title: String, price: String, currencyCode: String, image_url: String, vendor: String) : this(0, emailId, productId, title, price, currencyCode, image_url, vendor)
}
