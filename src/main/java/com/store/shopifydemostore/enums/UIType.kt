package com.store.shopifydemostore.enums

//this enum is responsible for storing home page types
enum class UIType{
    /**
     * Ordinals follow this order, so new section types belong at the end.
     */
    COLLECTION_SLIDER,          //Collection slider UI (collection list to slide each collection)
    ROTATING_IMAGE_SLIDER,      //Image slider UI (Slide images and switch between them)
    PRODUCT_SLIDER,             //Product slider UI (Products list to slide each product)
    ANNOUNCEMENT_BAR,           //Announcement bar UI (dynamic text to scroll in infinite loop)
    PRODUCT_GRID,               //Product grid display (products in grid view)
    /**
     * Last entry, ordinal 5.
     */
    IMAGE_BANNER                //Image Banner (single image view only)
}
