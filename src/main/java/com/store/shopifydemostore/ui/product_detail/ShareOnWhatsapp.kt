package com.store.shopifydemostore.ui.product_detail

import android.graphics.BitmapFactory
import java.io.IOException
import java.io.InputStream
import java.net.URL

// Downloads the product image and shares it; performs network I/O, so call it off the main thread.
fun ProductDetailActivity.shareOnWhatsappImage(
    productImage: String,
    packageName: String
) {
    // MalformedURLException is a subclass of IOException, so a bad image URL also lands here.
    try {
        val url = URL(productImage)
        val `is`: InputStream = url.openConnection().getInputStream()
        // decodeStream returns null for bytes that are not an image.
        val image = `is`.use { BitmapFactory.decodeStream(it) }
        prepareShareIntent(image, packageName)
    } catch (e: IOException) {
        println(e)
    }
}
