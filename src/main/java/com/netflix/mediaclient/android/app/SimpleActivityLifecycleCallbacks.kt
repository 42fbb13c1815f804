package com.netflix.mediaclient.android.app

/** The name some callers use for [ActivityLifecycleAdapter], the callbacks that do nothing until overridden. */
typealias SimpleActivityLifecycleCallbacks = ActivityLifecycleAdapter
