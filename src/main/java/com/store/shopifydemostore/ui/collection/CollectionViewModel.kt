/*
 * Lifecycle ViewModel for the collection screen, with no state or methods.
 */
package com.store.shopifydemostore.ui.collection

import androidx.lifecycle.ViewModel

class CollectionViewModel : ViewModel()
