/*
 * Turns an agent's ready-or-failed listener callback into a suspending call, so a coroutine waits
 * for the agent and then branches on the returned status.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends a coroutine until target agent becomes available or failed
 */
suspend fun <T : Agent> T.awaitReady(): Status {
    // The listener is registered inside the suspension; onReady resumes with SUCCESS and onFailed
    // with FAILURE.
    return suspendCancellableCoroutine {
        addListener(object : AgentReadyListener<Agent> {
            override fun onReady(agent: Agent) {
                it.resume(CommonStatus.SUCCESS)
            }

            override fun onFailed() {
                it.resume(CommonStatus.FAILURE)
            }
        })
    }
}
