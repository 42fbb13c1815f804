/*
 * Groups the ESN and version strings; only gameBuildVersion may be null, and it defaults to null.
 */
package com.netflix.mediaclient.ui.menu

internal data class MenuAboutGame(
    val esn: String,
    val sdkVersion: String,
    val messagingVersion: String,
    val gameVersion: String,
    val gameBuildVersion: String? = null,
)
