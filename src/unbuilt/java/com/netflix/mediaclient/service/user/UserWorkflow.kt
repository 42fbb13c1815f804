/*
 * Base class that keeps the user agent, MSL agent and logger, and copies some of the user agent's
 * members into fields for subclasses.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.msl.MSLAgent

/**
 * Abstract class with common fields
 */
abstract class UserWorkflow(protected val userAgent: UserAgentImpl, protected val mslAgent: MSLAgent, protected val clLogger: ClLogger) {
    /**
     * These fields are read once at construction, so later replacement of the user agent's session
     * or reporter is not seen here.
     */
    protected val userSession: UserSession = userAgent.userSession
    protected val eventReporter: EventReporter = userAgent.eventReporter
    protected val logPrefix: String = userSession.logPrefix

    protected val context: Context = userAgent.context
}
