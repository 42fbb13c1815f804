/*
 * Checks that the parental gate dialog returns the player's answer to the coroutine that asked for
 * it. gate() runs the request on a background coroutine and waits for the activity start it
 * queues. It then builds that activity, finds its single PlayerGateDialog and clicks Compose nodes
 * by their text. The request's result is read once the coroutine completes. close() shares two
 * pieces of state with the tests: the controller, which it tears down, and the
 * enablePlayerGateForTest flag, which it switches back off.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import app.drm2.ShadowWidevineMediaDrm
import backend.closeAndIdle
import backend.StandInBackend
import backend.all
import backend.composeRoot
import backend.idleUntil
import backend.startPlatform
import com.netflix.games.NetflixResult
import com.netflix.games.internal.DependencyGraph
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The parental gate screen a game asks for hands the player's answer back to the waiting call. The platform
 * is one per process, so this runs in a sandbox of its own, and the game's request first, before the other cases
 * open the gate without a platform.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.mediaclient.ui.auth.parentalgate"])
@Suppress("OPT_IN_USAGE")
class PlayerGateDialogActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until gate() builds the activity, so close() only tears down an activity that was
     * actually created.
     */
    private var controller: ActivityController<PlayerGateDialogActivity>? = null

    @After
    fun close() {
        closeAndIdle(listOfNotNull(controller))
        // The default request sets this flag to true, and it would otherwise carry into the next
        // test in the same sandbox.
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = false
    }

    /**
     * Opens the gate through the SDK UI, as a game's parental gate request does (or through [request]), and lets
     * [answer] press its keys; the game's result.
     */
    private fun gate(
        request: suspend () -> ParentalGateResult = {
            PlayerGateConfigProviderImpl.enablePlayerGateForTest = true
            GameAppContext.getInstance(app).ui.showParentalGate(app)
        },
        answer: ((String) -> Unit) -> Unit,
    ): ParentalGateResult {
        // Dispatchers.Default keeps the suspended request off the main looper, which this thread
        // drives by hand while the request waits for an answer.
        val result = GlobalScope.async(Dispatchers.Default) { request() }
        // Polls until the request has queued an activity start on the shadow application.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity takes the queued intent, so the activity is built from the exact
        // intent the request produced.
        controller = Robolectric.buildActivity(PlayerGateDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Advances the main looper clock by 100 ms so that delayed posts run before the dialog
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single() fails the test if there is no gate dialog or more than one.
        val dialog = controller!!.get().supportFragmentManager.fragments.filterIsInstance<PlayerGateDialog>().single()
        val root = dialog.requireDialog().window!!.decorView.composeRoot()!!
        // Each key press clicks the first node whose text equals the key exactly and that has a
        // click action, so a digit such as "9" matches only the key labelled "9". The looper is
        // then idled so the click's effects run before the next key.
        answer { key ->
            root.semanticsOwner.rootSemanticsNode.all()
                .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == key } && node.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // getCompleted() returns the request's value, or rethrows if the request ended with an
        // exception.
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun aGamesRequestShowsTheGateTheBackendsConfigAsks() {
        val backend = StandInBackend.start(0)
        try {
            // Sets the backend's player gate to 18, 3 and "IN_GAME_MENU" before the platform
            // starts, so the game's request shows the gate that the backend configures.
            backend.gatePlayers(18, 3, "IN_GAME_MENU")
            startPlatform(backend, GameAppContext.getInstance(app))
            // A birth year 30 years back always passes an 18+ gate; its four digits are pressed
            // one at a time.
            val year = (Calendar.getInstance().get(Calendar.YEAR) - 30).toString()
            val passed = gate({
                // Turns the callback-style access API into a suspend call: the callback completes
                // the deferred, and data!! fails if the result carries no data.
                val answer = CompletableDeferred<NetflixResult<ParentalGateResult>>()
                DependencyGraph(app).provideAccessApi().showParentalGateModal { answer.complete(it) }
                answer.await().data!!
            }) { press -> year.forEach { press(it.toString()) } }
            assertEquals(ParentalGateResult.Passed, passed)
        } finally {
            // In finally, so the backend stops even when the assertion fails.
            backend.stop()
        }
    }

    @Test
    fun anAdultsBirthYearPassesTheGate() {
        val year = (Calendar.getInstance().get(Calendar.YEAR) - 30).toString()
        assertEquals(ParentalGateResult.Passed, gate { press -> year.forEach { press(it.toString()) } })
    }

    @Test
    fun cancellingTheGateFailsIt() {
        // The cancel button is found by its localized label rather than by a tag.
        assertEquals(ParentalGateResult.Failed, gate { press -> press(app.getString(R.string.player_gate_cancel)) })
    }
}
