package com.netflix.mediaclient.service.user.requests

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * LoginResponse carries a status and, if applicable, the account data and flow state.
 */
data class LoginResponse(
    val status: Status,
    val accountData: AccountData? = null,
    val flowState: SignupFlowState? = null,
)
