package com.netflix.games.player.access

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import backend.StandInBackend
import backend.setNetworkCapabilities
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.metrics.SdkMetrics
import com.netflix.mediaclient.android.app.AppStateMonitorImpl
import com.netflix.mediaclient.android.app.CurrentActivityProvider
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformServices
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.session.GamePlaySession
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J07: the access service answers the game from the check against the backend; the gate refuses the unentitled. */
@RunWith(RobolectricTestRunner::class)
class AccessServiceImplTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val backend = StandInBackend.start(0)
    private var platformStatus: Status = StatusConstants.okStatus

    private val apollo = ApolloClient.Builder().serverUrl(backend.graphQlUrl()).build()
    private val graphQl = object : repository {
        override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
            apollo.query(query).execute().also { response -> response.exception?.let { throw it } }

        override suspend fun <T : Mutation.Data> execute(
            mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
        ): ApolloResponse<T> = apollo.mutation(mutation).execute()
    }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val profile = proxy<UserProfile> { name ->
        when (name) {
            "getGamerAccessToken" -> "gamer-1"
            "isProfilePinLocked" -> false
            "getUcid" -> "ucid-1"
            else -> null
        }
    }

    /** A signed-in member, as the platform's user agent reports one. */
    private val listeners = ArrayList<UserStatusListener>()
    private val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, args ->
        when (method.name) {
            "addListener" -> listeners.add(args[0] as UserStatusListener)
            "isUserLoggedIn" -> true
            "getUserState" -> UserAgent.UserState.SignedIn
            "getUserType" -> UserType.MEMBER
            "getAccountGuid" -> "account-1"
            "getCurrentPlayerId" -> "player-1"
            "performSharedLogoutCheck", "shouldShowProfileGateOrMenu" -> false
            "isProfileReadyToUse" -> true
            "getGraphQLRepository" -> graphQl
            "getCurrentProfile" -> profile
            else -> null
        }
    } as UserAgent

    private val session = object : GamePlaySession { override val sessionId: String? = "session-1" }
    private val monitor = AppStateMonitorImpl()
    private var front: Activity? = null
    private val tracker = object : CurrentActivityProvider { override fun currentActivity() = front }
    private val services = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformServices::class.java)) { _, method, args ->
        when (method.name) {
            "getService" -> if (args[0] == GamePlaySession::class.java) session else null
            "appForegroundMonitor" -> monitor
            "activityTracker" -> tracker
            else -> null
        }
    } as PlatformServices
    private val platform = proxy<NetflixPlatform> { name ->
        when (name) {
            "fetchStatus" -> platformStatus
            "isReady" -> platformStatus.isSucceeded
            "services" -> services
            else -> null
        }
    }

    private val service = AccessServiceImpl(platform, GameAppContext.getInstance(app), userAgent, LaunchFlags(), DefaultClLogger(), SdkMetrics())

    @After
    fun stop() = backend.stop()

    @Test
    fun theGateRefusesUntilTheBackendEntitlesThePlayer() = runBlocking {
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val refused = service.checkPlayerAccess()
        assertEquals(AccessState.SHOW_COPY_LINK, refused.state)
        assertEquals(refused, service.accessResults.first())

        backend.entitle("gamer-1")
        assertEquals(AccessState.PLAYER_ACCESS_OK, service.checkPlayerAccess().state)
        val info = service.getPlayerAccessInfo(false).data!!
        assertEquals("ucid-1", info.playerId)
        assertEquals(MembershipStatus.MEMBER, info.membershipStatus)
        val transfer = service.getPlayerTransferInfo()
        assertEquals(-5101, transfer.error!!.code)
    }

    @Test
    fun aPlatformThatFailedToStartShowsTheErrorScreen() = runBlocking {
        platformStatus = StatusConstants.mslMasterTokenNullStatus
        val failed = service.checkPlayerAccess()
        assertEquals(AccessState.SHOW_ERROR, failed.state)
        assertEquals(platformStatus, failed.status)
    }

    @Test
    fun aPlayerAccessRequestLogsTheDeepLinkThatOpenedTheGamesActivity() = runBlocking {
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        backend.entitle("gamer-1")
        front = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("game://open?level=2"))).get()
        val sent = ArrayList<LoggingEnvelope>()
        Logger.setEventSender(object : EventSender { // drops what earlier tests left queued
            override fun sendEnvelope(envelope: LoggingEnvelope) {}
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        assertEquals("ucid-1", service.requestPlayerAccess(false).data!!.playerId)
        Logger.startSession(NavigationLevel(AppView.login, null))
        Logger.flush()
        Logger.setEventSender(null)
        val contexts = sent.flatMap { e -> e.toJSONObject().getJSONArray("contexts").let { c -> (0 until c.length()).map(c::getJSONObject) } }
        assertEquals("game://open?level=2", contexts.last { it.has("uri") }.getString("uri"))
    }

    /** A logout takes the Netflix menu button off the game's screen (the SDK UI's clearAndResetAllNetflixMenus). */
    @Test
    fun aLogoutTakesTheMenuButtonOffTheGame() {
        runBlocking { service.checkPlayerAccess() }
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ui = GameAppContext.getInstance(app).ui
        ui.showNetflixMenuButton(userAgent, game, Location.BottomLeft)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Location.BottomLeft, ui.getGamesMenuButtonInfoProvider().getLocation(game))
        listeners.forEach { it.onLogout(UserAgent.LogoutReason.UserInitiated) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ui.getGamesMenuButtonInfoProvider().getLocation(game))
    }
}
