/*
 * Decodes a JSON payload into a named list of entries, each with an enabled flag and a key, and
 * applies it in two passes. Under the command queue's lock, it takes out the pending signature of
 * the same name and copies the keys into that signature's slots by position. After the lock is
 * released, every entry whose key resolves sets its enabled flag through the listener. The target
 * must be a CommandDispatcher and its listener an ItemDispatcher, or the casts throw.
 */
package app.sync

import app.events.ItemDispatcher
import app.serial.CommandDispatcher
import app.serial.CommandQueue
import app.serial.SyncStore
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import errors.ErrorReporter
import kotlinx.serialization.json.Json
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

class UpdateTask(val target: SyncStore, val json: String) : SyncTask {

    override val name: String
        get() = ""

    override fun execute() {
        val items = Json.Default.decodeFromString<StringResolver>(json)
        val queue = this@UpdateTask.target as CommandDispatcher
        val commandQueue = queue.commandQueue
        // Other code that locks the same queue sees the signature's removal and its slot writes as
        // one step.
        synchronized(commandQueue) {
            Log.debug(CommandQueue.logger.logTag, "" + items.name)
            // If no signature is pending under this name, remove returns null and the key copy is
            // skipped, but the enable pass below still runs.
            commandQueue.signatures.remove(items.name)?.let { signature ->
                if (signature.name == items.name) {
                    Log.debug(CommandQueue.logger.logTag, "")
                    val entries = commandQueue.entries
                    // On a size mismatch only the overlapping part of both lists is applied
                    val count: Int
                    if (items.items.size == entries.size) {
                        count = items.items.size
                    } else if (items.items.size > entries.size) {
                        Log.error(ErrorReporter.logger.logTag, "")
                        ErrorReporter.instance.warnError(
                            ErrorType.internalServer,
                            "" + items.items.size + "" + entries.size,
                            StatusError(StatusCode.INTERNAL_ERROR),
                            false
                        )
                        // With 5 items and 3 entries, only indices 0 to 2 are copied.
                        count = entries.size
                    } else {
                        Log.error(ErrorReporter.logger.logTag, "")
                        ErrorReporter.instance.warnError(
                            ErrorType.internalServer,
                            "" + items.items.size + "" + entries.size,
                            StatusError(StatusCode.INTERNAL_ERROR),
                            false
                        )
                        count = items.items.size
                    }

                    for (i in 0 until count) {
                        Log.debug(CommandQueue.logger.logTag, "" + items.items[i].enabled + "" + items.items[i].key + "" + i + ' ')
                        signature.items[i].value = items.items[i].key
                    }
                }
            }
        }

        // This pass runs outside the lock and covers all decoded items, even those past count.
        // Items with a null key or no matching entry are skipped.
        for (entry in items.items) {
            entry.key?.let { key ->
                queue.findEntry(key)?.let { ref ->
                    (queue.listener as ItemDispatcher).setEnabled(ref.key, entry.enabled)
                }
            }
        }
    }
}
