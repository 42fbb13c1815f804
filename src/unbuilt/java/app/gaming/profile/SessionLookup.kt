/*
 * Looks up the session for one user id with a GraphQL query and turns the reply into a
 * StatusResult that holds a session id on success. fetch runs the query on the IO dispatcher and
 * maps the reply's union by typename. A queued session gives OK with its id, a session error gives
 * a refused, denied or generic session status, and any other case gives an unexpected-type status.
 */
package app.gaming.profile

import app.graphql.types.QueuedSession
import app.graphql.types.SessionError
import app.graphql2.SessionQuery
import app.graphql2.SessionResponse
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

/**
 * toSessionResult transforms server response into [StatusResult]
 */

class SessionLookup(internal val repository: GraphQLRepository, internal val userId: String) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    suspend fun fetch(): StatusResult =
        withContext(Dispatchers.IO) {
            try {
                val query = SessionQuery(
                    userId
                )
                val response = repository.query(query)
                // Errors are only logged; any data that came with them is still mapped.
                if (response.hasErrors()) {
                    Log.warnError(StringDecoder.decode(""), "SessionLookup - errors: ${response.errors}")
                }

                response.data?.session.toSessionResult()
            } catch (e: Throwable) {
                // Any throwable from the query or the mapping, including the null assertion below,
                // ends as SESSION_ERROR with no stored value.
                Log.warnError(StringDecoder.decode(""), "SessionLookup - failed: ${e?.localizedMessage}")
                StatusResult(
                    storage = null,
                    status = StatusError(StatusCode.SESSION_ERROR),
                )
            }
        }

    internal fun SessionResponse?.toSessionResult(): StatusResult {
        // A null reply or a null result gives a null typename, which falls to the else branch.
        val typenameForUnion = this?.result?.__typename
        return when (typenameForUnion) {
            QueuedSession.type.name -> {
                val queuedSession = this?.result?.onQueuedSession
                // A queued session without an id throws here; inside fetch, that exception becomes
                // SESSION_ERROR.
                val sessionId = queuedSession?.sessionId!!
                Log.debug(StringDecoder.decode(""), "${StringDecoder.decode("")}$sessionId")
                StatusResult(
                    storage = sessionId,
                    status = StatusConstants.OK
                )
            }

            SessionError.type.name -> {
                val sessionError = this?.result?.onSessionError
                val sessionErrorCode = sessionError?.error?.code ?: ""
                // The error code is compared with two decoded constants, and a code that matches
                // neither gives SESSION_ERROR; no session id is stored in any error case.
                val errorStatus = when (sessionErrorCode) {
                    StringDecoder.decode("") -> {
                        StatusError(StatusCode.SESSION_REFUSED)
                    }

                    StringDecoder.decode("") -> {
                        StatusError(StatusCode.SESSION_DENIED)
                    }

                    else -> {
                        StatusError(StatusCode.SESSION_ERROR)
                    }
                }
                Log.debug(StringDecoder.decode(""), "${StringDecoder.decode("")}$errorStatus")
                StatusResult(storage = null, status = errorStatus)
            }

            else -> {
                Log.warnError(
                    StringDecoder.decode(""),
                    "${StringDecoder.decode("")}$this${StringDecoder.decode("")}"
                )
                // Unexpected union case
                StatusResult(
                    storage = null,
                    status = StatusConstants.UNEXPECTED_SESSION_TYPE
                )
            }
        }
    }
}
