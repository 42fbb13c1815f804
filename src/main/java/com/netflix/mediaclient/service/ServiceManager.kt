package com.netflix.mediaclient.service

import app.agent.BaseAgent
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * An agent that the platform starts like the others: [doInit] runs when the platform initialises it,
 * and [initCompleted] reports its status to the platform.
 */
abstract class ServiceManager(
    context: PlatformClientContext,
    executionContext: List<String>,
    protected val logger: ClLogger,
) : BaseAgent(context, executionContext) {

    abstract fun doInit()

    override fun onInit() = doInit()

    fun initCompleted(status: Status) = updateStatus(status)
}
