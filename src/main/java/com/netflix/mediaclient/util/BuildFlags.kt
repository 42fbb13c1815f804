package com.netflix.mediaclient.util

/** Features compiled into this build of the SDK. */
object BuildFlags {
    /** The headless debug command receivers are part of this build. */
    const val HEADLESS_SUPPORT = true
}
