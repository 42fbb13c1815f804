package app.account

import app.agent.BaseAgent
import app.graphql2.BooleanResult
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import java.util.concurrent.atomic.AtomicBoolean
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

    /** After a login the player picks a profile on the profile gate, once. */
    override val navigationManager: Lazy<PostLoginNavigationManager> = lazy {
        object : PostLoginNavigationManager {
            private val handled = AtomicBoolean(false)

            override fun shouldShowDiscoveryHome() = false

            override fun shouldShowProfileGate() = !handled.get()

            override fun markNavigationHandled() = handled.set(true)

            override fun isPendingForceShowProfileGate() = false

            override fun clearPendingForceShowProfileGate() = Unit
        }
    }
}
