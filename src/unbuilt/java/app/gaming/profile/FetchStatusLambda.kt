/*
 * Queries the session status for the lookup's user and maps the response data to a StatusResult;
 * any exception instead yields a null token with an error Status, which is logged and, when not
 * OK, reported as an identity error event.
 */
package app.gaming.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

import app.graphql2.SessionStatusQuery
import app.status.MessageStatus
import app.status.Statuses

private val logTag = StringDecoder.decode("")

/**
 * fetch session status
 */
internal suspend fun SessionLookup.fetchStatus(): StatusResult {
    try {
        return repository.query(
            SessionStatusQuery(userId),
            )
            .data
            .toSessionResult()
    } catch (error: Exception) {
        Log.errorFormat(logTag, error.localizedMessage.orEmpty(), error)
        val status: Status? = when(error) {
            is ApolloNetworkException -> MessageStatus(StatusCode.NETWORK_ERROR)
            else -> null
        }
        // Network failures become NETWORK_ERROR; every other exception falls back to the default
        // session status.
        val status2 = status ?: Statuses.DEFAULT_SESSION_STATUS
        // Only non-OK statuses are reported, so a default that is OK is logged locally but never
        // sent as an event.
        if (status2.statusCode != StatusCode.OK) {
            Logger.logEvent(
                ErrorOccurred(
                    com.netflix.cl.model.game.mobile.ErrorType.identity,
                    com.netflix.cl.model.game.mobile.Error(
                        status2.statusCode.name,
                        status2.statusCode.value.toString(),
                        false,
                        null,
                    ),
                ),
            )
        }
        return StatusResult(
            token = null,
            statusCode = status2,
        )
    }
}
