/*
 * Defines the Room database file "store_database" at schema version 5, holding the recent,
 * wishlist and cart tables. Callers obtain one shared instance through getDatabase(context) and
 * reach each table through its DAO accessor. The registered migrations upgrade an older file one
 * version at a time, from 1 up to 5.
 */
package com.store.shopifydemostore.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [RecentProducts::class, WishList::class, Cart::class], version = 5, exportSchema = true)
abstract class StoreDatabase: RoomDatabase() {
    abstract fun recentProductsDao(): RecentProductsDao
    abstract fun wishListDao(): WishListDao
    abstract fun cartDao(): CartDao

    companion object {
        @Volatile
        private var INSTANCE: StoreDatabase? = null

        fun getDatabase(context: Context): StoreDatabase {
            // The volatile read skips locking once the instance exists. The re-check inside
            // synchronized stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    StoreDatabase::class.java,
                    "store_database"
                ).addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
