/*
 * Declares the Room calls that add, update, read, count and delete rows of the Cart table.
 */
package com.store.shopifydemostore.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CartDao {
    /**
     * With REPLACE, a row whose id already exists is overwritten, while an object with id 0 gets a
     * new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartItem(cart: Cart)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCartItem(cart: Cart)

    @Query("SELECT * FROM Cart")
    fun getCartItems(): List<Cart>

    /**
     * If several rows share the variant id, Room returns only the first; null when none has it.
     */
    @Query("SELECT * from Cart where variant_id = :vId")
    fun getCartItemByVariantId(vId:String) : Cart?

    @Query("SELECT * from Cart where variant_type = :vType")
    fun getCartItemByVariantType(vType:String) : Cart?

    @Delete
    fun removeCartItem(cart: Cart)

    /**
     * Clears every cart row in one statement, unlike removeCartItem, which deletes a single row.
     */
    @Query("DELETE from Cart")
    fun removeAllCartItems()

    @Query("SELECT COUNT(*) FROM Cart")
    fun getCount(): Int
}
