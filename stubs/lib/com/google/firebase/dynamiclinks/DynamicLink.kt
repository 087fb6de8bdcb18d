// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), whose service was shut
// down: the long link URL is built here from the parameters, and a short link request answers
// with that long link.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink(val uri: Uri) {
    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal val parameters = linkedMapOf<String, String>()

        fun buildDynamicLink(): DynamicLink {
            val query = (mapOf("link" to checkNotNull(link).toString()) + parameters).entries
                .joinToString("&") { "${it.key}=${Uri.encode(it.value)}" }
            return DynamicLink(Uri.parse("${checkNotNull(domainUriPrefix).trimEnd('/')}/?$query"))
        }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> =
            Tasks.forResult(ShortDynamicLink(buildDynamicLink().uri))
    }

    class AndroidParameters {
        class Builder(val packageName: String)
    }

    class IosParameters {
        class Builder(val bundleId: String) {
            var appStoreId: String? = null
        }
    }
}

class ShortDynamicLink(val shortLink: Uri)

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()
        @JvmStatic fun getInstance() = instance
    }
}
