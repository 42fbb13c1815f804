/*
 * Holds four GraphQL calls around single sign-on and account refresh. Each one turns a thrown
 * Apollo error into a status instead of rethrowing it. SsoTokenFetcher creates a token and
 * SsoTokenRenewal renews one, and both answer with an SsoTokenFetcher.Result. SsoLoginRequest
 * signs in with a shared token and logs a client event for each failure it returns.
 * ProfileRefresher reloads the account and rewrites the holder's profiles, their stored copy and
 * the current profile.
 */
package com.netflix.mediaclient.service.user

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.user.profileswitch.StatusMapper
import com.netflix.nfgsdk.internal.graphql.data.NgpRenewSSOTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A new SSO token for this account, to share with the other games on the device. */
class SsoTokenFetcher(private val repository: GraphQLRepository) {
    /**
     * Shared by the fetcher and SsoTokenRenewal. Every failure path shown here sets a null token.
     */
    class Result(private val token: String?, private val status: Status) {
        fun getToken(): String? = token
        fun getStatus(): Status = status
    }

    /**
     * A response with a null createSSOToken gives SSO_TOKEN_MISSING. A non-network Apollo error
     * gives INVALID_RESPONSE.
     */
    suspend fun fetchToken(): Result = withContext(Dispatchers.IO) {
        try {
            repository.execute(SystemMetricsLogger()).data?.createSSOToken
                ?.let { Result(it, StatusConstants.OK) } ?: Result(null, StatusConstants.SSO_TOKEN_MISSING)
        } catch (e: ApolloException) {
            Result(null, if (e is ApolloNetworkException) NetflixStatus(StatusCode.NETWORK_ERROR) else StatusConstants.INVALID_RESPONSE)
        }
    }
}

/** Renews an SSO token another game shared. */
class SsoTokenRenewal(private val repository: GraphQLRepository, private val token: String) {
    /** The renewed token; a refusal gives its reason's status (StatusMapper.renewSsoTokenStatus). */
    suspend fun fetch(): SsoTokenFetcher.Result = withContext(Dispatchers.IO) {
        // return@withContext leaves only the withContext block, and its value becomes fetch's
        // result.
        val renewal = try {
            repository.execute(NgpRenewSSOTokenMutation(token)).data?.renewSSOToken
        } catch (e: ApolloException) {
            return@withContext SsoTokenFetcher.Result(null,
                if (e is ApolloNetworkException) NetflixStatus(StatusCode.NETWORK_ERROR) else StatusConstants.INVALID_RESPONSE)
        }
        // A renewed token wins. Otherwise a not-renewed answer is mapped by its reason's raw
        // value, with a missing reason passed through orEmpty. An answer with neither branch gives
        // INVALID_RESPONSE.
        renewal?.onSSOTokenRenewed?.let { SsoTokenFetcher.Result(it.ssoToken, StatusConstants.OK) }
            ?: SsoTokenFetcher.Result(null, renewal?.onSSOTokenNotRenewed?.let { StatusMapper.renewSsoTokenStatus(it.reason?.rawValue.orEmpty()) }
                ?: StatusConstants.INVALID_RESPONSE)
    }
}

/** Signs in with an SSO token another game shared (ngpSSOLogin): the account on success. */
class SsoLoginRequest(
    private val ssoToken: String,
    private val language: String,
    private val repository: GraphQLRepository,
    private val listener: ClLogger,
) {
    class Result(val status: Status, val account: AccountData?)

    suspend fun signIn(): Result = withContext(Dispatchers.IO) {
        val login = try {
            repository.execute(NgpSSOLoginMutation(ssoToken, ProfileIconSize.SIZE_320, language)).data?.ngpSSOLogin
        } catch (e: ApolloException) {
            // Here a non-network Apollo error gives SIGN_IN_FAILED rather than INVALID_RESPONSE.
            return@withContext failed(if (e is ApolloNetworkException) NetflixStatus(StatusCode.NETWORK_ERROR) else StatusConstants.SIGN_IN_FAILED)
        }
        val success = login?.onNGPSSOLoginSuccess
        val failure = login?.onNGPSSOLoginFailure
        when {
            success != null -> Result(StatusConstants.OK, AccountProfile.toAccountData(success.account.accountFields))
            // The localized string, when present, becomes the status message. For example,
            // TOKEN_INVALID gives CONSUME_SSO_TOKEN_INVALID.
            failure != null -> failed(NetflixStatus(when (failure.cause) {
                NGPSSOLoginFailureCause.INELIGIBLE -> StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE
                NGPSSOLoginFailureCause.TOKEN_INVALID -> StatusCode.CONSUME_SSO_TOKEN_INVALID
                NGPSSOLoginFailureCause.APP_UPDATE_REQUIRED -> StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED
                NGPSSOLoginFailureCause.UNKNOWN__ -> StatusCode.USER_SIGNIN_FAILURE_DEFAULT
            }).apply { message = failure.localizedString?.value })
            else -> failed(StatusConstants.INVALID_RESPONSE)
        }
    }

    /**
     * Every failing path of signIn passes through here. Each logs one SignedInFailedWithErrors
     * event of auth type sso, carrying the code's name and its numeric value as a string.
     */
    private fun failed(status: Status): Result {
        listener.logEvent(SignedInFailedWithErrors(
            ErrorDetails(status.statusCode.name, status.statusCode.value.toString(), null, null, null), AuthType.sso))
        return Result(status, null)
    }
}

/**
 * Reads the account and its profiles again from the server (account): the profiles replace the
 * stored ones, keeping the gamer ids and tokens of those already switched to.
 */
class ProfileRefresher(private val userAgent: UserAgentImpl) {
    /**
     * A thrown Apollo error or a null account returns early, leaving the holder's profiles and
     * current profile unchanged.
     */
    suspend fun refresh(isColdStart: Boolean): UserAgent.RefreshAccountResult {
        val account = try {
            userAgent.graphQLRepository.execute(RefreshAccountQuery(ProfileIconSize.SIZE_320)).data?.account
        } catch (e: ApolloException) {
            val code = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusConstants.INVALID_RESPONSE.statusCode
            return UserAgent.RefreshAccountResult(code, null)
        } ?: return UserAgent.RefreshAccountResult(StatusConstants.INVALID_RESPONSE.statusCode, null)
        val accountData = AccountProfile.toAccountData(account.accountFields)
        val holder = userAgent.getUserStateHolder()
        // Fresh profiles take the gamer id and token of the known profile with the same guid. For
        // example, a known P1 that holds a token keeps it after the refresh, while a new P2 starts
        // without one.
        val known = holder.profiles.orEmpty().associateBy { it.profileGuid }
        val profiles = accountData.profiles().orEmpty().onEach { fresh ->
            known[fresh.profileGuid]?.let {
                fresh.gamerProfileId = it.gamerProfileId
                fresh.gamerAccessToken = it.gamerAccessToken
            }
        }
        holder.profiles = profiles.toMutableList()
        ProfileCompleteness.saveProfiles(holder.context, profiles)
        // The current profile is replaced by its fresh copy, matched by guid. It becomes null when
        // that guid is gone from the account or when no profile was current.
        holder.currentProfile = profiles.firstOrNull { it.profileGuid == holder.currentProfile?.profileGuid }
        return UserAgent.RefreshAccountResult(StatusCode.OK, accountData)
    }
}
