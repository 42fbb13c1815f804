/*
 * Launches a coroutine in agentScope that logs, then hands webClientConfig to collector.putMetric
 * unless isWebClientReady() already returns true.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import kotlinx.coroutines.launch

internal fun SocialUiAgentImpl.setupWebView() = agentScope.launch {
    Log.d("nf_socialUiAgentImpl", "set up social webview")
    if (isWebClientReady()) {
        Log.d("nf_socialUiAgentImpl", "webClient already ready no need to setup again")
        return@launch
    }
    // No call happens when collector is null.
    collector?.putMetric(webClientConfig)
}
