/*
 * Builds the agent's WebSocketClient in onInit from other agents found by type in the agent
 * manager: the client id from the DRM provisioner's session, the user agent, the app config and
 * the manager's activity callbacks. The session runs on the IO dispatcher and receives the
 * inherited state listener. After that, a PlatformListener is registered with the platform
 * provider and the agent reports OK.
 */
package app.platform.agent

import android.content.Context
import android.os.Handler
import app.agent.AgentManager
import app.drm2.DrmProvisioner
import app.msl.session.AppConfig
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers

/**
 * Platform agent that creates its session from the agents it depends on.
 */
class NetflixPlatformAgent(context: PlatformClientContext, providers: List<String>) :
    BasePlatformAgent(context, providers) {

    /**
     * Initializes the agent and creates the session.
     */
    override fun onInit() {
        Log.debug(NetworkChangeCallback.decodeString(""), NetworkChangeCallback.decodeString(""))

        val context: Context = clientContext.getContext()
        val handler: Handler = HandlerUtils.mainHandler

        // Dependent agents are looked up by type in the agent manager (their names are hidden)
        val drmAgent = (getServiceLocator() as AgentManager).findAgent(DrmProvisioner::class.java)
        // The DrmProvisioner, UserAgent and AppConfig agents must already be registered, because
        // the unchecked casts fail when findAgent returns nothing usable.
        val clientId: String = (drmAgent as DrmProvisioner).getSession().esnWithVersion
        val userAgentEntry = (getServiceLocator() as AgentManager).findAgent(UserAgent::class.java)
        val userAgent = userAgentEntry as UserAgent
        val appConfigEntry = (getServiceLocator() as AgentManager).findAgent(AppConfig::class.java)
        val appConfig = appConfigEntry as AppConfig
        val loginState = (getServiceLocator() as AgentManager).getActivityCallbacks()

        session = WebSocketClient(
            context,
            handler,
            clientId,
            userAgent,
            appConfig,
            loginState,
            state,
            Dispatchers.IO + CoroutineName(NetworkChangeCallback.decodeString(""))
        )

        // When the provider returns null, registration is skipped without notice, and this
        // listener never calls register() on the session.
        val listener = PlatformListener(this)
        NetflixPlatformProvider.getNetflixPlatform()?.registerCallback(listener)
        // OK is reported as soon as the session is built; the session's register() waits for the
        // listener's onUserAgentReady.
        updateStatus(StatusConstants.OK)
    }

    /**
     * Decoded again on every read, not cached.
     */
    override val agentName: String
        get() = NetworkChangeCallback.decodeString("")
}
