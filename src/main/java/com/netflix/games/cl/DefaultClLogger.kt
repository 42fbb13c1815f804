package com.netflix.games.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * The [ClLogger] callers get by default: hands each call on to the client-logging [Logger].
 */
class DefaultClLogger : ClLogger {
  override fun logEvent(discreteEvent: DiscreteEvent) {
    Logger.logEvent(discreteEvent)
  }

  override fun logError(exception: Throwable) {
    Logger.logException(exception)
  }

  override fun startSession(session: Session): Long? = Logger.startSession(session)

  override fun endSession(sessionEnded: SessionEnded): Boolean = Logger.endSession(sessionEnded)
}
