package app.platform.agent

import app.agent.BaseAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Base for platform agents. Holds the client context, a listener set and the
 * session created during initialization.
 */
abstract class BasePlatformAgent(
    clientContext: PlatformClientContext,
    providers: List<String>
) : BaseAgent(clientContext, providers), PlatformAgent {

    override var session: WebSocketClient? = null
    // BaseAgent's, which its constructor reads before this class's fields are set.
    override val clientContext: PlatformClientContext get() = super.clientContext
    override val state = CompositeListener()

    override fun send(message: String): Boolean = session?.send(message) ?: false

    companion object {
        lateinit var clientContextName: String
        lateinit var listName: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            clientContextName = NetworkChangeCallback.decodeString("")
            listName = NetworkChangeCallback.decodeString("")
        }
    }
}
