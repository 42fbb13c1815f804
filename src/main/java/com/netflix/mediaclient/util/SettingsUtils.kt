package com.netflix.mediaclient.util

/** The preference reads under the name the messaging flags use. */
typealias SettingsUtils = PreferenceUtils
