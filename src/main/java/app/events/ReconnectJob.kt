package app.events

import app.serial.CommandDispatcher
import com.netflix.mediaclient.LogTag
import kotlinx.coroutines.CoroutineScope

/** The flow agent's state: its subscriptions by item hash and the dispatcher that sends their commands. */
class ReconnectJob(
    transport: NetworkListener,
    callback: NetworkCallback,
    context: CoroutineScope
) : ItemDispatcher {
    val subscriptions: MutableMap<Int, FlowSubscription> = HashMap()
    val scope: CoroutineScope = context
    val dispatcher = CommandDispatcher(transport, callback, this)

    @Volatile
    var connected = false
        private set

    override fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    companion object {
        val LOG = LogTag("")
    }
}
