package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * The answer to a request for the registration configuration: its [status], the game's trial status when the answer
 * came, and the response data (null on failure).
 */
data class RegistrationConfigResult(
    val status: Status,
    val gameTrialStatus: NGP_GameTrialStatus,
    val response: NgpRegistrationConfigurationMutation.Data?,
)
