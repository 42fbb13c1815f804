package com.netflix.mediaclient.util

import android.graphics.Color

/** Colours the SDK's screens give the system bars. */
object SystemBarColors {
    /** Opaque black, so the gesture bar stays visible over the SDK's dark screens. */
    @JvmStatic
    val navigationBarColor: Int = Color.BLACK
}
