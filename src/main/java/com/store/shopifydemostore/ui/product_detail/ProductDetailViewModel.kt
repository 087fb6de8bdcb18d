/*
 * Holds no state or logic and is created through ProductDetailViewModelProvider via Koin.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.lifecycle.ViewModel

class ProductDetailViewModel : ViewModel()
