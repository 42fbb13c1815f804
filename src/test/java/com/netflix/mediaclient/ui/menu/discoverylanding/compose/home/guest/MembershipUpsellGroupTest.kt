/*
 * Composes three MembershipUpsellGroup instances stacked in one Column, one for each combination
 * of user type and sign-up setting. Every group reports into the same event list. Each node tagged
 * as a sign-in or register button is then clicked in tree order, and the recorded events are
 * compared to the expected sequence.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.all
import backend.composeRoot
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Which upsell each player gets: a guest always signs in (and may register), a registered guest signs up only when sign-up is on. */
@RunWith(RobolectricTestRunner::class)
class MembershipUpsellGroupTest {
    @Test
    fun theUpsellFollowsTheUserTypeAndSignUpSetting() {
        // Shared by all three groups, so the final list holds their events interleaved in click
        // order.
        val events = mutableListOf<Event>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // A guest with the register upsell on should produce two clickable buttons:
                // UpsellSignIn, then UpsellRegister.
                MembershipUpsellGroup({ events.add(it) }, showRegisterUpsell = true, canSignUp = true, type = UserType.GUEST)
                MembershipUpsellGroup({ events.add(it) }, showRegisterUpsell = true, canSignUp = true, type = UserType.REGISTERED_GUEST)
                // With sign-up off, the registered guest's button reports UpsellSignIn. Groups two
                // and three each add one event, even though showRegisterUpsell is true for them.
                MembershipUpsellGroup({ events.add(it) }, showRegisterUpsell = true, canSignUp = false, type = UserType.REGISTERED_GUEST)
            }
        }
        // Runs the composition that setContent scheduled before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
        val tags = listOf(TEST_TAG_UPSELL_CTA, TEST_TAG_UPSELL_REGISTER)
        // Nodes come in tree order, which follows the Column top to bottom, so events mirror the
        // groups. Indexing OnClick throws if a tagged node has no click action.
        nodes.filter { it.config.getOrNull(SemanticsProperties.TestTag) in tags }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // Trace: the guest adds SignIn and Register, the registered guest with sign-up adds
        // SignUp, and the one without sign-up adds SignIn.
        assertEquals(listOf(Event.UpsellSignIn, Event.UpsellRegister, Event.UpsellSignUp, Event.UpsellSignIn), events)
    }
}
