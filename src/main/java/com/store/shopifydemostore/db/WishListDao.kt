/*
 * Room DAO over "wishlist", mostly scoped by emailId. It lists a user's rows or product ids,
 * inserts, deletes by entity or by email and product pair, and clears the table. A default method
 * answers membership on top of the id query.
 */
package com.store.shopifydemostore.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WishListDao {

    @Query("SELECT * FROM wishlist WHERE emailId = :emailId")
    fun getWishListByEmailId(emailId: String): List<WishList>

    @Query("SELECT * FROM wishlist")
    fun getAllWishListItems(): List<WishList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWishListItem(item: WishList)

    @Delete
    fun removeWishListItem(item: WishList)

    /**
     * Matches on email and product rather than primary key, so every duplicate row for that pair
     * is removed together.
     */
    @Query("DELETE FROM wishlist WHERE emailId = :emailId AND product_id = :productId")
    fun removeWishListItem(emailId: String, productId: String)

    @Query("DELETE FROM wishlist")
    fun removeAllWishListItems()

    @Query("SELECT product_id FROM wishlist WHERE emailId = :emailId")
    fun getWishListItemProductIdsByEmailId(emailId: String): List<String>

    /**
     * Loads every product id for the email and scans the list in memory. For example, ids
     * ["a","b"] with "b" give true, and an email with no rows gives false.
     */
    fun checkIsProductAddedInWishList(emailId: String, productId: String): Boolean {
        return getWishListItemProductIdsByEmailId(emailId).contains(productId)
    }
}
