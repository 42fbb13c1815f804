package com.netflix.mediaclient.util

import com.google.gson.Gson

/** The Gson the user agent caches server answers with: the SDK's shared one. */
object JsonUtils {
    @JvmField
    val gson: Gson = GsonProvider.gson()
}
