package com.netflix.mediaclient.ui.auth.parentalgate

import backend.all
import backend.composeRoot
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J13: the parental gate screen a game asks for hands the player's answer back to the waiting call. */
@RunWith(RobolectricTestRunner::class)
@Suppress("OPT_IN_USAGE")
class PlayerGateDialogActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<PlayerGateDialogActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = false
    }

    /** Opens the gate through the SDK UI, as a game's parental gate request does, and lets [answer] press its keys; the game's result. */
    private fun gate(answer: ((String) -> Unit) -> Unit): ParentalGateResult {
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = true
        val result = GlobalScope.async(Dispatchers.Default) {
            GameAppContext.getInstance(app).ui.showParentalGate(app)
        }
        while (shadowOf(app).peekNextStartedActivity() == null) Thread.sleep(5)
        controller = Robolectric.buildActivity(PlayerGateDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = controller!!.get().supportFragmentManager.fragments.filterIsInstance<PlayerGateDialog>().single()
        val root = dialog.requireDialog().window!!.decorView.composeRoot()!!
        answer { key ->
            root.semanticsOwner.rootSemanticsNode.all()
                .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == key } && node.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return runBlocking { result.await() }
    }

    @Test
    fun anAdultsBirthYearPassesTheGate() {
        val year = (Calendar.getInstance().get(Calendar.YEAR) - 30).toString()
        assertEquals(ParentalGateResult.Passed, gate { press -> year.forEach { press(it.toString()) } })
    }

    @Test
    fun cancellingTheGateFailsIt() {
        assertEquals(ParentalGateResult.Failed, gate { press -> press(app.getString(R.string.player_gate_cancel)) })
    }
}
