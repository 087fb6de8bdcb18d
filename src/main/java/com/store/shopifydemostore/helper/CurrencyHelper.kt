/*
 * Turns a currency code into a short symbol and formats amount strings to two decimals with a dot.
 */
package com.store.shopifydemostore.helper

import java.util.Currency
import java.util.regex.Pattern

class CurrencyHelper {

    companion object {
        private const val format = "%.2f"
        private var currency = ""
        private val pattern = Pattern.compile("\\W")

        /**
         * If the symbol holds a non-word character, only the first one is returned, so "US$"
         * becomes "$"; an unknown code throws.
         */
        fun getCurrency(currencyCode: String): String {
            currency = Currency.getInstance(currencyCode).symbol

            val matcher = pattern.matcher(currency)
            if (matcher.find()) {
                matcher.group(0)?.let {
                    currency = it
                }
            }

            return currency
        }

        /**
         * "12.5" gives "12.50", and any comma from the locale's format becomes a dot.
         */
        fun getFormattedAmount(amount: String): String {
            return String.format(format, amount.toDouble())
                .replace(",", ".")
        }
    }
}
