/*
 * Draws a small count badge: an 8 dp dot in the playing indicator color, then, 4 dp further on,
 * the count in the secondary text color and the status label style.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.indicator_playing
import com.netflix.hawkins.consumer.tokens.color.text_2
import com.netflix.hawkins.consumer.tokens.compose.themedColor
import com.netflix.hawkins.consumer.tokens.typography.label_status
import com.netflix.mediaclient.ui.common.compose.Circle

/** A count of players with a status (friends online): a status dot, then the number. */
@Composable
fun StatusCount(count: Int, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Circle(Token.Color.indicator_playing.themedColor, Modifier.size(8.dp))
        // The number is printed as given, so zero or a negative count shows unchanged, with no cap
        // or abbreviation.
        Text(count.toString(), Modifier.padding(start = 4.dp), color = Token.Color.text_2, style = Token.Typography.label_status)
    }
}
