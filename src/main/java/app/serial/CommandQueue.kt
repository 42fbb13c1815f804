/*
 * Holds the dispatcher's shared state: the queued entries, the pending signatures keyed by message
 * id, and the atomic id counter. Callers lock this object when they change entries or pending.
 */
package app.serial

import java.util.concurrent.atomic.AtomicInteger
import logging.ErrorReporterBase

internal class CommandQueue(
    val onSend: (String) -> Any?,
    function: (String) -> Any?
) {
    val pending: MutableMap<String, Signature> = LinkedHashMap()
    val entries: MutableList<Entry> = ArrayList()
    val sequence: AtomicInteger = AtomicInteger(1)

    companion object {
        val logger: ErrorReporterBase = SessionLogTag()
    }
}
