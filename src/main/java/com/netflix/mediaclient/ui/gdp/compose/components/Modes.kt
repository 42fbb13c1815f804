/*
 * Renders an optional list of mode names as one styled line of text with an 8.dp spacer above and
 * below it. The list is joined with a localized separator string. The result is put into a
 * localized template through TemplateFormatter. HawkinsText then draws the formatted text using
 * body-medium typography and the on-surface text color.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.onSurface
import com.netflix.hawkins.consumer.tokens.color.textColor
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.textStyle
import com.netflix.mediaclient.util.format.TemplateFormatter
import com.netflix.nfgsdk.R

/**
 * Shows the game's modes as one line of text, joined by the multiple-values separator.
 * Nothing is shown when [modes] is null.
 */
@Composable
fun Modes(modes: List<String>?, modifier: Modifier = Modifier) {
    // Only null hides the block. An empty list still draws both spacers and the template with an
    // empty joined value. For example, ["Solo", "Co-op"] becomes Solo, then the separator, then
    // Co-op.
    modes?.let {
        // The spacers sit outside the Row, so the caller's modifier and the 12.dp side padding do
        // not apply to them.
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The "modes" placeholder of the string resource is filled with the joined list.
            val text = TemplateFormatter.from(stringResource(R.string.modes))
                .put("modes", it.joinToString(stringResource(R.string.gdp_multiple_values_separator)))
                .format()
            // The text fills the Row's width, which is the available width minus 12.dp on each
            // side.
            HawkinsText(
                text = text,
                style = textStyle(Token.Typography.bodyMedium),
                color = textColor(Token.Color.onSurface),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
}
