package com.netflix.nfgsdk.internal.qoe.impl.navigation

/** The render metrics of the screens' navigation levels: the client-logging tracker. */
internal typealias DefaultMetricsProvider = ActivityNavigationTracker
