package com.store.shopifydemostore.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent")
data class RecentProducts(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "product_id")
    val productId: String,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "price")
    val price: String,

    @ColumnInfo(name = "currencyCode")
    val currencyCode: String,

    @ColumnInfo(name = "image_url")
    val image_url: String
) {
    /**
     * Passing 0 as the id lets Room assign a fresh key on insert, so callers never pick an id.
     */
    constructor(productId: String, title: String, price: String, currencyCode: String, image_url: String) : this(0, productId, title, price, currencyCode, image_url)
}
