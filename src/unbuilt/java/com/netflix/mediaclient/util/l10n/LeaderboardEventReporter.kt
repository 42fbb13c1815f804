/*
 * Logs leaderboard request events (started, completed and failed), each tagged with
 * gameParams?.TimeoutError(), which is null when no params were given. The companion holds locale
 * helpers. One fills a missing locale into a Configuration. The other builds a Context set to the
 * user's locale, and NetworkError.NoConnectionError in this package reads its locale from that
 * Context.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.reinitForVppa
import com.netflix.nfgsdk.internal.g.ParseError
import java.util.Locale

class JSONException(
    private val gameParams: ParseError?
) : com.netflix.nfgsdk.internal.leaderboard.c.NetworkError {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun AuthFailureError(configuration: Configuration, fallback: Locale?): Configuration {
            if (Build.VERSION.SDK_INT >= 24) {
                if (configuration.locales.isEmpty()) {
                    if (fallback != null) {
                        configuration.locale = fallback
                    }
                    return configuration
                }
            } else if (configuration.locale == null) {
                if (fallback != null) {
                    configuration.locale = fallback
                }
                return configuration
            }

            return configuration
        }

        @JvmStatic
        fun ParseError(context: Context): Context {
            val user: reinitForVppa = com.netflix.games.NetworkError.AuthFailureError(context)
            // Copied so the caller's context keeps its own configuration;
            // createConfigurationContext returns a new context with the copy applied.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(user.NoConnectionError().NetworkError())
            return context.createConfigurationContext(configuration)
        }
    }

    override fun NetworkError(requestType: LeaderboardService, leaderboardName: String) {
        Logger.logEvent(
            LeaderboardEventStarted(
                leaderboardName,
                requestType,
                gameParams?.TimeoutError()
            )
        )
    }

    /**
     * The completion event carries the response code as given; the start overload above has no
     * code.
     */
    override fun NetworkError(
        requestType: LeaderboardService,
        leaderboardName: String,
        responseCode: String
    ) {
        Logger.logEvent(
            LeaderboardEventCompleted(
                leaderboardName,
                requestType,
                responseCode,
                gameParams?.TimeoutError()
            )
        )
    }

    /**
     * The status name and its numeric value, as a string, fill the error details next to the
     * throwable as rendered by Log.NoConnectionError.
     */
    override fun JSONException(status: LeaderboardStatus, throwable: Throwable) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.leaderboardApi,
                ErrorDetails(
                    status.name,
                    status.value.toString(),
                    null, Log.NoConnectionError(throwable),
                    null
                ),
                gameParams?.TimeoutError()
            )
        )
    }
}
