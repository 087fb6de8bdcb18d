/*
 * Collects product filter choices by fetching collection product JSON on the IO dispatcher. Each
 * new option name is added to AppDataHolder.listOption, and each new name/value pair is added to
 * AppDataHolder.listOptionValue as an unselected FilterData. Both lists are shared and only
 * appended to, with a contains check before each add. Progress is reported as Loading and then
 * Success through uiState, unless a batch holds exactly 250 products, in which case another fetch
 * starts instead.
 */
package com.store.shopifydemostore.ui.product_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.store.shopifydemostore.data_models.FilterData
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.utils.CommonUIState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductListViewModel(
    private val configRepository: ConfigRepository
) :
    ViewModel() {

    private val _uiState = MutableLiveData<CommonUIState>()
    /**
     * This exposes the same MutableLiveData as _uiState, so observers can also write to it.
     */
    val uiState: MutableLiveData<CommonUIState> = _uiState

    /**
     * Holds the size of the last fetched batch, and a value of 250 triggers another fetch.
     */
    private var firstCount = 0
    /**
     * Returns the launched Job. Loading is posted first, and if the repository returns null or
     * products is null, no Success follows, so Loading stays the last posted state.
     */
    fun getProductOptions() = viewModelScope.launch(Dispatchers.IO) {
        _uiState.postValue(CommonUIState.Loading(true))
        configRepository.getProductJsonForCollection()?.let {
            it.products?.let { response ->
                firstCount = response.size
                if (response.isNotEmpty()) {
                    for (products2 in response) {
                        if (products2 != null) {
                            // Products without options, or with only the default "Title" option, add no filters
                            if (products2.options.isNullOrEmpty()) {
                            } else if (products2.options?.size == 1 && products2.options[0]?.name == "Title") {
                            } else {
                                for (option in products2.options) {
                                    if (option != null) {
                                        if (option.name != null) {
                                            if (AppDataHolder.listOption.contains(option.name).not()) {
                                                AppDataHolder.listOption.add(option.name!!)
                                            }
                                        }
                                    }
                                    if (option != null) {
                                        if (option.values != null && option.values?.isNotEmpty() == true) {
                                            for (value in option.values) {
                                                // Each value is paired with its option name and an
                                                // empty last field, and the pair is added only when
                                                // contains finds no equal FilterData.
                                                if (!AppDataHolder.listOptionValue.contains(
                                                        FilterData(option.name!!, value!!, false, "")
                                                    )
                                                ) {
                                                    AppDataHolder.listOptionValue.add(
                                                        FilterData(
                                                            option.name!!,
                                                            value,
                                                            false,
                                                            ""
                                                        )
                                                    )
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, a batch of 250 products launches a new fetch and posts nothing now.
                // A batch of 249 posts Success carrying just those 249 products.
                if (firstCount == 250) {
                    firstCount = 0
                    getProductOptionAgain()
                } else {
                    _uiState.postValue(CommonUIState.Success(it.products))
                }
            }
        }
    }

    /**
     * This launches a separate coroutine, so the current one ends without waiting for it.
     */
    private fun getProductOptionAgain() {
        getProductOptions()
    }
}
