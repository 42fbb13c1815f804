/*
 * Draws one membership upsell: a centered description over a full-width primary button, both taken
 * from a MembershipUpsellType, and the button forwards that type's event to the discovery
 * fragment's handler. The enum ties each step to its two strings and its event, so adding a step
 * means adding one entry and the composable needs no change.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.tokenColor
import com.netflix.hawkins.consumer.tokens.typography.tokenTextStyle
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/** Tag on the upsell's button. */
const val TEST_TAG_UPSELL_CTA = "test_tag_upsell_cta"

/** The membership step an upsell offers: its text, its button and the event the button sends. */
enum class MembershipUpsellType(@StringRes val description: Int, @StringRes val cta: Int, val event: Event) {
    /**
     * A guest is asked to sign in; REGISTERED_GUEST_TO_SIGN_IN uses these same strings and event.
     */
    GUEST_TO_SIGN_IN(R.string.guest_mode_menu_upsell_sign_in_description, R.string.guest_mode_sign_in_cta, Event.UpsellSignIn),
    /**
     * The only step that sends UpsellSignUp, with its own description and button text.
     */
    REGISTERED_GUEST_TO_SIGN_UP(R.string.guest_mode_menu_upsell_sign_up_description, R.string.guest_mode_menu_upsell_sign_up_cta, Event.UpsellSignUp),
    /**
     * Differs from GUEST_TO_SIGN_IN only by name: same description, same button text, same
     * UpsellSignIn event.
     */
    REGISTERED_GUEST_TO_SIGN_IN(R.string.guest_mode_menu_upsell_sign_in_description, R.string.guest_mode_sign_in_cta, Event.UpsellSignIn),
}

/** The upsell of [type]: its description over its button, which hands the type's event to [handler]. */
@Composable
fun MembershipUpsell(type: MembershipUpsellType, handler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {
    // The column aligns to the start, but the text fills the width and centers itself and the
    // button fills it too, so both read as centered.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HawkinsText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = type.description),
            color = tokenColor(Token.Color.DescriptionText),
            style = tokenTextStyle(Token.Typography.Description),
            textAlign = TextAlign.Center
        )
        // Keeps a 4 dp gap between the description and its button.
        Spacer(Modifier.height(4.dp))
        // The click sends type.event unchanged, so what sign-in or sign-up does is decided by the
        // handler; every type shares the same test tag.
        HawkinsButton(
            type = HawkinsButtonType.Primary,
            text = stringResource(id = type.cta),
            onClick = { handler.handleEvent(type.event) },
            modifier = Modifier.fillMaxWidth().withTestTag(TEST_TAG_UPSELL_CTA)
        )
    }
}
