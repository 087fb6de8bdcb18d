/*
 * Lists the shop's customer account settings, each keyed by its raw GraphQL string.
 */
package com.store.type

import com.apollographql.apollo.api.EnumValue

enum class ShopCustomerAccountsSetting(override val rawValue: String) : EnumValue {
  REQUIRED("REQUIRED"),

  OPTIONAL("OPTIONAL"),

  DISABLED("DISABLED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches the exact raw value; any string not listed maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ShopCustomerAccountsSetting =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
