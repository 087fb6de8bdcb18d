package com.store.shopifydemostore.ui.product_detail
