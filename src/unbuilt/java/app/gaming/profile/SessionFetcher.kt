/*
 * Sends the LogoutMutation through the GraphQL repository on the IO dispatcher and reduces the
 * returned session to a status. The result's __typename decides the outcome. One type means OK and
 * another means a reported error. Anything else, including a missing session, is a generic
 * failure.
 */
package app.gaming.profile

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql2.LogoutMutation
import app.graphql2.SessionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import schema.GameServiceRef
import schema.IdentityServiceRef
import status.AgentStatusOk
import com.netflix.mediaclient.android.app.StatusConstants

class SessionFetcher(internal val repository: GraphQLRepository) {

    /**
     * Built once per fetcher and reused for every fetchSession call.
     */
    internal val store = LogoutMutation()

    internal fun handleResult(data: SessionResponse?): AgentStatusOk {
        val typeName = data?.__typename
        return when {
            typeName == IdentityServiceRef.type.name -> {
                Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))
                StatusConstants.OK
            }
            // data is non-null here because its __typename matched. The error list may still be
            // null and is logged as it is.
            typeName == GameServiceRef.type.name -> {
                val errors = data!!.onError?.errors
                Log.errorFormat(StringDecoder.decode(""), StringDecoder.decode(""), errors)
                val status = StatusConstants.GENERIC_FAILURE
                // The failure is also sent as an ErrorOccurred event of identity type, tagged with
                // the current game play session id.
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        ErrorDetails(status.code.value.toString(), status.code.name, null, null, null),
                        NetflixPlatformProvider.getGamePlaySessionId()
                    )
                )
                status
            }
            else -> {
                Log.warnError(StringDecoder.decode(""), StringDecoder.decode("") + data?.__typename)
                StatusConstants.GENERIC_FAILURE
            }
        }
    }

    suspend fun fetchSession(): AgentStatusOk {
        return withContext(Dispatchers.IO) {
            handleResult(repository.query(store).data?.session)
        }
    }
}
