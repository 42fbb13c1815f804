package com.netflix.cl

import com.netflix.cl.model.Exclusive
import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.ExtCLUtils
import com.netflix.cl.model.event.discrete.ExceptionOccurred

/**
 * Client logging: numbers and time-stamps events, keeps the open sessions and the contexts that
 * go with every event, and hands batches of events to the [EventSender] of the logging agent.
 * Events logged before a sender is set wait in the queue.
 */
object Logger {
    /** For callers that reach the logger through its instance. */
    val INSTANCE: Logger
        get() = this

    private const val BATCH_SIZE = 30

    private val lock = Any()
    private var platform: `NetflixAppPlatform$NetflixAppPlatformImpl`? = null
    private var eventSender: EventSender? = null
    private var sequence = 0L
    private val queue = ArrayList<Event>()
    private val contexts = LinkedHashMap<Long, CLContext>()
    private val sessions = LinkedHashMap<Long, Session>()
    private val sessionListeners = java.util.concurrent.CopyOnWriteArrayList<com.netflix.cl.util.SessionListener>()

    /** The id of the app session the events belong to. */
    @JvmStatic
    var sessionId: String? = null

    @JvmStatic
    fun start(platform: Platform.PlatformImpl) {
        synchronized(lock) {
            this.platform = platform as? `NetflixAppPlatform$NetflixAppPlatformImpl`
        }
    }

    @JvmStatic
    fun setEventSender(sender: EventSender?) {
        synchronized(lock) { eventSender = sender }
        flush()
    }

    private fun now(): Long = platform?.currentTimeInMs ?: System.currentTimeMillis()

    @JvmStatic
    fun logEvent(event: Event): Long {
        val id: Long
        val full: Boolean
        synchronized(lock) {
            id = ++sequence
            event.sequence = id
            event.time = now()
            queue.add(event)
            full = queue.size >= BATCH_SIZE
        }
        if (full) {
            flush()
        }
        return id
    }

    /** Logs the event and sends it at once with whatever is queued. */
    @JvmStatic
    fun logPriorityEvent(event: Event, path: String?): Long {
        val id = logEvent(event)
        flush()
        return id
    }

    @JvmStatic
    fun logException(throwable: Throwable?): Long =
        logEvent(ExceptionOccurred(false, ExtCLUtils.toError("handledException", throwable).toJSONObject().toString()))

    @JvmStatic
    fun startSession(session: Session?): Long? {
        if (session == null) return null
        val id = logEvent(session)
        synchronized(lock) {
            session.id = id
            sessions[id] = session
        }
        sessionListeners.forEach { it.onStartSession(session) }
        return id
    }

    /** Adds listeners told of each session that starts or ends from now on. */
    @JvmStatic
    fun addSessionListeners(vararg listeners: com.netflix.cl.util.SessionListener) {
        sessionListeners.addAll(listeners)
    }

    /** Ends the open session with this id; false when no such session is open. */
    @JvmStatic
    fun endSession(sessionId: Long?): Boolean {
        val session = sessionId?.let { synchronized(lock) { sessions.remove(it) } } ?: return false
        val ended = SessionEnded(sessionId)
        logEvent(ended)
        sessionListeners.forEach { it.onEndSession(session, ended) }
        return true
    }

    @JvmStatic
    fun endSession(ended: SessionEnded): Boolean {
        val session = synchronized(lock) { ended.sessionId?.let { sessions.remove(it) } }
        logEvent(ended)
        session?.let { open -> sessionListeners.forEach { it.onEndSession(open, ended) } }
        return session != null
    }

    @JvmStatic
    fun cancelSession(sessionId: Long?): Boolean {
        if (sessionId == null || synchronized(lock) { sessions.remove(sessionId) } == null) {
            return false
        }
        logEvent(SessionCanceled(sessionId))
        return true
    }

    private fun openSessionOf(name: String): Long? = synchronized(lock) {
        sessions.entries.lastOrNull { it.value.contextTypes.contains(name) }?.key
    }

    /** Whether a session whose type is [name] is open. */
    @JvmStatic
    fun existExclusiveSession(name: String): Boolean = openSessionOf(name) != null

    @JvmStatic
    fun endExclusiveAction(name: String): Boolean = endSession(openSessionOf(name))

    @JvmStatic
    fun cancelExclusiveAction(name: String): Boolean = cancelSession(openSessionOf(name))

    @JvmStatic
    fun failedExclusiveAction(name: String, error: String?): Boolean {
        val id = openSessionOf(name) ?: return false
        return endSession(com.netflix.cl.model.event.session.action.ActionFailed(sessions[id], error))
    }

    /** Holds the context for the events that follow; an exclusive one replaces its kind. */
    @JvmStatic
    fun addContext(context: CLContext): Long = synchronized(lock) {
        if (context is Exclusive) {
            contexts.values.removeAll { it.javaClass == context.javaClass }
        }
        val id = ++sequence
        contexts[id] = context
        id
    }

    /** Drops the held exclusive context of this class, if any. */
    @JvmStatic
    fun removeExclusiveContext(type: Class<out CLContext>): Boolean =
        synchronized(lock) { contexts.values.removeAll { it.javaClass == type } }

    @JvmStatic
    fun removeContext(contextId: Long?): Boolean = synchronized(lock) { contexts.remove(contextId) != null }

    /** Sends the queued events in one envelope, if a sender is set. */
    @JvmStatic
    fun flush() {
        val sender: EventSender
        val envelope: LoggingEnvelope
        synchronized(lock) {
            sender = eventSender ?: return
            if (queue.isEmpty()) {
                return
            }
            val current = platform
            envelope = LoggingEnvelope(
                current?.loggingSource?.name,
                current?.loggingSchema?.name,
                current?.schemaVersion,
                queue,
                contexts.values.toList(),
            )
            queue.clear()
        }
        sender.sendEnvelope(envelope)
    }
}
