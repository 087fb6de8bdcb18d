/*
 * Exposes the country list to the address screen as LiveData that emits loading and then success
 * or error.
 */
package com.store.shopifydemostore.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.store.shopifydemostore.api.Resource
import com.store.shopifydemostore.api.response.Country
import com.store.shopifydemostore.repository.ConfigRepository
import kotlinx.coroutines.Dispatchers

class AddressViewModel(private val configRepository: ConfigRepository) : ViewModel() {

    /**
     * Each call builds a new LiveData, so every returned instance runs its own fetch on the IO
     * dispatcher.
     */
    fun getCountries(): LiveData<Resource<List<Country>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = configRepository.getCountries()))
        } catch (exception: Exception) {
            // Any exception becomes an error with null data, and a null message falls back to
            // fixed text.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
