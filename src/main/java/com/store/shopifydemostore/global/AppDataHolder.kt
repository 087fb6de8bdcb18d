/*
 * Holds process-wide app state in a companion object: the downloaded store configuration,
 * currency, addresses, reviews, countries, theme colors, locales, and lists used for filters,
 * product integrations and recent orders. Every field is shared and mutable, and it is read and
 * written without synchronization. The helper methods read feature settings from configResponse.
 * Before configResponse is set, the route getters yield empty strings or false, and the other
 * flags yield null.
 */
package com.store.shopifydemostore.global

import com.shopify.buy3.Storefront
import com.store.ShopDetailsQuery
import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.api.response.Country
import com.store.shopifydemostore.api.response.Review
import com.store.shopifydemostore.api.response.ReviewResponce
import com.store.shopifydemostore.data_models.FilterData
import com.store.shopifydemostore.data_models.RecentOrderData
import com.store.shopifydemostore.data_models.VariantStock
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.fbt.FBTConfigResponse
import com.store.shopifydemostore.fbt.ProductBundleConfigResponse
import com.store.shopifydemostore.fbt.VolumeDiscountResponse

class AppDataHolder {

    companion object {
        /**
         * Null until set; every feature getter below returns its fallback while it is null.
         */
        var configResponse: ConfigResponse? = null
        var currencyCode = "USD"
        var selectedAddress: Storefront.MailingAddress? = null
        var address: Storefront.MailingAddress? = null
        var configReview: ReviewResponce? = null
        var review = arrayListOf<Review>()
        var perticularProcuctReview = arrayListOf<Review>()
        var countries: List<Country> = ArrayList()
        var customerAccountType: CustomerAccountType = CustomerAccountType.OPTIONAL
        var themeColor: Int = android.R.color.black
        var themeTextColor: Int = android.R.color.white
        var shopLocales: MutableList<ShopDetailsQuery.ShopLocale> = ArrayList()
        /**
         * These lists are val references, so they can only be changed in place, never replaced.
         */
        val variantWiseStock: MutableList<VariantStock> = ArrayList()
        val listProductType: MutableList<FilterData> = ArrayList()
        val listProductTag: MutableList<FilterData> = ArrayList()
        val listVendor: MutableList<FilterData> = ArrayList()
        val listOptionValue: MutableList<FilterData> = ArrayList()
        val listOption: MutableList<String> = ArrayList()
        val listFBT: MutableList<FBTConfigResponse.FBTConfigResponseItem> = ArrayList()
        val listProductBundle: MutableList<ProductBundleConfigResponse.ProductBundleConfigResponseItem> = ArrayList()
        val listVolumeDiscount: MutableList<VolumeDiscountResponse.VolumeDiscountResponseItem> = ArrayList()
        val listRecentOrders: MutableList<RecentOrderData> = ArrayList()
        fun getProductId(productId: String): String {
            val splitVal = productId.split("/")
            return splitVal.get(splitVal.size-1)
        }

        /**
         * Each route getter walks the optional config chain and falls back to an empty string or
         * false when any link in it is null.
         */
        fun getRouteToken(): String {
            return configResponse?.global_settings?.thirdparty_integrations?.postpurchase?.route?.api_token ?: ""
        }

        fun getRouteMerchantID(): String {
            return configResponse?.global_settings?.thirdparty_integrations?.postpurchase?.route?.merchant_id ?: ""
        }

        fun getRouteStatus(): Boolean {
            return configResponse?.global_settings?.thirdparty_integrations?.postpurchase?.route?.app_status ?: false
        }

        /**
         * Route counts as enabled only when the token and merchant id are both non-empty and its
         * status is true.
         */
        fun isRouteEnable(): Boolean {
            return getRouteToken().isNotEmpty() && getRouteMerchantID().isNotEmpty() && getRouteStatus()
        }

        /**
         * The is...Enable flags return a nullable Boolean, where null means the config or that
         * integration entry is absent, so null stays distinct from an explicit false.
         */
        fun isPredictiveSearchEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.others?.predictivesearch?.app_status
        }

        fun isFilterEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.others?.filters?.app_status
        }

        fun isShopPayEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.others?.shoppay?.app_status
        }

        fun isDonationPopEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.others?.donationpop?.app_status
        }

        fun isFBTEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.productintegrations?.fbt?.app_status
        }

        fun isVolumeDiscountEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.productintegrations?.volumediscount?.app_status
        }

        fun isProductBundleEnable(): Boolean? {
            return configResponse?.global_settings?.thirdparty_integrations?.productintegrations?.productbundle?.app_status
        }

    }

}
