/*
 * Three plan tiers, each carrying a numeric planId from 1 to 3.
 */
package com.store.shopifydemostore.enums

enum class PlanType(val planId:Int){
    BASIC(1),
    PREMIUM(2),
    ENTERPRISE(3)
}
