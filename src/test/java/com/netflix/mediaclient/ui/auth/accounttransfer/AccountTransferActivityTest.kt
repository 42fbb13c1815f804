package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.idleUntil
import backend.await
import backend.startPlatform
import backend.setNetworkCapabilities
import backend.all
import backend.composeRoot
import com.netflix.games.internal.DependencyGraph
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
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
import com.netflix.games.player.access.AccessState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * J14: a guest who played on this device signs in to a member account; the sign-in screen finishes
 * by opening the account transfer screen, which shows the guest and the member profile and the
 * transfer the stand-in backend's config allows. The platform is one per process, so this runs in a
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
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend.stop()
    }

    private fun Activity.texts(): List<String> = window.decorView.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun signingInAfterPlayingAsGuestOpensTheTransferOfTheGuestProgress() {
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        // The guest record an earlier guest session left on this device.
        PreferenceUtils.putString(app, "useragent_guest_account_data", JSONObject().put("playerId", "guest-7").put("profileName", "Sunny").toString())
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ShadowSupportOpenHelperFactory.plainDatabases()
        startPlatform(backend, GameAppContext.getInstance(app))
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        // The game listens to the access API (through the SDK start's event manager): a transfer is told to it.
        GameAppContext.getInstance(app).let { if (it.eventManager == null) EventManager(it) }
        val access = DependencyGraph(app).provideAccessApi()
        val players = mutableListOf<String?>()
        val transfers = mutableListOf<PlayerTransferInfo>()
        access.registerEventHandler(object : EventHandler {
            override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) { players.add(playerAccessEvent.current?.playerId) }
            override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) { transfers.add(playerTransferInfo) }
        })
        await { (access as AccessClientImpl).service.awaitInitialization() }
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { users.selectProfile("p-ann", null) }
        // The stand-in has not entitled the profile: the check the switch starts refuses it, and the game hears of no access.
        idleUntil { runBlocking { (access as AccessClientImpl).service.accessResults.first() }.state == AccessState.SHOW_COPY_LINK }
        assertTrue(players.isEmpty())

        SdkAuthActivity.startSdkAuthActivity(app, "auth-1")
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        idleUntil { shadowOf(auth).peekNextStartedActivityForResult() != null }
        val transferIntent = shadowOf(auth).nextStartedActivityForResult.intent
        val transfer = Robolectric.buildActivity(AccountTransferActivity::class.java, transferIntent).also { opened.add(it) }.setup().get()

        // Nobody has played the game at the backend yet: the guest progress merges into the profile.
        idleUntil { transfer.texts().contains(app.getString(R.string.account_transfer_merge)) }
        assertTrue(transfer.texts().containsAll(listOf(app.getString(R.string.account_transfer_guest, "Sunny"), app.getString(R.string.account_transfer_member, "Ann"))))

        // Merging claims the guest at the backend: the game hears of the transfer, then the guest record ends and no transfer is offered again.
        val merge = transfer.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == app.getString(R.string.account_transfer_merge) } == true }
        }
        merge.config[SemanticsActions.OnClick].action!!()
        idleUntil { PreferenceUtils.getString(app, "useragent_guest_account_data", null) == null }
        assertNull(com.netflix.mediaclient.service.user.GuestAccountDataManager.getInstance().guestAccountData)
        assertEquals(listOf("guest-7"), transfers.map { it.guestPlayerId })
        // The stand-in's guest is claimed once.
        assertEquals(-5101, await { users.claimGuestAccount("guest-7", true) }.error!!.code)
    }

    @Test
    fun withoutAnAccountTheScreenShowsTheLookupErrorAndClosingItLeavesWithoutTransfer() {
        val viewModel = AccountTransferViewModel(SdkAuthRepository { null }, ioDispatcher = Dispatchers.Unconfined)
        viewModel.fetchUserData(app)
        idleUntil { viewModel.showErrorState.value.value }
        val error = viewModel.showErrorState.value
        assertEquals(com.netflix.mediaclient.StatusCode.USER_AGENT_MISSING.value, error.errorCode)
        assertNull(viewModel.transferInfoData.value)

        // A choice needs the transfer info: none is offered.
        viewModel.handleUsingGuestProgress()
        assertNull(viewModel.confirmationDialogState.value)

        viewModel.handleErrorDialogClose(BaseUiEvent.CloseErrorDialog(error.errorCode, error.uiEventOnClose))
        assertEquals(AccountTransferViewModel.Event.Close(false), viewModel.navigateTo.value)
        assertTrue(!viewModel.showErrorState.value.value)
    }
}
