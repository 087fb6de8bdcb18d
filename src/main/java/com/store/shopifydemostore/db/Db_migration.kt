/*
 * Defines the Room migrations from schema version 1 to 5, each running raw SQL that creates a
 * table or adds a column.
 */
package com.store.shopifydemostore.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Creates the recent table with non-null text product id, title, price, currency and image
        // url, keyed by id.
        database.execSQL("CREATE TABLE `recent` (`id` INTEGER NOT NULL , `product_id` TEXT NOT NULL, `title` TEXT NOT NULL, `price` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}


val MIGRATION_2_3 = object : Migration(2, 3) {
   override fun migrate(database: SupportSQLiteDatabase) {
       try {

           // SQLite needs a default to add a NOT NULL column to existing rows, so each old cart
           // row gets an empty options string.
           database.execSQL("ALTER TABLE Cart ADD COLUMN options TEXT NOT NULL DEFAULT ''")

       } catch (e: Exception) {
           // A failed ALTER is only printed here, so migrate still returns normally.
           e.printStackTrace()
       }

   }
}


val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {

            // Same pattern for WishList: existing rows get an empty vendor, and failures are only
            // printed.
            database.execSQL("ALTER TABLE WishList ADD COLUMN vendor TEXT NOT NULL DEFAULT ''")

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Cart joined the database's entities in version 5.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `variant_id` TEXT NOT NULL, `title` TEXT NOT NULL, `variant_type` TEXT NOT NULL, `variant` TEXT NOT NULL, `price` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `options` TEXT NOT NULL)")
    }
}
