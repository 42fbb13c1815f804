/*
 * Reacts to each emitted value by logging and starting two coroutines in the given scope: one
 * refreshes social data in the agent's refresh context, the other refreshes state tagged
 * "appForeground".
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ForegroundCollector(private val scope: CoroutineScope,
                                   private val agent: SocialUiAgentImpl) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.d("nf_socialUiAgentImpl", "App is in foreground - refresh social")
        // Both refreshes are launched rather than awaited, so emit returns at once and the two run
        // with no order between them.
        scope.launch(agent.refreshContext) {
            agent.refreshSocial()
        }

        scope.launch {
            agent.refreshState("appForeground")
        }
    }
}
