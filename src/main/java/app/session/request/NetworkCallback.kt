package app.session.request

import app.session.result.NgpAccessResponse
import app.session.result.StatusError
import app.session.result.TokenRenewResult
import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessQuery
import java.time.Instant
import java.util.Date

/**
 * The session access check: asks the server, over the user agent's GraphQL repository, whether
 * the signed-in profile may play, handing it the stored NGP token and the gamer access token, and
 * turns the answer into a renewal (with its limits or denial) or an error status.
 */
class NetworkCallback(
    private val userAgent: UserAgent,
    private val requestId: String,
    private val ngpToken: String?,
    private val accessToken: String?,
) {
    suspend fun execute(): NgpAccessResponse {
        val response = try {
            userAgent.graphQLRepository.execute(NgpCheckAccessQuery(ngpToken, requestId, accessToken))
        } catch (e: ApolloException) {
            return StatusError(StatusConstants.NETWORK_ERROR)
        }
        val access = response.data?.ngpCheckAccess ?: return StatusError(StatusConstants.INVALID_RESPONSE)
        access.granted?.let { granted ->
            val exceeded = granted.limits.builder
            return TokenRenewResult(
                status = StatusConstants.OK,
                traceId = null,
                renewedAccessToken = granted.renewed?.token,
                ngpToken = granted.limits.metrics?.ngpToken,
                limitError = exceeded?.let { TokenRenewResult.LimitError(it.reason?.rawValue, it.localized?.value) },
                ngpTokenExpiryEpochSeconds = granted.expiration,
            )
        }
        access.denied?.let { denied ->
            return TokenRenewResult(
                status = StatusConstants.OK,
                traceId = null,
                deniedError = TokenRenewResult.DeniedError(denied.action.rawValue, denied.localized?.value, denied.player?.activeEnforcement?.enforcementId,
                    (denied.player?.activeEnforcement?.suspension?.until as? String)?.let { Date.from(Instant.parse(it)) }),
            )
        }
        return StatusError(StatusConstants.INVALID_RESPONSE)
    }
}
