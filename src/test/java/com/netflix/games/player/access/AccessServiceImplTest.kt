package com.netflix.games.player.access

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.drm2.ShadowWidevineMediaDrm
import app.identity.DeviceIdentitySyncTest.OtherGameStore
import app.identity.DeviceIdentitySyncTest.OtherGameStores
import backend.all
import backend.StandInBackend
import backend.await
import backend.awaitCallback
import backend.composeRoot
import backend.idleUntil
import backend.setNetworkCapabilities
import backend.startPlatform
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.games.NetflixResult
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.metrics.SdkMetrics
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.moderation.formattedString
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateRepositoryImpl
import com.netflix.mediaclient.util.l10n.getLocale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The game's access request through the access service over the started platform and its own
 * user agent, against the stand-in backend with a feature on, so that its config sends players to the
 * profile gate after a login (with the moderation screen its check asks for). The platform is one per process, so it starts once for
 * these tests, in a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class, OtherGameStores::class], instrumentedPackages = ["backend", "com.netflix.games.player.access"])
class AccessServiceImplTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aNewPlayerSignsInFromTheRequestAndOnlyAnEntitledProfileIsAnsweredWithThePlayer() {
        val events = ArrayList<PlayerAccessEvent>()
        api.registerEventHandler(object : EventHandler {
            override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) { events.add(playerAccessEvent) }
            override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) {}
        })
        // A fresh start: the request opens the sign-in screen (no SSO token to sign in with).
        var first: NetflixResult<PlayerAccessInfo>? = null
        api.requestPlayerAccess { first = it }
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(SdkAuthActivity::class.java.name, login.component!!.className)
        val screen = Robolectric.buildActivity(SdkAuthActivity::class.java, login).setup()

        // The player signs in there, the profile gate comes, and the player picks a profile the stand-in
        // entitles in it: the game hears of it, and the request answers at once with the player (the
        // config's navigation after a login, to the gate, has been carried out).
        entitling = true
        ViewModelProvider(screen.get(), SdkAuthViewModelFactory(screen.get()))[SdkAuthViewModel::class.java]
            .login(LoginParams.NativeLoginParams("ann@example.com", "secret"))
        idleUntil { shadowOf(screen.get()).peekNextStartedActivity()?.component?.className == ProfilesGateActivity::class.java.name }
        shadowOf(screen.get()).nextStartedActivity
        await { ProfilesGateRepositoryImpl().selectProfile("p-ann", null) }
        screen.get().finish()
        idleUntil { first != null }
        val ann = PlayerAccessInfo(userAgent.getCurrentProfile()!!.ucid, MembershipStatus.MEMBER)
        assertEquals(ann, first!!.data)
        assertEquals(PlayerAccessEvent(ann, null), events.single())

        // A second request answers without a screen (no gate again); it logs the deep link that opened the game's activity.
        val game = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("game://open?level=2"))).setup()
        val sent = ArrayList<LoggingEnvelope>()
        Logger.setEventSender(object : EventSender { // drops what was queued before
            override fun sendEnvelope(envelope: LoggingEnvelope) {}
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        backend.entitle(userAgent.getCurrentProfile()!!.gamerAccessToken!!)
        assertEquals(ann, awaitCallback { api.requestPlayerAccess(it) }.data)
        assertNull(shadowOf(app).peekNextStartedActivity())
        Logger.startSession(NavigationLevel(AppView.login, null))
        Logger.flush()
        Logger.setEventSender(null)
        val contexts = sent.flatMap { e -> e.toJSONObject().getJSONArray("contexts").let { c -> (0 until c.length()).map(c::getJSONObject) } }
        assertEquals("game://open?level=2", contexts.last { it.has("uri") }.getString("uri"))

        // A player the stand-in warned: the request opens the moderation screen; the player
        // acknowledges the warning there, the screen closes, and the next request answers with the player.
        backend.warn("w-1")
        var warned: NetflixResult<PlayerAccessInfo>? = null
        api.requestPlayerAccess { warned = it }
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(SdkModerationActivity::class.java.name, shown.component!!.className)
        val moderation = Robolectric.buildActivity(SdkModerationActivity::class.java, shown).setup()
        shadowOf(Looper.getMainLooper()).idle()
        moderation.get().window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "TEST_TAG_MODERATION_SCREEN_PRIMARY_BUTTON" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { warned != null }
        assertTrue(moderation.get().isFinishing)
        assertEquals(ann, awaitCallback { api.requestPlayerAccess(it) }.data)
        moderation.pause().stop().destroy()

        // A profile the stand-in refuses: the game hears of no access, and its request is refused.
        entitling = false
        await { userAgent.selectProfile("p-bob", null) }
        idleUntil { runBlocking { service.accessResults.first() }.state == AccessState.SHOW_COPY_LINK }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
        val refused = awaitCallback { api.requestPlayerAccess(it) }
        assertNull(refused.data)
        assertEquals(-3, refused.error!!.code)

        // A logout takes the Netflix menu button off the game's screen (the SDK UI's clearAndResetAllNetflixMenus).
        val ui = GameAppContext.getInstance(app).ui
        ui.showNetflixMenuButton(userAgent, game.get(), Location.BottomLeft)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Location.BottomLeft, ui.getGamesMenuButtonInfoProvider().getLocation(game.get()))
        await { userAgent.logoutUser() }
        idleUntil { ui.getGamesMenuButtonInfoProvider().getLocation(game.get()) == null }
        screen.pause().stop().destroy()
        game.pause().stop().destroy()

        // Another game keeps its SSO token in the cross-app store: the next request signs in with it at
        // the stand-in, the profile gate comes for it, and the request answers with the player of the profile picked.
        OtherGameStore.shared["ngpssostore"] = "{\"ssoToken\":\"${backend.shareSsoToken("ann@example.com")}\",\"writer\":\"com.other.game\"}"
        entitling = true
        var signedIn: NetflixResult<PlayerAccessInfo>? = null
        api.requestPlayerAccess { signedIn = it }
        var gate: Intent? = null
        idleUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.extras?.let { e -> e.keySet().any { k -> e.getString(k) == ProfileGateReason.ssoTokenSignIn.name } } == true }
                ?.let { gate = it }
            gate != null
        }
        assertEquals(SdkAuthActivity::class.java.name, gate!!.component!!.className)
        val gateScreen = Robolectric.buildActivity(SdkAuthActivity::class.java, gate).setup()
        await { userAgent.selectProfile("p-ann", null) }
        gateScreen.get().finish()
        idleUntil { signedIn != null }
        assertEquals(ann, signedIn!!.data)
        gateScreen.pause().stop().destroy()

        // A player the stand-in suspended until a date: the request's moderation screen shows that date.
        val until = java.time.Instant.now().epochSecond + 86_400
        backend.suspend("s-1", until)
        api.requestPlayerAccess {}
        var suspended: Intent? = null
        idleUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SdkModerationActivity::class.java.name }?.let { suspended = it }
            suspended != null
        }
        val suspension = Robolectric.buildActivity(SdkModerationActivity::class.java, suspended).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(suspension.get().window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .contains(app.getString(R.string.moderation_suspension_status, Date(until * 1000).formattedString(app.getLocale()))))
        suspension.pause().stop().destroy()
    }

    companion object {
        // a feature that the SDK reads nowhere else: the config then answers PROFILE_GATE navigation after a login
        private val backend = StandInBackend.start(0).apply { enableFeature("BACKTRACE_ATTACHMENT") }
        private val platform = startPlatform(backend, GameAppContext.getInstance(RuntimeEnvironment.getApplication()))
        private val userAgent = platform.services()!!.getService(UserAgent::class.java)!!
        private val service = AccessServiceImpl(platform, GameAppContext.getInstance(RuntimeEnvironment.getApplication()),
            userAgent, LaunchFlags(), DefaultClLogger(), SdkMetrics())
        private val api: AccessApi = AccessClientImpl.create(service)

        /** While set, the stand-in entitles each profile the player switches to, before the SDK checks it. */
        private var entitling = false

        init {
            Robolectric.buildContentProvider(OtherGameStore::class.java).create(OtherGameStores.info)
            EventManager(GameAppContext.getInstance(RuntimeEnvironment.getApplication()))
            setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            backend.addAccount("ann@example.com", "secret")
            backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
            backend.addProfile("ann@example.com", "p-bob", "Bob", null, false)
            userAgent.addListener(object : UserStatusListener {
                override fun onUserProfileChanged() {
                    if (entitling) userAgent.getCurrentProfile()?.gamerAccessToken?.let(backend::entitle)
                }
            })
        }
    }
}
