package com.netflix.mediaclient.ui.menu

internal data class MenuAboutGame(
    val esn: String,
    val sdkVersion: String,
    val gameVersion: String,
    val gameBuildVersion: String? = null,
)
