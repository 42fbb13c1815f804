package app.account

import app.agent.AgentManager
import app.agent.BaseAgent
import app.graphql2.BooleanResult
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.service.user.PostLoginNavigationManagerImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account agent: started after the agents it depends on, on [dispatcher]; [ioDispatcher] is
 * where its account requests run.
 */
class AccountSession(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    val dispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
) : BaseAgent(clientContext, dependencies, dispatcher), AccountService, AccountSessionState {

    override val agentName: String = StringDecoder.decode("")

    override fun onInit() {
        updateStatus(StatusConstants.OK)
    }

    /** The account configuration the server sent; none is fetched here, so it sets no flags. */
    override val accountStore: Lazy<AccountStore> = lazy {
        object : AccountStore {
            private val loggedIn = MutableStateFlow(false)

            override fun currentConfig() = object : AccountStore.Config {
                override fun authFlags(): AccountStore.AuthFlags? = null
            }

            override fun getState() = object : AccountStore.State {
                override val isLoggedIn = loggedIn
            }

            override fun getSsoState() = object : AccountStore.SsoState {
                override fun getSsoTokenResult(): BooleanResult? = null
            }
        }
    }

    /**
     * Where a login leads, as the SDK config says ([PostLoginNavigationManagerImpl]). The user agent
     * takes this before the agents have their locator, so the config agent is looked up on first use.
     */
    override val navigationManager: Lazy<PostLoginNavigationManager> = lazy {
        val manager = lazy {
            val config = (getServiceLocator() as AgentManager).findAgent(SdkConfigAgent::class.java) as SdkConfigAgent
            // the tree holds no switch that turns the post-login navigation off
            PostLoginNavigationManagerImpl(config, { true })
        }
        object : PostLoginNavigationManager {
            override fun shouldShowDiscoveryHome() = manager.value.shouldShowDiscoveryHome()

            override fun shouldShowProfileGate() = manager.value.shouldShowProfileGate()

            override fun markNavigationHandled() = manager.value.markNavigationHandled()

            override fun isPendingForceShowProfileGate() = manager.value.isPendingForceShowProfileGate()

            override fun clearPendingForceShowProfileGate() = manager.value.clearPendingForceShowProfileGate()
        }
    }
}
