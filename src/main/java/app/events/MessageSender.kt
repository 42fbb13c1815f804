package app.events

/** Sends a text message to the server. */
interface MessageSender {
    fun send(message: String): Boolean
}
