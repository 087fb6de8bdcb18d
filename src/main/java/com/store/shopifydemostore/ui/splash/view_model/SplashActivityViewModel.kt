/*
 * Turns the repository's config fetch into a LiveData the splash screen observes: it emits loading
 * first, then success with the config or an error.
 */
package com.store.shopifydemostore.ui.splash.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.store.shopifydemostore.api.Resource
import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.repository.ConfigRepository
import kotlinx.coroutines.Dispatchers

class SplashActivityViewModel(private val configRepository: ConfigRepository) : ViewModel() {

    /**
     * Loads the remote config on the IO dispatcher; each call fetches anew.
     */
    fun fetchConfig(): LiveData<Resource<ConfigResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = configRepository.fetchConfig()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes an error resource with no data, and a null exception message
            // falls back to a fixed text.
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }
}
