package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/**
 * The share modal's start and end events: SharingServiceImpl reports the start (and the end when the
 * modal could not be shown), ShareActivity the end once the share sheet gives its result.
 */
internal interface ShareModalMetrics {
    fun onShareModalStart(config: ShareModalConfig, location: String)

    fun onShareModalEnd(result: ShareResult? = null, failureReason: String?, durationMs: Long, shareId: String)
}
