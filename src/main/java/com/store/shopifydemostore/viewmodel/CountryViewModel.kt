/*
 * Serves the country list from ConfigRepository as LiveData fetched on the IO dispatcher, emitting
 * a loading Resource first and then either success or error.
 */
package com.store.shopifydemostore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.store.shopifydemostore.api.Resource
import com.store.shopifydemostore.api.response.Country
import com.store.shopifydemostore.repository.ConfigRepository
import kotlinx.coroutines.Dispatchers

class CountryViewModel(private val configRepository: ConfigRepository): ViewModel() {

    /**
     * Each call builds a new LiveData whose block runs once observed, so calling again refetches.
     */
    fun getCountries(): LiveData<Resource<List<Country>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = configRepository.getCountries()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions with a null message fall back to fixed text.
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }
}
