/*
 * Builds the current player from the user agent's active profile and returns it as a success, or
 * returns a failure when no profile is selected or the profile lacks ucid or gamerAccessToken. Two
 * reflective calls invoke TimeoutError on the game session agent to get a token string, which goes
 * to playerIdentity along with either the built player or a no-profile message. Only the
 * no-profile and success paths report to playerIdentity; the null-field failures return without
 * reporting.
 */
package com.netflix.games.d

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

class EventSender private constructor(
    private val userAgent: UserAgent,
    private val gameSessionAgent: com.netflix.mediaclient.service.ParseError,
    clLogger: com.netflix.games.b.NoConnectionError,
    private val logger: com.netflix.games.f.ParseError,
    private val tag: String
) : sendPriority, com.netflix.games.f.AuthFailureError {

    /**
     * Created once from clLogger and receives one report for each call that ends with no profile
     * or with a built player.
     */
    private val playerIdentity = com.netflix.nfgsdk.internal.playeridentity.ParseError(clLogger)

    constructor(
        userAgent: UserAgent,
        gameSessionAgent: com.netflix.mediaclient.service.ParseError,
        clLogger: com.netflix.games.b.NoConnectionError,
        logger: com.netflix.games.f.ParseError
    ) : this(userAgent, gameSessionAgent, clLogger, logger, "PlayerStoreImpl")

    override fun NetworkError(): com.netflix.games.AuthFailureError<com.netflix.games.d.ParseError, sendPriority.NetworkError> {
        val accountData: UserProfile? = userAgent.currentProfile
        // Reflective call of TimeoutError() on the game session agent
        val ngpServerAuthToken = try {
            (com.netflix.mediaclient.b.ServerError.AuthFailureError(
                TextUtils.indexOf("", '0', 0, 0) + 48,
                284 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6277).toChar()
            ) as Class<*>).getMethod("TimeoutError").invoke(gameSessionAgent) as String?
        } catch (error: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so rethrowing its cause surfaces the original error; this lookup runs before the
            // profile check, so a failure here aborts the call even when no profile is selected.
            throw error.cause ?: error
        }
        if (accountData == null) {
            this.NoConnectionError(
                "getCurrentPlayer() returned null. No profile was selected",
            )
            // The report carries a null player and the token fetched above.
            playerIdentity.NetworkError(
                null,
                "No profile selected",
                ngpServerAuthToken,
            )
            return com.netflix.games.AuthFailureError.NetworkError(
                sendPriority.NetworkError.AuthFailureError,
            )
        }
        // A missing ucid or gamerAccessToken returns a failure wrapping an IllegalStateException
        // without logging or reporting to playerIdentity.
        val ucid = accountData.ucid
            ?: return com.netflix.games.AuthFailureError.NetworkError(
                sendPriority.NetworkError.NetworkError_2(
                    IllegalStateException("ucid must not be null"),
                ),
            )
        val gamerAccessToken = accountData.gamerAccessToken
            ?: return com.netflix.games.AuthFailureError.NetworkError(
                sendPriority.NetworkError.NetworkError_2(
                    IllegalStateException("gamerAccessToken must not be null"),
                ),
            )
        val gamerProfileId = accountData.gamerProfileId
        val player: com.netflix.games.d.ParseError = when {
            // Only a non-blank gamerProfileId selects the type that carries it; null, empty or
            // whitespace-only values fall back to CurrentPlayerImpl without it.
            !gamerProfileId.isNullOrBlank() -> {
                com.netflix.games.d.LegacyCurrentPlayerImpl(
                    ucid,
                    accountData.fullHandle,
                    PreferencesImpl(accountData.primaryLanguage),
                    gamerAccessToken,
                    gamerProfileId,
                )
            }
            else -> {
                com.netflix.games.d.CurrentPlayerImpl(
                    ucid,
                    accountData.fullHandle,
                    PreferencesImpl(accountData.primaryLanguage),
                    gamerAccessToken,
                )
            }
        }
        val serverAuthToken = try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Each signum-style expression maps a reading to -1, 0 or 1 before offsetting; for
            // example an elapsedRealtime of 5000 gives 48 - 1 = 47, and a minimum fling velocity
            // of 50 shifts right to 0, giving 284.
            val classIndex = 48 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val classOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 284
            val maxVolume = AudioTrack.getMaxVolume()
            (com.netflix.mediaclient.b.ServerError.AuthFailureError(
                classIndex,
                classOffset,
                (6278 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            ) as Class<*>).getMethod("TimeoutError").invoke(gameSessionAgent) as String?
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
        // The success report passes the built player with no message, together with the token from
        // the second reflective call.
        playerIdentity.NetworkError(
            player,
            null,
            serverAuthToken,
        )
        return com.netflix.games.AuthFailureError.AuthFailureError_2(player)
    }

    override fun JSONException(): com.netflix.games.f.ParseError = logger

    override fun ParseError(): String = tag
}
