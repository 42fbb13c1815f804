/*
 * Builds the shared pieces of the social screens: a frame that stacks a header, status notices and
 * a lazy list above optional bottom content, a player row with its action buttons, and a text item
 * for headers or empty messages. A screen passes its list content to the frame as a LazyListScope
 * lambda and, inside it, emits socialText items and SocialPlayerRow rows. Test tags come from
 * fixed strings and, in rows, the player id and the action label.
 */
package com.netflix.games.social.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.components.common.PresenceIndicator
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.nfgsdk.R

/**
 * The frame of a social screen: a back button and the title, the offline notice, the error of the
 * last action, a loader while loading, then the screen's list and its bottom content.
 */
@Composable
internal fun SocialScreenFrame(
    title: String,
    loading: Boolean,
    offline: Boolean,
    error: String?,
    onBack: () -> Unit,
    testTag: String,
    bottom: @Composable ColumnScope.() -> Unit = {},
    list: LazyListScope.() -> Unit,
) {
    // The caller's testTag goes on the whole column, so UI tests can find each screen by its own
    // tag.
    Column(Modifier.fillMaxSize().padding(16.dp).testTag(testTag)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack, modifier = Modifier.testTag("social_back_button")) { Text("<") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        // The offline notice, the error and the loader do not exclude each other, so any mix of
        // them can show at once above the list.
        if (offline) Text(stringResource(R.string.social_offline_screen_body), Modifier.testTag("social_offline"))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("social_error")) }
        if (loading) CircularProgressIndicator(Modifier.testTag("social_loading"))
        // weight(1f) gives the list only the height left after the header, the notices and the
        // bottom content, so the bottom content stays on screen below a long list.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = list)
        // The bottom content runs in the Column's scope after the list; its default is empty, so
        // screens without it can leave it out.
        bottom()
    }
}

/** A player in a social list: handle, what they play when online, and the actions on them. */
@Composable
internal fun SocialPlayerRow(item: SocialItem, vararg actions: Pair<String, () -> Unit>) {
    // The tag holds the player id, e.g. "social_player_p1" for id "p1", so tests can tell the rows
    // apart.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("social_player_${item.id}"), verticalAlignment = Alignment.CenterVertically) {
        PresenceIndicator(item.availability, Modifier.padding(end = 8.dp).size(10.dp).testTag("social_presence_${item.id}"))
        Column(Modifier.weight(1f)) {
            // Falls back to the id when the player has no handle.
            Text(item.handle ?: item.id, style = MaterialTheme.typography.bodyLarge)
            // The presence line shows only for Available; every other availability shows only the
            // indicator.
            if (item.availability == Availability.Available) {
                // With a known game title, the title goes into the formatted resource string; with
                // no title, the fixed text "Online" shows.
                Text(item.presenceAppTitle?.let { stringResource(R.string.social_friends_screen_player_presence_game, it) } ?: "Online",
                    style = MaterialTheme.typography.bodySmall)
            }
        }
        // There is one button per action, in the order given, and its tag joins the id and the
        // label, e.g. "social_action_p1_Accept".
        actions.forEach { (label, onClick) ->
            TextButton(onClick = onClick, modifier = Modifier.testTag("social_action_${item.id}_$label")) { Text(label) }
        }
    }
}

/** A section header or an empty-list message in a social list. */
internal fun LazyListScope.socialText(key: String, text: String) {
    // The key must be unique in the list, because LazyColumn rejects duplicate keys.
    item(key) { Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }
}
