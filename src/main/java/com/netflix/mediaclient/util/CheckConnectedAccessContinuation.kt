package com.netflix.mediaclient.util

import android.content.Context

/** Adds the user's app language to an MSL request's headers, under the header name the caller gives. */
object CheckConnectedAccessContinuation {
    @JvmStatic
    fun addHeaders(context: Context?, headers: MutableMap<String, String>, headerName: String, appLanguage: String?) {
        if (!appLanguage.isNullOrEmpty()) {
            headers[headerName] = appLanguage
        }
    }
}
