/*
 * Maps one row of the Room table Cart: a single cart line whose variant, price, currency, image
 * and options are text columns, with an integer quantity and id.
 */
package com.store.shopifydemostore.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Cart")
data class Cart(@PrimaryKey(autoGenerate = true) val id: Int,
                @ColumnInfo(name = "variant_id") var variantId: String,
                @ColumnInfo(name = "title") var title: String,
                @ColumnInfo(name = "variant_type") var variantType:String,
                @ColumnInfo(name = "variant") var variant: String,
                @ColumnInfo(name = "price") var price: String,
                @ColumnInfo(name = "currency_code") var currencyCode : String,
                @ColumnInfo(name = "quantity") var quantity: Int,
                @ColumnInfo(name = "image_url") var image_url: String,
                @ColumnInfo(name = "options") var options: String
                ) {

    @Ignore
    constructor(variantId: String = "", title: String = "", variantType:String = "", variant: String = "",
                price: String = "",
                currencyCode : String = "",  quantity: Int  = 0,
                imageUrl: String = "", options:String = "") : this(0, variantId,title, variantType,
        variant, price,currencyCode, quantity, imageUrl, options
        ) {}

}
