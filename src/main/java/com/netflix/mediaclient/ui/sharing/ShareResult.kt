package com.netflix.mediaclient.ui.sharing

/**
 * The outcome of the share sheet, as ShareResultReceiver and ShareActivity report it.
 */
sealed class ShareResult {
    data class Shared(val targetPackageName: String) : ShareResult()

    data object Copied : ShareResult()

    data object Cancelled : ShareResult()
}
