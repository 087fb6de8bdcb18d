/*
 * Room DAO over the "recent" table. It reads or counts all rows, inserts with replace on key
 * conflict, and deletes one row, every row or the lowest-id row. It also looks up whether a
 * product id is already stored.
 */
package com.store.shopifydemostore.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentProductsDao {

    @Query("SELECT * FROM recent")
    fun getAllProducts(): List<RecentProducts>

    /**
     * REPLACE only fires on a primary-key clash. A row built with id 0 always gets a new key, so
     * the same product can be stored twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemForRecentProduct(recentProduct: RecentProducts)

    @Delete
    fun removeItemFromRecent(recentProduct: RecentProducts)

    @Query("DELETE FROM recent")
    fun removeAllRecentItems()

    @Query("SELECT COUNT(*) FROM recent")
    fun getCount(): Int

    // Removes the oldest entry
    @Query("DELETE FROM recent WHERE id = (SELECT MIN(id) FROM recent)")
    fun removeLast()

    /**
     * Returns the matching ids rather than a boolean. An empty list means the product is absent,
     * and product_id is not the key, so repeats are possible.
     */
    @Query("SELECT product_id FROM recent WHERE product_id = :productId")
    fun getRecordFromProductId(productId: String): List<String>
}
