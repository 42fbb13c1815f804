/*
 * Records deep link creation and context retrieval as analytics events sent through the injected
 * ClLogger, with a start and an end event for each operation. Each end method turns a
 * NetflixResult into a status string: a known error code or error message pattern selects a named
 * failure, a result with data and no error maps to the OK status code, and anything else gets a
 * generic error name. The game play session id and SDK type are read from NetflixPlatformProvider
 * on every call. Payload bytes are sent Base64-encoded, and a missing payload becomes an empty
 * string.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkEnd
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkStart
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextEnd
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextStart
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.messaging.deeplinks.data.ContextRequest
import com.netflix.games.messaging.deeplinks.impl.DeepLinkGenerator as LinkRequest
import java.net.URL
import java.util.Base64

/**
 * The logger defaults to DefaultClLogger but can be replaced with any ClLogger, which decides
 * where the events built below end up.
 */
class DeepLinkMetricsReporter(
    private val logger: ClLogger = DefaultClLogger(),
) : DeepLinkEventLogger {
    @Deprecated(
        message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended",
        level = DeprecationLevel.WARNING,
    )
    override fun addDeepLinkInputContext(input: String) {
        // Writes to the global Logger.INSTANCE instead of the injected logger, so a replaced
        // ClLogger never sees this context.
        Logger.INSTANCE.addContext(DeepLinkInput(false, input, 1.0))
    }

    override fun logCreateDeepLinkStarted(
        config: DeepLinkConfig,
        cuid: String,
    ) {
        // A null payload is sent as an empty string rather than omitted, so the event always
        // carries a value.
        logger.logEvent(
            CreateDeepLinkStart(
                config.payload?.let { Base64.getEncoder().encodeToString(it) }.orEmpty(),
                cuid,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    override fun logCreateDeepLinkEnded(
        result: NetflixResult<URL>,
        durationMs: Long,
        profileCuid: String?,
        requestId: String,
    ) {
        logger.logEvent(
            CreateDeepLinkEnd(
                result.data?.toString().orEmpty(),
                profileCuid,
                null,
                1L,
                when {
                    // The checks run in order and the first match wins, so an error with code
                    // -9002 is reported as exceeding the limit even when its message would also
                    // count as a malformed URL.
                    result.error?.code == -9002 -> "DEEP_LINK_GENERATION_PAYLOAD_EXCEEDS_LIMIT"
                    result.error?.let { LinkRequest.isMalformedUrlError(it) } == true -> "DEEP_LINK_GENERATION_MALFORMED_URL"
                    // Success needs both a null error and non-null data; a result with neither
                    // falls through to the generic error name.
                    result.error == null && result.data != null -> StatusCode.OK.value.toString()
                    else -> "DEEP_LINK_GENERATION_ERROR"
                },
                requestId,
                result.error?.message ?: "OK",
                durationMs,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    override fun logGetDeepLinkContextStarted(
        profileCuid: String,
        renewToken: Boolean,
        requestId: String,
    ) {
        logger.logEvent(
            GetDeepLinkContextStart(
                renewToken,
                profileCuid,
                requestId,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    override fun logGetDeepLinkContextEnded(
        result: NetflixResult<DeepLinkContext>,
        durationMs: Long,
        profileCuid: String?,
        requestId: String,
    ) {
        // A missing payload or sending player gives an empty string for that field, so one of them
        // can be absent while the other is still reported.
        logger.logEvent(
            GetDeepLinkContextEnd(
                result.data?.payload?.let { Base64.getEncoder().encodeToString(it) }.orEmpty(),
                result.data?.sendingPlayer?.playerId.orEmpty(),
                profileCuid,
                null,
                1L,
                when {
                    // Code -9001 is what ContextRequest returns for a link-not-found response, so
                    // this branch catches that case.
                    result.error?.code == -9001 -> "DEEP_LINK_CONTEXT_NOT_FOUND"
                    // ContextRequest marks Base64 decode failures only through the message prefix,
                    // because their code is the generic -1, so a message check is needed to tell
                    // them apart.
                    result.error?.let { ContextRequest.isInvalidBase64Error(it) } == true -> "DEEP_LINK_CONTEXT_MALFORMED_PAYLOAD"
                    result.error == null && result.data != null -> StatusCode.OK.value.toString()
                    else -> "DEEP_LINK_CONTEXT_ERROR"
                },
                requestId,
                result.error?.message ?: "OK",
                durationMs,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }
}
