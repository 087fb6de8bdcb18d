/*
 * Two layout choices, portrait and square, selectable as enum constants.
 */
package com.store.shopifydemostore.enums

enum class AppLayoutType{
    Portrait,//portrait
    Square//square
}
