/*
 * Declares the logging operations callers use: discrete events, errors, and the start and end of
 * sessions.
 */
package com.netflix.games.cl

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

interface ClLogger {
  fun logEvent(discreteEvent: DiscreteEvent)
  fun logError(exception: Throwable)

  fun startSession(session: Session): Long?
  fun endSession(sessionEnded: SessionEnded): Boolean
}
