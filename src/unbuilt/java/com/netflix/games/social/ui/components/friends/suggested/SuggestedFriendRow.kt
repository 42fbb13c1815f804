/*
 * Draws one suggested-friend row: friend details on the left, and on the right either a spinner or
 * an invite button, depending on the INVITE entry of the metrics map. Tapping the row sends a
 * RowClicked event. Tapping invite sets a local flag, logs an InviteClicked event through the CL
 * handler and sends InviteInProgress through the UI handler. A LaunchedEffect watches the flag and
 * the metrics together. Once the flag is set and the INVITE state is Pending, it asks the handler
 * to reset that action's state.
 */
package com.netflix.games.social.ui.components.friends.suggested

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.MetricsHelper
import com.netflix.games.social.ui.components.friends.FriendInfo
import com.netflix.games.social.ui.events.friend.FriendRowEvents
import com.netflix.games.social.ui.events.friend.InviteEvents
import com.netflix.games.social.ui.models.SuggestedFriend
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.progress.Spinner
import com.netflix.hawkins.consumer.component.progress.SpinnerStyle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.hawkins.consumer.tokens.shades.defaultShade
import com.netflix.hawkins.consumer.tokens.shades.secondaryShade
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag

import kotlinx.collections.immutable.ImmutableMap

/**
 * A Suggested Friend row with an Invite button
 *
 * @param friend The friend object representing the suggested friend in the row
 * @param metrics States of the social actions related to that friend
 * @param uiEventHandler Handler for UI events, like click on the row
 * @param clEventHandler Handler for invite clicked event, to be sent to logging
 * @param view The [AppView] of this row
 */
@Composable
fun SuggestedFriendRow(
    friend: SuggestedFriend,
    metrics: ImmutableMap<SocialAction, ActionState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) {
    // Flag to keep track of if the local user has clicked to send the invite
    val inviteSentState = remember { mutableStateOf(false) }
    // Reading the flag through a delegate gives the effect below a plain Boolean key, so flipping
    // the flag restarts the effect.
    val inviteSent by inviteSentState
    // Keyed on both the flag and the metrics map, so the check runs again after a click and after
    // every new metrics map; any earlier run is cancelled first.
    LaunchedEffect(inviteSent, metrics) {
        // Once the invite was sent, notify the handler while the invite state is pending
        if (inviteSentState.value) {
            // A null metrics map gives null here, which fails the Pending check below, so no reset
            // is sent.
            val currentMetrics = metrics?.let { MetricsHelper.find(it, SocialAction.INVITE) }
            // A Pending state alone is not enough: if the flag is still false, for example on
            // first composition, no reset event is sent.
            if (currentMetrics is ActionState.Pending) {
                uiEventHandler.onUiEvent(
                    FriendRowEvents.ResetActionState(friend.id(), SocialAction.INVITE),
                )
            }
        }
    }

    // The clip comes before background and clickable, so both the surface colour and the click
    // ripple keep the 8dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(tokenColor(defaultShade(Token.Color.Surface)))
            .clickable { onRowClick(uiEventHandler, friend) }
            .withTestTag("test_tag_suggested_friend_row"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the friend info all width left over after the trailing spinner or
        // button.
        FriendInfo(
            friend = friend,
            modifier = Modifier.weight(1f),
        )

        // A null map or a missing INVITE entry falls back to NotLoaded, which takes the button
        // branch below.
        val currentInviteMetrics = metrics?.get(SocialAction.INVITE) ?: ActionState.NotLoaded
        // Loading is matched by equality and Sent by type. Both swap the button for a spinner, so
        // no second invite can be tapped meanwhile.
        if (currentInviteMetrics == ActionState.Loading || currentInviteMetrics is ActionState.Sent) {
            Spinner(
                modifier = Modifier
                    .padding(12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(tokenColor(secondaryShade(Token.Color.Surface)))
                    .padding(6.dp),
                style = SpinnerStyle.Standard,
                strokeWidth = 2.dp,
            )
        } else {
            // Whether the button is enabled comes from the whole metrics map via canInvite, not
            // from the fallback value computed above.
            HawkinsButton(
                type = HawkinsButtonType.Secondary,
                onClick = { onInviteClick(clEventHandler, friend, view, uiEventHandler, inviteSentState) },
                leadingHawkinsIcon = resolveIcon(HawkinsIcon.PersonAdd),
                contentDescription = "Invite friend",
                modifier = Modifier.padding(12.dp),
                size = HawkinsButtonSize.Small,
                enabled = MetricsHelper.canInvite(metrics),
            )
        }
    }
}

/**
 * Sends only the friend's id, so the handler decides what a row tap opens.
 */
private fun onRowClick(uiEventHandler: UiEventHandler, friend: SuggestedFriend) {
    uiEventHandler.onUiEvent(FriendRowEvents.RowClicked(friend.id()))
}

/**
 * Receives the MutableState itself, not its value, so the write below reaches the composable's
 * remembered flag and triggers its effect.
 */
private fun onInviteClick(
    clEventHandler: ClEventHandler,
    friend: SuggestedFriend,
    view: AppView,
    uiEventHandler: UiEventHandler,
    inviteSent: MutableState<Boolean>,
) {
    // The flag only ever becomes true here, which is what makes the effect able to send a reset.
    inviteSent.value = true
    clEventHandler.onClEvent(
        InviteEvents.InviteClicked(
            friend,
            SocialAction.INVITE,
            view,
            AppView.addFriendIconButton,
        ),
    )
    // The true argument marks the invite as in progress for this friend id, while the CL event
    // above goes only to logging.
    uiEventHandler.onUiEvent(FriendRowEvents.InviteInProgress(friend.id(), true))
}
