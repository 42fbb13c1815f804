package com.netflix.mediaclient.service

import app.agent.BaseAgent
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The agent base that the messaging agents are written against: a BaseAgent with the CL logger,
 * whose start is [doInit] and which reports its final status through [initCompleted].
 */
abstract class ServiceAgent(
    context: PlatformClientContext,
    dependencies: List<String>,
    protected val clLogger: ClLogger,
    coroutineContext: CoroutineContext = Dispatchers.Default,
) : BaseAgent(context, dependencies, coroutineContext) {
    abstract fun doInit()

    override fun onInit() = doInit()

    protected fun initCompleted(status: Status) = updateStatus(status)
}
