/*
 * A home screen ViewModel that keeps a private ConfigRepository and declares no members of its
 * own.
 */
package com.store.shopifydemostore.ui.home

import androidx.lifecycle.ViewModel

import com.store.shopifydemostore.repository.ConfigRepository

class HomeViewModel (
    private val configRepository: ConfigRepository
) : ViewModel() {
}
