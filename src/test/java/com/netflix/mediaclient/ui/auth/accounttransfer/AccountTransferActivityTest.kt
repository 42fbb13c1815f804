/*
 * Covers the account transfer screen two ways. The first test runs the whole path on a started
 * platform: a headless broadcast creates a guest, the guest signs out, a member signs in through
 * the login form and the profiles gate, and merging on the transfer screen is checked through the
 * game's event handler, preferences and the guest data manager. The second builds
 * AccountTransferViewModel alone with a repository that yields null and checks its error, choice
 * and close handling. close destroys every activity recorded in opened, idles the main looper,
 * then stops the backend.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.idleUntil
import backend.await
import backend.awaitCallback
import backend.startPlatform
import backend.setNetworkCapabilities
import backend.all
import backend.composeRoot
import com.netflix.games.internal.DependencyGraph
import com.netflix.games.internal.HeadlessCommandsInitializer
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A guest the headless command created on this device signs in to a member account; the
 * sign-in screen finishes by opening the account transfer screen, which shows the guest and the member
 * profile and the transfer the stand-in backend's config allows. The platform is one per process, so this runs in a
 * sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.ui.auth.accounttransfer"],
)
class AccountTransferActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = StandInBackend.start(0)
    /**
     * JUnit makes a new instance per test, so each test gets its own backend and list; every
     * controller built is added here so close can tear it down.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Activities are paused, stopped and destroyed in lifecycle order, then the looper runs
        // for a second so their pending work ends before the backend stops.
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend.stop()
    }

    /**
     * Collects the text of every unmerged semantics node under the window's Compose root, so each
     * node keeps its own text; an activity without a Compose root yields an empty list.
     */
    private fun Activity.texts(): List<String> = window.decorView.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun signingInAfterPlayingAsGuestOpensTheTransferOfTheGuestProgress() {
        backend.addAccount("nia@example.com", "secret")
        backend.addProfile("nia@example.com", "p-nia", "Nia", null, false)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ShadowSupportOpenHelperFactory.plainDatabases()
        val platform = startPlatform(backend, GameAppContext.getInstance(app))
        // The user manager agent is kept for the later sign-out and the repeated guest claim.
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        // The game listens to the access API (through the SDK start's event manager): a transfer is told to it.
        GameAppContext.getInstance(app).let { if (it.eventManager == null) EventManager(it) }
        val access = DependencyGraph(app).provideAccessApi()
        val transfers = mutableListOf<PlayerTransferInfo>()
        // Only transfers are recorded; access changes are ignored.
        access.registerEventHandler(object : EventHandler {
            override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {}
            override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) { transfers.add(playerTransferInfo) }
        })
        // The cast reaches the service behind the access client, and its initialization is awaited
        // before player info is queried.
        val service = (access as AccessClientImpl).service
        await { service.awaitInitialization() }

        // The headless guest creation signs the new guest in and records it on the device.
        var created: Intent? = null
        // The receiver is registered before the command broadcast is sent, so the completion
        // broadcast cannot arrive unheard.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { created = intent }
        }, IntentFilter("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE"), Context.RECEIVER_EXPORTED)
        HeadlessCommandsInitializer(app, platform).initialize()
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT"))
        idleUntil { created != null }
        // The completion carries the new guest's id and a success flag; before any member signs
        // in, access info reports that id as a guest and the transfer info query fails with the
        // error code pinned here.
        val guest = created!!.getStringExtra("ucid")
        assertTrue(created!!.getBooleanExtra("success", false))
        assertEquals(PlayerAccessInfo(guest!!, MembershipStatus.GUEST), await { service.getPlayerAccessInfo(false) }.data)
        assertEquals(-5102, awaitCallback { access.getPlayerTransferInfo(it) }.error!!.code)

        // A member signs in on the device (form, then the profiles gate): the transfer screen opens. The guest signs
        // out first: for a player whose profile is ready the sign-in screen ends at once (SdkAuthViewModel.checkAuthStatus).
        await { users.logout() }
        SdkAuthActivity.startLoginForceNativeFlow(app, "auth-1")
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        idleUntil { auth.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG)?.view != null }
        val form = auth.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG)!!.requireView()
        form.findViewById<TextView>(R.id.login_email)!!.text = "nia@example.com"
        form.findViewById<TextView>(R.id.login_password)!!.text = "secret"
        form.findViewById<View>(R.id.login_action_btn)!!.performClick()
        // Each call consumes the oldest recorded start-for-result and returns its intent only when
        // it targets the given screen, so a non-matching start read while polling is dropped.
        fun startedScreen(screen: Class<*>): Intent? = shadowOf(auth).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == screen.name }
        var gateIntent: Intent? = null
        // The found intent is kept in a variable because a second call would already have consumed
        // it.
        idleUntil { startedScreen(ProfilesGateActivity::class.java)?.let { gateIntent = it }; gateIntent != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, gateIntent).also { opened.add(it) }.setup().get()
        // A lookup rather than a value, since the profile views may not exist yet right after
        // setup; the test waits until it finds one.
        val nia = { gate.findViewById<ViewGroup>(R.id.constraintLayoutRoot)!!.children.filterIsInstance<ProfileView>().firstOrNull { it.profileName.text.toString() == "Nia" } }
        idleUntil { nia() != null }
        nia()!!.performClick()
        idleUntil { gate.isFinishing }
        // The gate and the sign-in screen are separate controllers, so the test hands the gate's
        // result code back to the sign-in activity.
        shadowOf(auth).receiveResult(gateIntent, shadowOf(gate).resultCode, null)
        var transferIntent: Intent? = null
        idleUntil { startedScreen(AccountTransferActivity::class.java)?.let { transferIntent = it }; transferIntent != null }
        val transfer = Robolectric.buildActivity(AccountTransferActivity::class.java, transferIntent).also { opened.add(it) }.setup().get()

        // Nobody has played the game at the backend yet: the guest progress merges into the profile.
        idleUntil { transfer.texts().contains(app.getString(R.string.account_transfer_merge)) }
        // Labels are compared as formatted string resources, the guest shown under the name Guest
        // and the member under the profile name.
        assertTrue(transfer.texts().containsAll(listOf(app.getString(R.string.account_transfer_guest, "Guest"), app.getString(R.string.account_transfer_member, "Nia"))))

        // Merging claims the guest at the backend: the game hears of the transfer, then the guest record ends and no transfer is offered again.
        val merge = transfer.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == app.getString(R.string.account_transfer_merge) } == true }
        }
        // The merge button is found through semantics rather than views, so its click action is
        // invoked directly on the node; first() fails the test if no clickable node shows the
        // merge text.
        merge.config[SemanticsActions.OnClick].action!!()
        // Removal of the stored guest preference marks the end of the guest record; then the guest
        // data singleton must be empty and the handler must have seen exactly one transfer, for
        // this guest.
        idleUntil { PreferenceUtils.getString(app, "useragent_guest_account_data", null) == null }
        assertNull(com.netflix.mediaclient.service.user.GuestAccountDataManager.getInstance().guestAccountData)
        assertEquals(listOf(guest), transfers.map { it.guestPlayerId })
        // The stand-in's guest is claimed once.
        assertEquals(-5101, await { users.claimGuestAccount(guest, true) }.error!!.code)
    }

    @Test
    fun withoutAnAccountTheScreenShowsTheLookupErrorAndClosingItLeavesWithoutTransfer() {
        // A repository whose lambda returns null and the Unconfined dispatcher let the view model
        // be checked without the platform, its work running on the calling thread until it
        // suspends.
        val viewModel = AccountTransferViewModel(SdkAuthRepository { null }, ioDispatcher = Dispatchers.Unconfined)
        viewModel.fetchUserData(app)
        // showErrorState holds a state whose value flag turns true once the error is shown; its
        // error code and close event are reused below.
        idleUntil { viewModel.showErrorState.value.value }
        val error = viewModel.showErrorState.value
        // With no user agent from the repository the error is USER_AGENT_MISSING and no transfer
        // info is set.
        assertEquals(com.netflix.mediaclient.StatusCode.USER_AGENT_MISSING.value, error.errorCode)
        assertNull(viewModel.transferInfoData.value)

        // A choice needs the transfer info: none is offered.
        viewModel.handleUsingGuestProgress()
        assertNull(viewModel.confirmationDialogState.value)

        // Closing the dialog with the error's own code and close event must navigate to
        // Close(false) and clear the error flag.
        viewModel.handleErrorDialogClose(BaseUiEvent.CloseErrorDialog(error.errorCode, error.uiEventOnClose))
        assertEquals(AccountTransferViewModel.Event.Close(false), viewModel.navigateTo.value)
        assertTrue(!viewModel.showErrorState.value.value)
    }
}
