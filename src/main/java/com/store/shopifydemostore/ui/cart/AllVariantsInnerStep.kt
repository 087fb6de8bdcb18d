package com.store.shopifydemostore.ui.cart

import kotlinx.coroutines.CoroutineScope

// Intentionally does nothing
internal suspend fun CoroutineScope.allVariantsInnerStep() = Unit
