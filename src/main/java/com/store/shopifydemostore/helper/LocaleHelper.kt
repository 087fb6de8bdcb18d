/*
 * Stores the chosen language in private shared preferences and applies it by setting the default
 * Locale and building a context whose configuration uses that language and its layout direction.
 */
package com.store.shopifydemostore.helper

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

abstract class LocaleHelper {

    companion object {

        /**
         * A null context comes back as null; otherwise the stored language, or "en" when it is
         * empty, is saved again and applied, so callers must use the returned context.
         */
        fun setLocale(context: Context?): Context? {
            return if (context == null) context
            else {
                val lang = getLocale(context)
                setNewLocale(context, if (lang.isNullOrEmpty()) "en" else lang)
            }
        }

        /**
         * Saving comes before applying, so a later setLocale reads this same language.
         */
        fun setNewLocale(context: Context, locale: String): Context {
            persist(context, locale)

            return updateResources(context, locale)
        }

        private fun persist(context: Context, language: String) {
            // Uses the same file and key as getLocale; apply writes in the background.
            val preferences: SharedPreferences = context.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            preferences.edit().putString("SELECTED_LOCALE", language).apply()
        }

        fun getLocale(context: Context): String? {
            val preferences: SharedPreferences = context.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            // Gives "en" when nothing has been stored.
            return preferences.getString("SELECTED_LOCALE", "en")
        }

        private fun updateResources(context: Context, language: String): Context {
            val locale = Locale(language)
            // Locale.setDefault changes the default for the whole process, not just for this
            // context.
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            // The new locale reaches resources through the returned context, which is why every
            // public path returns it.
            return context.createConfigurationContext(configuration)
        }

        @Suppress("DEPRECATION")
        private fun updateResourcesLegacy(context: Context, language: String): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val resources: Resources = context.resources
            val configuration: Configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context
        }
    }
}
