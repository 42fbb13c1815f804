package com.netflix.mediaclient.util

import app.drm.WidevineSession
import app.esn.EsnGenerator

/** Makes sure the DRM and ESN classes have their string tables before an agent uses them. */
object InitUtils {
    @JvmStatic
    fun ensureInitialized() {
        WidevineSession.initStrings(false)
        EsnGenerator.initStrings(false)
    }
}
