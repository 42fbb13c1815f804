package app.platform.agent

import app.agent.StringDecoder
import java.util.Collections

/**
 * Composite [NetworkListener] that broadcasts events to a registered list of listeners.
 *
 * @property listeners Thread-safe list of registered [NetworkListener] instances.
 */
class CompositeListener : NetworkListener {

    override fun dispatchEvent(event: ConnectionInfo) {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.dispatchEvent(event)
            }
        }
    }

    /**
     * Returns true if any registered listener reports its connection as ready.
     */
    override fun anyReady(): Boolean {
        synchronized(listeners) {
            for (listener in listeners) {
                if (listener.anyReady()) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Returns true if any registered listener matches the given [logTag].
     *
     * @param logTag The value to match against.
     */
    override fun anyMatches(logTag: String): Boolean {
        synchronized(listeners) {
            for (listener in listeners) {
                if (listener.anyMatches(logTag)) {
                    return true
                }
            }
            return false
        }
    }

    override fun onClose() {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onClose()
            }
        }
    }

    @JvmField
    val listeners: MutableList<NetworkListener> = Collections.synchronizedList(ArrayList())

    companion object {

        lateinit var nameArgMessage: String

        lateinit var nullArgMessage: String

        lateinit var lockMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            nameArgMessage = StringDecoder.decode("")
            nullArgMessage = StringDecoder.decode("")
            lockMessage = StringDecoder.decode("")
        }
    }
}
