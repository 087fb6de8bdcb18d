/*
 * Maps currency code strings to enum constants; safeValueOf returns UNKNOWN__ for any string not
 * listed, such as "JPY", instead of throwing.
 */
package com.store.type

import com.apollographql.apollo.api.EnumValue

enum class CurrencyCode(override val rawValue: String) : EnumValue {
  USD("USD"),

  EUR("EUR"),

  GBP("GBP"),

  CAD("CAD"),

  AUD("AUD"),

  INR("INR"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CurrencyCode =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
