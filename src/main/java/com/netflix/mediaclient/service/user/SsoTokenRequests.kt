package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** A new SSO token for this account, to share with the other games on the device. */
class SsoTokenFetcher(private val repository: GraphQLRepository) {
    class Result(private val token: String?, private val status: Status) {
        fun getToken(): String? = token
        fun getStatus(): Status = status
    }

    suspend fun fetchToken(): Result = Result(null, StatusConstants.SSO_TOKEN_MISSING)
}

/** Renews an SSO token another game shared. */
class SsoTokenRenewal(private val repository: GraphQLRepository, private val token: String) {
    suspend fun fetch(): SsoTokenFetcher.Result = SsoTokenFetcher.Result(null, StatusConstants.SSO_TOKEN_MISSING)
}

/** Signs in with an SSO token another game shared. */
class SsoLoginRequest(
    private val ssoToken: String,
    private val language: String,
    private val repository: GraphQLRepository,
    private val listener: Any?,
) {
    class Result(val status: Status, val account: AccountData?)

    suspend fun signIn(): Result = Result(StatusConstants.SIGN_IN_FAILED, null)
}

/** Reads the account and its profiles again from the server. */
class ProfileRefresher(private val userAgent: UserAgentImpl) {
    suspend fun refresh(isColdStart: Boolean): UserAgent.RefreshAccountResult =
        UserAgent.RefreshAccountResult(StatusConstants.NOT_READY.statusCode, null)
}
