package app.platform.agent

/**
 * Receives the websocket connection's events: state changes, closes and text messages.
 * [CompositeListener] hands each event on to every listener registered with it.
 */
interface NetworkListener {
    fun dispatchEvent(event: ConnectionInfo)

    fun anyReady(): Boolean

    fun anyMatches(logTag: String): Boolean

    fun onClose()
}
