package com.netflix.mediaclient.util

/** The build checks under the name the messaging code uses. */
typealias OsUtilities = DebugUtils
