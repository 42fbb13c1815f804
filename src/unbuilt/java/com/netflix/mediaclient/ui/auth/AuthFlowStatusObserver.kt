/*
 * Handles only the first registration configuration value: it builds a status and a flow state for
 * the view model's flow-state handler, then detaches from the registration live data.
 */
package com.netflix.mediaclient.ui.auth

import androidx.lifecycle.Observer
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.set as StatusHolder
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

/**
 * Passes the first registration configuration result to the view model, then stops observing.
 */
class AuthFlowStatusObserver internal constructor(
    private val viewModel: SdkAuthViewModel,
) : Observer<NgpRegistrationConfigurationMutation.Data> {
    override fun onChanged(value: NgpRegistrationConfigurationMutation.Data) {
        // The status comes from StatusHolder rather than from the received data, and flowState is
        // null when either diff() call yields null.
        viewModel.handleFlowStateResponse(
            status = StatusHolder.status as Status,
            flowState = value.diff()?.diff()
        )
        viewModel.registrationLiveData.removeObserver(this)
    }
}
