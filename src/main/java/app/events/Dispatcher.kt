package app.events

/** Receives what a command dispatcher learns about its connection. */
interface Dispatcher

interface ItemDispatcher : Dispatcher {
    fun setConnected(connected: Boolean)
}
