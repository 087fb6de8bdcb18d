/*
 * Chooses and builds a reviews repository from the review app name in the loaded config. "judgeme"
 * gives a JudgeMeRepository over a JudgeMeHelper, and "yotpo" gives a YotpoRepository over a
 * YotpoHelper, each wired to services from the matching Retrofit builder. Each call builds a new
 * repository, and the two functions differ only in return type.
 */
package com.store.shopifydemostore.reviews

import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.reviews.judgeme.JudgeMeHelper
import com.store.shopifydemostore.reviews.judgeme.JudgeMeRepository
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeRetrofitBuilder
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder

class CommonReviewsRepository {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> getReviewRepository(): T {
            // The !! throws NullPointerException if the config or any link in the settings chain
            // is still null, so this must run after config is loaded. The cast to T is unchecked
            // because of erasure, so asking for the wrong repository type fails only where the
            // value is later used as that type.
            return when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name!!) {
                "judgeme" -> {
                    JudgeMeRepository(
                        JudgeMeHelper(
                            JudgeMeRetrofitBuilder.judgeMeService,
                            JudgeMeRetrofitBuilder.judgeMeAddReviewService
                        )
                    )
                }
                "yotpo" -> {
                    YotpoRepository(
                        YotpoHelper(
                            YotpoRetrofitBuilder.yotpoService,
                            YotpoRetrofitBuilder.yotpoCDNService
                        )
                    )
                }
                else -> {
                    // Any other app name yields null, which also passes through the cast.
                    null
                }
            } as T
        }

        /**
         * Same selection as getReviewRepository but returned untyped, so callers must check the
         * type and null themselves.
         */
        fun getRepository(): Any? {
            return when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name!!) {
                "judgeme" -> {
                    JudgeMeRepository(
                        JudgeMeHelper(
                            JudgeMeRetrofitBuilder.judgeMeService,
                            JudgeMeRetrofitBuilder.judgeMeAddReviewService
                        )
                    )
                }
                "yotpo" -> {
                    YotpoRepository(
                        YotpoHelper(
                            YotpoRetrofitBuilder.yotpoService,
                            YotpoRetrofitBuilder.yotpoCDNService
                        )
                    )
                }
                else -> {
                    null
                }
            }
        }
    }
}
