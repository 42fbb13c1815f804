/*
 * A stateless welcome card for when trials take sign-ups: a header and three buttons. Each button
 * forwards its click to a callback the caller passes in, so this composable decides nothing about
 * navigation. The Get Started and Sign in buttons fill the card's width, and the privacy link
 * takes only its own size.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/** The welcome while trials take sign-ups: the header, Get Started (a trial), Sign in and the privacy link. */
@Composable
fun KrakenWelcomeLoginScreen(onGetStarted: () -> Unit, onSignIn: () -> Unit, onPrivacy: () -> Unit) {
    // The modifier order matters: the rounded background is drawn before the padding, so the
    // padding falls inside the card's colour, not around it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.fillMaxWidth().background(Color(0xFF232323), RoundedCornerShape(16.dp)).padding(24.dp),
    ) {
        HawkinsText(
            stringResource(R.string.label_welcome_to_netflix_games),
            Modifier.withTestTag("header"),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        // Get Started is the Brand-type button, styled apart from the Secondary sign-in button
        // below it.
        HawkinsButton(
            type = HawkinsButtonType.Brand,
            text = stringResource(R.string.label_welcome_get_started),
            onClick = onGetStarted,
            modifier = Modifier.fillMaxWidth().withTestTag("get_started_button"),
        )
        HawkinsButton(
            type = HawkinsButtonType.Secondary,
            text = stringResource(R.string.guest_mode_sign_in_cta),
            onClick = onSignIn,
            modifier = Modifier.fillMaxWidth().withTestTag("sign_in_button"),
        )
        // Unlike the two buttons above, this one is not stretched to the full width.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = stringResource(R.string.label_welcome_dialog_privacy_link),
            onClick = onPrivacy,
            modifier = Modifier.withTestTag("privacy"),
        )
    }
}
