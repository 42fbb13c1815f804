package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Tracks the render of one screen's navigation level for client logging. */
interface NavigationTracker
