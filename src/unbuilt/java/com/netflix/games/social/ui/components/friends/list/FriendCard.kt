/*
 * Turns a FriendRow into a tappable card. The caller's modifier gets 4dp vertical padding, an 8dp
 * rounded clip, the card background token colour and a click handler that sends
 * FriendsListEvent.FriendClicked with the friend's id to the shared UiEventHandler.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.components.friends.FriendRow
import com.netflix.games.social.ui.friends.list.FriendsListEvent
import com.netflix.games.social.ui.models.FriendUiModel
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.cardBackground
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

@Composable
fun FriendCard(model: FriendUiModel, handler: UiEventHandler, modifier: Modifier = Modifier) {
    // Order matters here. Padding comes first, so the 4dp gap stays outside the shape, the
    // background and the touch area. The clip comes before clickable, so the press indication is
    // rounded too.
    FriendRow(
        model = model,
        modifier =
            modifier
                .padding(vertical = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(tokenColor(Token.Color.cardBackground))
                .clickable { handler.onUiEvent(FriendsListEvent.FriendClicked(model.id)) },
    )
}
