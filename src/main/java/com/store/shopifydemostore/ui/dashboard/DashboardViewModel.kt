/*
 * Holds the dashboard's login state as observable LiveData, starting at false.
 */
package com.store.shopifydemostore.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    val isLoggedIn = MutableLiveData<Boolean>(false)
}
