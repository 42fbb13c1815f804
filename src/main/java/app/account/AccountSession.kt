package app.account

import app.agent.BaseAgent
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The account agent: started after the agents it depends on, on [dispatcher]; [ioDispatcher] is
 * where its account requests run.
 */
class AccountSession(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    val dispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
) : BaseAgent(clientContext, dependencies, dispatcher), AccountService {

    override val agentName: String = StringDecoder.decode("")

    override fun onInit() {
        updateStatus(StatusConstants.OK)
    }
}
