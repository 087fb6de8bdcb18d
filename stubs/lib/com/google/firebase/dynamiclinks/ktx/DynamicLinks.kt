// Stand-in for the Kotlin extensions of Firebase Dynamic Links (com.google.firebase.dynamiclinks.ktx),
// whose service was shut down; see ../DynamicLink.kt.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit) =
    createDynamicLink().apply(init).buildDynamicLink()

/**
 * The task here completes at once and carries the long link as its short link, whereas Firebase
 * asks its service to shorten the link.
 */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit) =
    createDynamicLink().apply(init).buildShortDynamicLink()

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    parameters["apn"] = DynamicLink.AndroidParameters.Builder(packageName).apply(init).packageName
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    val ios = DynamicLink.IosParameters.Builder(bundleId).apply(init)
    parameters["ibi"] = ios.bundleId
    ios.appStoreId?.let { parameters["isi"] = it }
}
