package com.netflix.games.internal

import com.netflix.mediaclient.android.app.AppStateMonitor

/** Follows the app's foreground sessions on [lifecycle] for the access service (nothing reads it yet). */
internal class ForegroundSessionTracker(private val lifecycle: AppStateMonitor)
