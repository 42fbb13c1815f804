/*
 * Collects commands for items in a shared queue, encodes the whole queue as one JSON message when
 * a connection event arrives or flush is called, and passes that message to the transport.
 * Incoming server messages go through handleMessage, which parses them with a SyncEngine into a
 * task and runs it. The queue object is the lock for changes to its entries and pending maps.
 * onEvent and onClose set the connected flag and push the same state to the listener, which must
 * be an ItemDispatcher or the cast throws.
 */
package app.serial

import app.events.Dispatcher
import app.events.ItemDispatcher
import app.events.MessageSender
import app.events.NetworkCallback
import app.platform.agent.AgentTransport
import app.platform.agent.ConnectionInfo
import app.sync.SyncEngine
import app.sync.SyncTask
import com.netflix.android.volley.toolbox.a_2
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import errors.ErrorReporter
import items.ItemHandle
import org.json.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

/**
 * Pending commands are batched into a single message, which is sent when a connection event arrives.
 */
class CommandDispatcher(
    val transport: MessageSender,
    private val overrideDecision: NetworkCallback,
    val listener: Dispatcher
) : SyncStore,
    AgentTransport {
    /**
     * Set to true by onEvent and to false by onClose.
     */
    private var connected = false

    /**
     * Both callbacks are function references bound to this dispatcher, and both end in
     * transport.send.
     */
    private val queue = CommandQueue(
        onSend = SendFunctionRef(this),
        function = ProcessFunctionRef(this)
    )

    /**
     * Used by handleMessage, which reports any parse failure through the shared ErrorReporter
     * instance.
     */
    private val parser = SyncEngine(this, ErrorReporter.instance)

    /** Queue a command for the [item]; the server's messages name it by the item's name. */
    fun addCommand(item: ItemHandle) {
        // Duplicates are kept: adding the same item twice queues two entries, and both go out in
        // every later flush.
        synchronized(queue) { queue.entries.add(Entry(item, item.name)) }
    }

    /** Remove all commands for the [item]. */
    fun cancelCommands(item: ItemHandle) {
        synchronized(queue) {
            // Matches by reference identity, so a different ItemHandle with the same name is left
            // in the queue.
            val commands = queue.entries.filter { it.key === item }
            if (commands.isNotEmpty()) {
                Log.debug(
                    CommandQueue.logger.logTag,
                    "".decodeString() + commands.size + "".decodeString() + item.name + '.'
                )
                queue.entries.removeAll(commands)
            }
        }
    }

    override fun onEvent(error: ConnectionInfo) {
        Log.debug(LOG.logTag, "".decodeString() + error)
        connected = true
        (listener as ItemDispatcher).setConnected(true)
        // Sends everything queued so far as soon as the connection is marked live.
        flush()
    }

    override fun isSupported(): Boolean = false

    /**
     * Returns true when the payload parsed into a task, even if that task then threw. Returns
     * false when parsing gave null or threw JSONException.
     */
    override fun handleMessage(payload: String): Boolean {
        val engine = parser
        val task: SyncTask? = try {
            engine.parse(payload)
        } catch (e: JSONException) {
            val reporter = engine.reporter as ErrorReporter
            Log.error(reporter.logTag, "".decodeString() + payload + "".decodeString(), e)
            ErrorReporter.sender.enqueue(
                ErrorType.internalServer,
                a_2.a("".decodeString(), payload),
                StatusError(StatusCode.INTERNAL_ERROR),
                false
            )
            // A JSON error is handled like an unrecognised payload: control falls through to the
            // null branch and the method returns false.
            null
        }
        if (task != null) {
            try {
                task.execute()
            } catch (e: Throwable) {
                // Task failures are only logged, so the method still returns true.
                Log.error(LOG.logTag, "".decodeString() + task.name, e)
            }
            return true
        } else {
            Log.debug(LOG.logTag, "".decodeString() + payload)
            return false
        }
    }

    /** Returns the [Entry] that matches the command [id] if any. */
    fun findEntry(id: String): Entry? {
        // Matches the name stored by addCommand and returns the first match when an item was
        // queued more than once.
        return queue.entries.find { it.value == id }
    }

    /** flush all pending items */
    fun flush() {
        val commandQueue = queue
        val message: String? = synchronized(commandQueue) {
            // Any signature from an earlier flush is discarded, so pending holds at most one entry
            // after this call.
            commandQueue.pending.clear()
            // An empty queue yields null and nothing is sent, although pending has still been
            // cleared.
            if (commandQueue.entries.size < 1) {
                null
            } else {
                Log.debug(
                    "".decodeString(),
                    "".decodeString() + commandQueue.entries.size + "".decodeString() +
                        commandQueue.entries.toList().joinToString()
                )
                // Each flush takes a new number from sequence, which starts at 1, so ids differ
                // even when the entries are unchanged. The entries are not cleared here, so they
                // are sent again on the next flush.
                val id = "".decodeString() + commandQueue.sequence.getAndIncrement()
                // toList takes a copy, so commands added after this point do not change the batch
                // being encoded.
                val signature = Signature(id, commandQueue.entries.toList())
                commandQueue.pending[id] = signature
                val format = JsonConfig.createJson("", false)
                format.encodeToString(Document.serializer(), signature.document)
            }
        }
        Log.debug(LOG.logTag, a_2.a("".decodeString(), message) ?: "".decodeString())
        // Sending happens outside the synchronized block, so a slow transport does not hold the
        // queue lock.
        if (message != null) {
            transport.send(message)
        }
    }

    override fun onClose() {
        connected = false
        Log.debug(LOG.logTag, "".decodeString() + connected)
        (listener as ItemDispatcher).setConnected(false)
    }

    companion object {
        val LOG = ErrorLogTag()
    }
}
