/*
 * An agent that holds preference, launch, analytics and context stores built from the app context,
 * creates its network client only on first use, and on init marks its data as loaded from an IO
 * coroutine.
 */
package app.agent

import analytics.Analytics
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkClient
import preferences.PreferenceStore
import startup.LaunchBlock
import storage.ContextStore

class SessionAgent(
    context: PlatformClientContext,
    dependencies: List<String>,
) : BaseAgent(context, dependencies) {

    companion object {
        const val VERSION = 0

        fun createClient(context: PlatformClientContext): NetworkClient =
            NetworkClient(context.context)
    }

    private val preferences = PreferenceStore(context.context)
    private val settings = LaunchBlock(context.context)
    val analytics = Analytics()

    val store = ContextStore(context.context)

    /**
     * Created through createClient the first time lazyNetworkClient is read, not during
     * construction.
     */
    private val lazyNetworkClient by lazy {
        createClient(context)
    }

    var dataLoaded = false

    override val agentName: String = AgentRegistry.decode("")

    override fun onInit() {
        launch(Dispatchers.IO) {
            dataLoaded = true
        }
    }
}
