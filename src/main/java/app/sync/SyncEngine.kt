package app.sync

import app.events.ItemDispatcher
import app.events.ReconnectJob
import app.serial.CommandDispatcher
import app.serial.SyncStore
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a server message `{"id": <item name>, "data": <value>}` into the task that hands the value to
 * the flow subscribed under that command; a message for no pending command gives null.
 */
class SyncEngine(private val store: SyncStore, val reporter: Any) {
    @Throws(JSONException::class)
    fun parse(payload: String): SyncTask? {
        val json = JSONObject(payload)
        val id = json.getString("id")
        val dispatcher = store as CommandDispatcher
        val entry = dispatcher.findEntry(id) ?: return null
        val data = json.opt("data")
        return SyncTask(entry.key.name) {
            val state = dispatcher.listener as ReconnectJob
            synchronized(state) { state.subscriptions[entry.key.hashCode()] }?.flow?.tryEmit(data)
        }
    }
}
