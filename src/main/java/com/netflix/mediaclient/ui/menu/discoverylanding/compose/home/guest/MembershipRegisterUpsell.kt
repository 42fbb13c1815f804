/*
 * Shows the guest-mode prompt to register: a centered description line over a full-width tertiary
 * button, with a 4 dp gap between them. Tapping the button does no work here; it only hands a
 * register event to the supplied menu event handler, which decides what follows. The button
 * carries a test tag so UI tests can find and click it.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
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
import com.netflix.mediaclient.util.withTestTag as applyTestTag
import com.netflix.nfgsdk.R

/**
 * The button's modifier below uses this tag, so a test looking up the register button must use
 * this exact value.
 */
const val TEST_TAG_UPSELL_REGISTER = "test_tag_upsell_register"

@Composable
fun MembershipRegisterUpsell(
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only on this outer column; each child builds its own modifier, so
    // its width comes from the column's bounds.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Filling the width is what lets the center alignment take effect, since the column itself
        // aligns its children to the start.
        HawkinsText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.guest_mode_menu_upsell_register_description),
            color = tokenColor(Token.Color.DescriptionText),
            style = tokenTextStyle(Token.Typography.Description),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = stringResource(id = R.string.guest_mode_menu_upsell_register_cta),
            onClick = { onRegisterClick(handler) },
            modifier = Modifier
                .fillMaxWidth()
                .applyTestTag(TEST_TAG_UPSELL_REGISTER)
        )
    }
}

/**
 * The click lambda calls only this function, and it sends the single UpsellRegister event to the
 * handler.
 */
private fun onRegisterClick(handler: DiscoveryMenuFragmentEventHandler) {
    handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.UpsellRegister)
}
