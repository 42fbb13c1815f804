/*
 * Supplies a FlowCollector that logs each ConnectionStatus and keeps the agent's connected flag in
 * step with it. On a connect while the current profile is activated, it also calls
 * reporter.report().
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.realtime.nrts.ConnectionStatus
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.FlowCollector

internal fun SocialUiAgentImpl.connectionStatusCollector(userAgent: UserAgent): FlowCollector<ConnectionStatus> =
    FlowCollector<ConnectionStatus> { status ->
        Log.d("nf_socialUiAgentImpl", "listenToConnectionStatus: $status")

        when (status) {
            is ConnectionStatus.Connected -> {
                connected = true
                // The report is skipped when the profile is not activated, but connected has
                // already been set to true.
                if (userAgent.isCurrentProfileActivated) {
                    reporter.report()
                }
            }

            is ConnectionStatus.Disconnected -> {
                connected = false
            }
        }

    }
