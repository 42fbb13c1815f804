package com.netflix.mediaclient.util

/** The name some callers use for [NetworkUtils]. */
typealias ConnectivityUtils = NetworkUtils
