/*
 * Turns share-modal start and end callbacks into events and hands each one to a ClLogger, which is
 * DefaultClLogger unless another is passed in. Both events carry the game play session id and SDK
 * type, read from NetflixPlatformProvider at the moment of each call.
 */
package com.netflix.games.sharing

import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalStart
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.sharing.ShareResult

internal class ClShareModalMetrics(
    private val logger: ClLogger = DefaultClLogger()
) : ShareModalMetrics {

    override fun onShareModalStart(config: ShareModalConfig, location: String) {
        // The start event carries the config's message and url, plus the location the caller
        // passes, which later serves as the share id.
        ShowShareModalStart(
            config.message,
            config.url,
            location,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also {
            logger.logEvent(it)
        }
    }

    override fun onShareModalEnd(result: ShareResult?, failureReason: String?, durationMs: Long, shareId: String) {
        // Shared gives the target package and Copied gives a fixed label. Cancelled, any other
        // result and null all give an empty string.
        val targetApp = when (result) {
            is ShareResult.Shared -> result.targetPackageName
            is ShareResult.Copied -> "CopyToPasteboard"
            else -> ""
        }
        val success = result is ShareResult.Shared || result is ShareResult.Copied

        // A null result with failureReason "X" gives SHARE_MODAL_PRESENTATION_FAILED with
        // description "X". Cancelled gives its own code and "CANCELLED", and ignores
        // failureReason.
        val resultCode = when {
            success -> StatusCode.OK.getValue().toString()
            result is ShareResult.Cancelled -> "SHARE_MODAL_PRESENTATION_CANCELLED"
            else -> "SHARE_MODAL_PRESENTATION_FAILED"
        }
        val resultDesc = when {
            success -> "OK"
            result is ShareResult.Cancelled -> "CANCELLED"
            else -> failureReason
        }

        ShowShareModalEnd(
            targetApp,
            null,
            null,
            1L,
            resultCode,
            shareId,
            resultDesc,
            durationMs,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ).also {
            logger.logEvent(it)
        }
    }
}
