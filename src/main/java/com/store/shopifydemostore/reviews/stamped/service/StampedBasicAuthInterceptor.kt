package com.store.shopifydemostore.reviews.stamped.service

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with HTTP basic auth: the public key as user, the private key as password.
 */
class StampedBasicAuthInterceptor(private val publicKey: String, private val privateKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", Credentials.basic(publicKey, privateKey))
            .build()
        return chain.proceed(request)
    }
}
