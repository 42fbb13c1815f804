/*
 * Draws a section heading row whose modifier is built in two steps. First the caller's modifier is
 * widened to full width and made clickable only when a handler exists. Then heading semantics are
 * added for accessibility. Inside the row come an optional leading icon, the title and an optional
 * trailing slot, in that order; each 8dp spacer exists only when its neighbour does.
 */
package com.netflix.games.social.ui.components.friends

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.components.common.SocialIcon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.SectionToggleOff
import com.netflix.hawkins.consumer.icons.SectionToggleOn
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.sectionTitle

/**
 * Full-width heading row with a single line of text, optionally followed by [trailing] content.
 *
 * When [onClick] is set, the row is clickable and starts with an icon chosen by [showIcon].
 */
@Composable
fun MetricRow(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    showIcon: Boolean = false,
    trailing: (@Composable () -> Unit)? = null,
) {
    // With onClick null, no click handling or press indication is attached to the row.
    // fillMaxWidth applies in both branches.
    val clickable = if (onClick == null) modifier.fillMaxWidth()
    else modifier.fillMaxWidth().clickable(onClick = onClick)

    Row(
        modifier =
            clickable.semantics(mergeDescendants = false) {
                heading()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onClick != null) {
            // showIcon only picks the variant, so with onClick set and showIcon false the
            // SectionToggleOff icon is still drawn.
            if (showIcon) {
                SocialIcon(icon = HawkinsIcon.SectionToggleOn)
            } else {
                SocialIcon(icon = HawkinsIcon.SectionToggleOff)
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight with fill = false lets the title shrink to the width that the icon and trailing
        // content leave, without stretching. Trailing content therefore sits right after short
        // text rather than at the far end.
        HawkinsText(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            style = Token.Typography.sectionTitle,
            maxLines = 1,
        )
        if (trailing != null) {
            Spacer(modifier = Modifier.width(width = 8.dp))
            trailing()
        }
    }
}
