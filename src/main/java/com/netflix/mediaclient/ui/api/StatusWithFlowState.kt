package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * The outcome of a signup step: its [status] and the flow state to go on from (null when the step
 * gave none, as after a timeout).
 */
data class StatusWithFlowState(
    val status: Status,
    val flowState: SignupFlowState?,
)
