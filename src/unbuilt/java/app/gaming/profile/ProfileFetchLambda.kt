/*
 * Fetches the profile for a SessionFetcher and reduces the outcome to a Status. The query reply is
 * passed to handleResult, and any failure is logged, reported as an analytics error event and
 * returned as an error status.
 */
package app.gaming.profile

import app.graphql2.ProfileQueryData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun SessionFetcher.profileFetch(): Status {
    return try {
        val response = repository.query(store)
        // dataAssertNoErrors throws when the reply has errors or no data, so such replies take the
        // failure path below, as does a failed cast.
        val data = response.dataAssertNoErrors() as ProfileQueryData
        handleResult(data.profile)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        val error = StatusCode.PROFILE_FETCH_FAILED
        val errorMessage = "${StringDecoder.decode("")}${throwable.localizedMessage}"
        Log.warnError(StringDecoder.decode(""), errorMessage)
        // Only network exceptions get NETWORK_ERROR; every other throwable reports
        // PROFILE_FETCH_FAILED.
        val statusCode =
            if (throwable is ApolloNetworkException) StatusCode.NETWORK_ERROR else error
        val status = StatusError(statusCode)
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        return status
    }
}
