/*
 * Maps web-bridge status updates to the agent's ready flag and, when the bridge asks for
 * initialization, sends it an init config. NONE and ERROR clear readiness, while LOADING and READY
 * change nothing. READY_FOR_INIT sets readiness and then launches work on the agent's scope. That
 * work fetches the SDK config, stores its frequency, and switches to the UI context to build
 * InitConfig and send it to the web view.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.config.SocialConfigStore
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.InitConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BridgeStatusCollector(private val scope: SocialUiAgentImpl) : FlowCollector<BridgeStatus> {
    override suspend fun emit(value: BridgeStatus) {
        Log.debug("nf_socialUiAgentImpl", "socialBridgeStatus: $value")
        when (value) {
            BridgeStatus.NONE -> scope.setReady(false)
            BridgeStatus.LOADING -> {}
            BridgeStatus.ERROR -> scope.setReady(false)
            // Readiness is set before the launched fetch runs, so it stays true even if the fetch
            // or the send fails later.
            BridgeStatus.READY_FOR_INIT -> {
                scope.setReady(true)
                scope.launch {
                    val config = scope.sdkConfigAgent?.fetchConfig()
                    // With no config agent or no config, the stored frequency becomes null.
                    SocialConfigStore.frequency.set(config?.frequency()?.toLong())

                    // The init config is handed to the web view on the UI context
                    launch(scope.uiContext) {
                        val initConfig = InitConfig(
                            config?.frequency(),
                            config?.details()?.name(),
                            scope.context.resources.getInteger(android.R.integer.config_longAnimTime),
                            emptyList(),
                            NetflixPlatformProvider.getGamePlaySessionId()
                        )
                        Log.debug("nf_socialUiAgentImpl", "initConfig: $initConfig")
                        scope.webViewController?.sendInitConfig(initConfig)
                    }
                }
            }
            BridgeStatus.READY -> {

            }
        }
    }
}
