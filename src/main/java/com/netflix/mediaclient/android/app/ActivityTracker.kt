package com.netflix.mediaclient.android.app

/** The game's activity in front, as the achievement toasts read it: the platform's CurrentActivityProvider. */
typealias ActivityTracker = CurrentActivityProvider
