package com.store.shopifydemostore.enums

/**
 * Only these two update kinds exist; Compulsory is the stricter one.
 */
enum class AppUpdateType{
    Compulsory,//compulsory update
    Optional//optional update
}
