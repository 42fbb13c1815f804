/*
 * Lays out the shared header of the social screens as a full-width row padded by 4 dp, with the
 * icon button and the title centred vertically.
 */
package com.netflix.games.social.ui.components.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.icons.Back
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/** The top of a social screen: a back button, which asks to navigate back, and the title. */
@Composable
fun ScreenHeader(title: String, onUiEvent: UiEventHandler, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            onClick = { onUiEvent.onUiEvent(BaseUiEvent.NavigationBack) },
            modifier = Modifier.testTag("social_back_button"),
        ) {
            // The fixed English text "Back" is what accessibility services read for the icon.
            HawkinsIcon(HawkinsIcon.Back, contentDescription = "Back")
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}
