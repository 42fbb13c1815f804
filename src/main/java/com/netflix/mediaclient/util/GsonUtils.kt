package com.netflix.mediaclient.util

/** The shared Gson ([GsonProvider]) under the name the config and handle caches use. */
typealias GsonUtils = GsonProvider
