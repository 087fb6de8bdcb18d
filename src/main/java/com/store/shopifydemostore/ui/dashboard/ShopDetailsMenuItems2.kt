package com.store.shopifydemostore.ui.dashboard

/**
 * Adds the shop details menu entries by delegating wholly to addMenuItems.
 */
fun DashboardActivity.shopDetailsMenuItems2() {
    addMenuItems()
}
