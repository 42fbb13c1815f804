package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The agent base of the older agents (SyntheticAllocationAgent): the platform's agent base
 * (app.agent.BaseAgent) under the names they call, made with the CL logger they are handed.
 */
abstract class BaseAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    val clLogger: ClLogger,
) : app.agent.BaseAgent(clientContext, dependencies) {

    abstract fun doInit()

    override fun onInit() = doInit()

    fun initCompleted(status: Status) = updateStatus(status)
}
