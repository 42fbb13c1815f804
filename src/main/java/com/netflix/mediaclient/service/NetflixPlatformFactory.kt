/*
 * Builds the platform object by creating a fixed, ordered list of agents that share one
 * PlatformClientContext and wrapping the list in NetflixPlatformImpl. Some agents receive objects
 * built here; for example, one DrmErrorListener goes to two agents. Later agents look up earlier
 * ones in the list by type and take their agentName as input. That makes the order of the add
 * calls matter. createGraphQLRepository is passed as a function reference, so GraphQLAgent decides
 * when a repository is built.
 */
package com.netflix.mediaclient.service

import app.account.AccountSession
import agent.AccountStorage
import app.agent.LaunchableAgent
import app.auth.SessionAgent
import client.ApolloClientProvider
import client.TaskCompanion
import clientholder.ClientHolder
import com.netflix.mediaclient.service.user.UserProfileService
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.UserManagerImpl
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.games.interstitial.InterstitialAgent
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import app.drm.DrmErrorListener
import app.eventlog.ServiceImpl
import app.eventlog.SessionReporter
import app.events.FlowAgent
import events.FlowConfig
import app.graphql.GraphQLAgent
import app.msl.session.MslLicenseAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.platform.ClientPlatformConfig
import app.platform.agent.NetflixPlatformAgent
import app.drm2.HeaderSource
import app.drm2.WidevineProvisioner
import app.qoe.ClientHolderImpl
import app.graphql3.ApolloGraphQLRepository
import request.RequestConfig

/**
 * Builds the platform implementation from its list of agents.
 */
public object NetflixPlatformFactory {
    /**
     * This and sharedFactories are empty lists, passed as the list argument to ServiceImpl and
     * GraphQLAgent.
     */
    @JvmField
    val standardFactories: List<String> = emptyList()
    @JvmField
    val sharedFactories: List<String> = emptyList()
    /**
     * Each of these source lists holds one string, computed by
     * NetflixPlatformProvider.decryptString when this object is initialized.
     */
    @JvmField
    val imageSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val loggingSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val userSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val profileSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val accountSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val playbackSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val cacheSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val searchSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val settingsSources = listOf(NetflixPlatformProvider.decryptString(""))
    @JvmField
    val telemetrySources = listOf(NetflixPlatformProvider.decryptString(""))

    /**
     * Turns the header source's url into a string for TaskCompanion. The casted client holder then
     * supplies an optional client to the Apollo repository.
     */
    @JvmStatic
    fun createGraphQLRepository(
        loginCallback: HeaderSource,
        profileNameMapper: GraphQLAgent,
    ): GraphQLRepository {
        val pql = loginCallback.url.toString()
        val tc = TaskCompanion(pql, profileNameMapper)
        // The cast is to a nullable type. A null holder gives a null client, but a non-null holder
        // of another type throws ClassCastException.
        val clientHolder = ClientHolder.Companion.getInstance()
        return ApolloGraphQLRepository(
            ApolloClientProvider(tc),
            (clientHolder as ClientHolderImpl?)?.client,
        )
    }

    /**
     * Locks on this object, so concurrent calls run one after another. Each call still builds a
     * new set of agents and a new platform.
     */
    @Synchronized
    public fun createNetflixPlatform(clientContext: PlatformClientContext, clLogger: ClLogger): NetflixPlatformImpl {
        val tag = NetflixPlatformProvider.decryptString("")
        val msg = NetflixPlatformProvider.decryptString("")
        Log.debug(tag, msg)
        val agents = ArrayList<Agent>()
        
        val context = clientContext.context
        // The !! throws NullPointerException if startSession returns null, and this happens before
        // any agent is created.
        val loggerPlatform = SessionReporter.startSession(context)
        agents.add(ServiceImpl(clientContext, loggerPlatform!!, standardFactories))
        val agent = ClientPlatformConfig(context)
        agents.add(
            GraphQLAgent(clientContext, sharedFactories, NetflixPlatformFactory::createGraphQLRepository, agent),
        )
        
        val loggingAgent = DrmErrorListener.Companion
        val appCtx = clientContext.context
        val ts = RequestConfig()
        // This one listener is shared by the Widevine provisioner and the MSL license agent.
        val drmListener = DrmErrorListener(appCtx, ts)
        agents.add(
            WidevineProvisioner(clientContext, imageSources, drmListener, Dispatchers.IO),
        )
        agents.add(
            MslLicenseAgent(clientContext, drmListener, loggingSources),
        )
        val userAgent = clientContext
        agents.add(UserAgentImpl(userAgent, userSources))
        agents.add(
            SessionAgent(clientContext, profileSources),
        )
        val accountAgent = clientContext
        agents.add(
            UserProfileService(accountAgent, accountSources),
        )
        val profileNameLookup = clientContext
        agents.add(
            AccountStorage(profileNameLookup, searchSources),
        )
        agents.add(
            AccountSession(clientContext, playbackSources, Dispatchers.IO, Dispatchers.IO),
        )
        agents.add(
            LaunchableAgent(clientContext, cacheSources),
        )
        val settingsAgent = clientContext
        agents.add(
            NetflixPlatformAgent(settingsAgent, settingsSources),
        )
        // Kept in a local variable because its agentName is later handed to the NRTS session as a
        // dependency. It uses the same settingsSources list as the platform agent above.
        val websocketAgent = com.netflix.mediaclient.service.websocket.WebsocketAgent(clientContext, settingsSources, clLogger)
        agents.add(websocketAgent)
        val telemetryAgent = FlowConfig(true, 1000L, false, false)
        // With SupervisorJob, a failing child coroutine of the flow agent does not cancel its
        // sibling coroutines in this scope.
        val flowConfig = Dispatchers.IO + SupervisorJob()
        agents.add(
            FlowAgent(clientContext, telemetrySources, telemetryAgent, flowConfig),
        )
        agents.add(com.netflix.mediaclient.service.config.SdkConfig(clientContext, emptyList()))
        // first searches only the agents already added and throws NoSuchElementException if none
        // match. Any agent looked up this way must be added earlier in this method.
        agents.add(InterstitialAgent(clientContext, listOf(agents.first { it is UserAgent }.agentName), clLogger))
        agents.add(GameFeaturesAgent(clientContext, listOf(agents.first { it is UserAgent }.agentName)))
        val gameUserAgent = agents.first { it is UserAgent } as UserAgent
        val sdkConfigAgent = agents.first { it is SdkConfigAgent } as SdkConfigAgent
        // Receives the looked-up user and SDK config agents both as objects and by name, so it
        // depends on the two of them.
        agents.add(UserManagerImpl(clientContext, listOf(gameUserAgent.agentName, sdkConfigAgent.agentName), clLogger, gameUserAgent, sdkConfigAgent))
        agents.add(com.netflix.fcm.MessagingOnboardingAgent(clientContext, listOf(gameUserAgent.agentName), clLogger))
        agents.add(com.netflix.mediaclient.service.nrts.impl.NrtsSessionFactory.createSession(clientContext, listOf(websocketAgent.agentName), clLogger))
        // toList gives the platform its own list, separate from the local ArrayList, and the
        // features list is always empty here.
        val agentsList = agents.toList()
        val featuresList = emptyList<Agent>()
        return NetflixPlatformImpl(clientContext, agentsList, featuresList)
    }
}
