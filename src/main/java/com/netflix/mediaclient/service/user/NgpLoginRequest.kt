package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** Logs a player in with the credentials of [params]. */
class NgpLoginRequest(
    private val repository: GraphQLRepository,
    private val params: LoginParams,
) {
    class Result(val status: Status, val accountData: AccountData?, val flowState: SignupFlowState?)

    suspend fun fetch(): Result = Result(StatusConstants.SIGN_IN_FAILED, null, null)
}
