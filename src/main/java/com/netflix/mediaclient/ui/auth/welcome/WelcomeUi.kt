/*
 * Draws the welcome card as a fixed-width, rounded, scrollable column: a top row with the logo and
 * a privacy link, a centered headline and sign-in message, and a full-width next button. The only
 * state it remembers is the scroll position, and it invokes onPrivacyClick or onNextClick only
 * when the matching button is tapped. Semantics modifiers group the card as a dialog and set the
 * order in which accessibility services move through its parts.
 */
package com.netflix.mediaclient.ui.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.headline
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.color.surfaceElevated
import com.netflix.hawkins.consumer.tokens.color.textSecondary
import com.netflix.hawkins.consumer.tokens.color.textPrimary
import androidx.compose.material3.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag as testId
import com.netflix.nfgsdk.R

@Composable
fun WelcomeUi(
    onNextClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the card colour fills the padded area. Scrolling also
    // comes before padding, so the insets move with the content instead of staying fixed at the
    // edges.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(
                color = Token.Color.surfaceElevated().toComposeColor(),
                shape = RoundedCornerShape(16.dp)
            )
            .width(360.dp)
            .semantics {
                // Being a traversal group makes the traversalIndex values of the children compare
                // only with each other inside this card, not with elements elsewhere on the
                // screen.
                isTraversalGroup = true
                dialog()
            }
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 24.dp)
    ) {
        // SpaceBetween pushes the logo to the start and the privacy link to the end. The extra 4dp
        // sits inside the column's 16dp side padding.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 0.dp)
        ) {
            // A null content description marks the logo as decorative, so screen readers skip it.
            Image(painter = painterResource(R.drawable.ic_logo_n), null, Modifier.testId("logo"))
            // The privacy link comes first on screen but has index 3, so it is read last. The
            // minimum interactive size keeps its touch target usable even though a tertiary button
            // looks small.
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                text = stringResource(R.string.label_welcome_dialog_privacy_link),
                onClick = onPrivacyClick,
                modifier = Modifier.minimumInteractiveComponentSize().testId("privacy")
                    .semantics(mergeDescendants = false) { traversalIndex = 3f }
            )
        }
        Spacer(Modifier.height(20.dp))
        // Screen readers read the texts first, then the next button, then the privacy link
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // Merging the descendants makes the headline and message read as one
                    // announcement, and index 1 places it first.
                    traversalIndex = 1f
                }
        ) {
            HawkinsText(
                stringResource(R.string.label_welcome_to_netflix_games),
                Modifier.testId("header"),
                color = Token.Color.textPrimary,
                typography = Token.Typography.headline(),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            HawkinsText(
                stringResource(R.string.label_welcome_signin_message),
                color = Token.Color.textSecondary,
                typography = Token.Typography.body(),
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(24.dp))
        // Index 2 puts this button between the merged text and the privacy link in reading order.
        HawkinsButton(
            text = stringResource(R.string.button_next),
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().testId("next_button")
                .semantics(mergeDescendants = false) { traversalIndex = 2f },
            type = HawkinsButtonType.Brand
        )
    }
}
