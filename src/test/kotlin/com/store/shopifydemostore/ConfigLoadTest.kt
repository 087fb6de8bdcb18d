/*
 * Loads the remote config and the country list through the ConfigRepository held by Koin and
 * checks their contents.
 */
package com.store.shopifydemostore

import com.store.shopifydemostore.enums.PlanType
import com.store.shopifydemostore.repository.ConfigRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The remote config and the country list arrive from the config backend through the app's Koin-made ConfigRepository. */
class ConfigLoadTest : AppTest() {
    /**
     * Resolved again on each access, since Koin is stopped after every test.
     */
    private val repository: ConfigRepository get() = GlobalContext.get().get()

    @Test
    fun configLoadsFromServer() {
        val config = runBlocking { repository.fetchConfig() }
        val settings = config.global_settings!!
        assertEquals(PlanType.ENTERPRISE.planId, settings.plan_id)
        // This is a string comparison: a date string that starts with 2030 and goes on passes,
        // since it sorts after the bare prefix.
        assertTrue(settings.plan_exp_date > "2030")
        assertNull(settings.app_update_settings?.appupdate_status)
        assertEquals(
            setOf("ROTATING_IMAGE_SLIDER", "PRODUCT_GRID", "COLLECTION_SLIDER", "ANNOUNCEMENT_BAR", "PRODUCT_SLIDER", "IMAGE_BANNER"),
            config.home_screen_settings.map { it.layout_type }.toSet())
        assertTrue(config.menu.items.isNotEmpty())
    }

    @Test
    fun countriesLoadFromServer() {
        val countries = runBlocking { repository.getCountries() }
        assertTrue(countries.any { it.name == "United States" && it.states.isNotEmpty() })
    }
}
