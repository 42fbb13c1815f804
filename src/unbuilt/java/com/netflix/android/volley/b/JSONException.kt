/*
 * Reports a player authorization code request as telemetry events that share one request id and
 * start time. The no-argument AuthFailureError logs the start event, NetworkError logs the end
 * event from a result, and the three-argument override logs an error event. The suspend
 * AuthFailureError runs the request with this object as its NetworkError implementation.
 * Separately, the companion parses a charset from HTTP headers.
 */
package com.netflix.android.volley.b

import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeResult
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCode
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeEnd
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.a.NetworkError
import com.netflix.games.b.AuthFailureError
import com.netflix.games.b.NoConnectionError
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

/**
 * Logs the start, end and error events of a player authorization code request.
 *
 * @property startTime The start of the current event
 */
class JSONException() : NetworkError {

    /**
     * Only the secondary constructor assigns these lateinit fields; on an instance built with the
     * no-argument constructor, any logging method throws UninitializedPropertyAccessException when
     * it reads them.
     */
    private lateinit var clLogger: NoConnectionError
    private var extra: String? = null
    private lateinit var timeProvider: AuthFailureError
    private var startTime: Long = 0L
    private lateinit var requestId: String

    constructor(
        clLogger: NoConnectionError,
        extra: String?,
        timeProvider: AuthFailureError
    ) : this() {
        this.clLogger = clLogger
        this.extra = extra
        this.timeProvider = timeProvider
        // The start time is taken here, not when the start event is logged, so every duration
        // counts from construction; e.g. a start of 1000 and a later reading of 1250 gives 250 in
        // the time provider's units.
        startTime = timeProvider.AuthFailureError()
        requestId = UUID.randomUUID().toString()
    }

    fun AuthFailureError() {
        clLogger.NoConnectionError(
            GetPlayerAuthCode(
                requestId,
                extra
            )
        )
    }

    fun NetworkError(result: PlayerAuthorizationCodeResult) {
        val timestamp = timeProvider.AuthFailureError()
        val duration = (timestamp - startTime)
        clLogger.NoConnectionError(
            GetPlayerAuthCodeEnd(
                false,
                1L,
                if (result.status == PlayerAuthorizationCodeStatus.OK) {
                    null
                } else {
                    result.status.value.toString()
                },
                if (result.status == PlayerAuthorizationCodeStatus.OK) {
                    null
                } else {
                    result.status.name
                },
                result.status != PlayerAuthorizationCodeStatus.OK,
                duration,
                requestId,
                extra
            )
        )
    }

    override fun AuthFailureError(errorCode: PlayerAuthorizationCodeStatus, errorMessage: String?, message: String?) {
        val duration = (timeProvider.AuthFailureError() - startTime)
        clLogger.NoConnectionError(
            GetPlayerAuthCodeError(
                1L,
                duration,
                requestId,
                ErrorType.identity,
                ErrorDetails(
                    errorMessage,
                    errorCode.value.toString(),
                    false,
                    message,
                    null
                ),
                extra
            )
        )
    }

    companion object {
        /**
         * Given a HTTP header response map, extract the charset of the response.
         * @param headers The HTTP header.
         * @return The extracted charset, UTF-8 for JSON content, or the ISO-8859-1 default charset otherwise.
         */
        @JvmStatic
        fun AuthFailureError(headers: Map<String, String>): String {
            @Suppress("MemberVisibilityCanBePrivate")
            val DEFAULT_CHARSET = "ISO-8859-1"
            val contentType = headers["Content-Type"]
            var isJsonContent = false

            if (contentType != null) {
                val tokens = contentType.split(";")
                // Token 0 is the media type, so scanning begins at 1; e.g. "text/html;
                // charset=utf-8" returns "utf-8". The key match is case-sensitive, and a part such
                // as "charset" or "charset=a=b" that does not split into exactly two pieces is
                // skipped.
                for (i in 1..tokens.lastIndex) {
                    // extract charset
                    val pair = tokens[i].trim().split("=").dropLastWhile { it.isEmpty() }
                    if (pair.size == 2 && pair[0].equals("charset")) {
                        return pair[1]
                    }
                }
                if (tokens.isNotEmpty()) {
                    // JSON content without an explicit charset is read as UTF-8
                    if (tokens[0].equals("application/json", ignoreCase = true)) {
                        isJsonContent = true;
                    }
                }
            }

            return if (isJsonContent) {
                "UTF-8"
            } else {
                DEFAULT_CHARSET
            }
        }
    }

    suspend fun AuthFailureError(userAgent: UserAgent?): PlayerAuthorizationCodeResult =
        if (userAgent?.currentProfile == null) {
            PlayerAuthorizationCodeResult(PlayerAuthorizationCodeStatus.ERROR_USER_PROFILE_NOT_SELECTED, null)
        } else {
            com.netflix.games.a.NoConnectionError(
                userAgent.ParseError(),
                this
            ).AuthFailureError()
        }
}
