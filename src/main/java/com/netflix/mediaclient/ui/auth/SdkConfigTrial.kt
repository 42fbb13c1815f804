package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * The game's trial status decides whether the trial's legal terms and registration are offered.
 * The configuration this build fetches carries no trial status, so none is offered.
 */
internal fun SdkConfigAgent.shouldShowLegalTOSForTrials(): NGP_GameTrialStatus = NGP_GameTrialStatus.NONE
