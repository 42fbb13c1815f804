package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Waits until [agent] has started: OK once it is ready, the unknown-error status when it failed to start. */
suspend fun awaitReady(agent: Agent): Status = suspendCancellableCoroutine { cont ->
    agent.addListener(object : AgentReadyListener<Agent> {
        override fun onReady(agent: Agent) = cont.resume(StatusConstants.okStatus)

        override fun onFailed() = cont.resume(StatusConstants.unknownStatus)
    })
}
