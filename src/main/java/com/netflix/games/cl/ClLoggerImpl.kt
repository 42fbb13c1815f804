/*
 * Forwards each ClLogger call to a static logger. Events and sessions go to Logger and exceptions
 * go to ErrorLogger.
 */
package com.netflix.games.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.mediaclient.service.logging.ErrorLogger

internal class ClLoggerImpl: ClLogger {
  override fun logEvent(discreteEvent: DiscreteEvent) {
    Logger.logEvent(discreteEvent)
  }

  override fun logError(exception: Throwable) {
    ErrorLogger.logException(exception)
  }

  /**
   * The nullable id comes straight from Logger.startSession. This method does nothing extra with a
   * null result.
   */
  override fun startSession(session: Session): Long? {
    return Logger.startSession(session)
  }

  override fun endSession(sessionEnded: SessionEnded): Boolean {
    return Logger.endSession(sessionEnded)
  }
}
