/*
 * Renders one incoming friend invite as a row: invite details, then decline and accept icon
 * buttons, with clicks sent to a UI event handler and an analytics handler. Tapping the row emits
 * a row-clicked UI event. Tapping a button sets a remembered flag, logs an analytics event and
 * then emits the decline or accept UI event. Action states come back through the metrics map: a
 * button becomes a loader while its action is Loading or Success. Two effects watch the map and
 * report a Failed state only after this row has sent that action.
 */
package com.netflix.games.social.ui.components.friends.requests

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.components.friends.InviteDetails
import com.netflix.games.social.ui.friends.requests.FriendRequestClEvent
import com.netflix.games.social.ui.friends.requests.FriendRequestUiEvent
import com.netflix.games.social.ui.isAnyActionInProgress
import com.netflix.games.social.ui.models.SocialInvite
import com.netflix.games.social.ui.stateOf
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.loader.HawkinsLoaderColor
import com.netflix.hawkins.consumer.component.loader.Loader
import com.netflix.hawkins.consumer.icons.Checkmark
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.LoaderBackground
import com.netflix.hawkins.consumer.tokens.colors.RowBackground
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap

@Composable
fun IncomingInviteRow(
    item: SocialInvite,
    metrics: ImmutableMap<SocialAction, ActionState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered, so it survives recomposition but starts false again if the row
    // leaves composition. It stays false until the decline button is tapped, so a Failed decline
    // state already in the map before any tap here is not reported.
    val declineSent = remember { mutableStateOf(false) }
    // Reports a failed decline once the decline has been requested
    LaunchedEffect(declineSent.value, metrics) {
        // The effect restarts whenever the flag or the metrics key changes. Once the flag is true,
        // each restart that finds DECLINE_INVITE Failed emits ActionFailed with this invite's id.
        if (declineSent.value) {
            // A null metrics map gives null through the safe call and falls to the else branch, so
            // nothing is reported.
            when (metrics?.stateOf(SocialAction.DECLINE_INVITE)) {
                is ActionState.Failed ->
                    uiEventHandler.onUiEvent(
                        FriendRequestUiEvent.ActionFailed(
                            item.id(),
                            SocialAction.DECLINE_INVITE
                        )
                    )

                else -> {}
            }
        }
    }

    // This is separate from the decline flag, so each action's failure is reported only if that
    // action was tapped.
    val acceptSent = remember { mutableStateOf(false) }
    // Reports a failed accept once the accept has been requested
    LaunchedEffect(acceptSent.value, metrics) {
        if (acceptSent.value) {
            // Mirrors the decline effect. For example, if only accept was tapped and both actions
            // are Failed in the map, only the ACCEPT_INVITE failure is emitted.
            when (metrics?.stateOf(SocialAction.ACCEPT_INVITE)) {
                is ActionState.Failed ->
                    uiEventHandler.onUiEvent(
                        FriendRequestUiEvent.ActionFailed(
                            item.id(),
                            SocialAction.ACCEPT_INVITE
                        )
                    )

                else -> {}
            }
        }
    }

    // Clipping comes before background and clickable, so the 8dp rounded corners bound both the
    // row colour and the click area.
    Row(
        modifier
            .fillMaxWidth()
            .testTag("incomingInviteRow")
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(tokenColor(Token.Color.RowBackground))
            .clickable { onRowClick(uiEventHandler, item) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1f, the details take all the width left after the two trailing controls,
        // which keeps the controls at the row's end.
        InviteDetails(item, Modifier.weight(1f))
        // A pending or finished action shows a loader instead of its button
        when (metrics?.get(SocialAction.DECLINE_INVITE) ?: ActionState.Idle) {
            // A missing map or a missing key counts as Idle. Idle and Failed both fall to else, so
            // the decline button is offered again after a failure.
            ActionState.Loading,
            is ActionState.Success -> {
                // The outer padding equals the decline button's padding. The inner 6dp padding
                // insets the spinner within the 32dp circle, leaving a 20dp spinner (32 - 6 - 6).
                Loader(
                    Modifier
                        .padding(horizontal = 6.dp, vertical = 12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            tokenColor(
                                Token.Color.LoaderBackground
                            )
                        )
                        .padding(6.dp),
                    color = HawkinsLoaderColor.Standard,
                    strokeWidth = 2.dp
                )
            }

            else ->
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    onClick = {
                        onDeclineClick(
                            clEventHandler = clEventHandler,
                            item = item,
                            view = view,
                            uiEventHandler = uiEventHandler,
                            isDeclineRequested = declineSent
                        )
                    },
                    icon = HawkinsIcon.Close,
                    contentDescription = stringResource(R.string.social_dismiss_request_cta),
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
                    size = HawkinsButtonSize.Small,
                    isInProgress = isAnyActionInProgress(metrics)
                )
        }
        // Accept is checked independently of decline, so both loaders can show at once if both
        // actions are Loading or Success.
        when (metrics?.get(SocialAction.ACCEPT_INVITE) ?: ActionState.Idle) {
            ActionState.Loading,
            is ActionState.Success -> {
                // Uses the accept button's padding, with 12dp at the end instead of 6dp, for a
                // wider gap at the row's trailing edge.
                Loader(
                    Modifier
                        .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            tokenColor(
                                Token.Color.LoaderBackground
                            )
                        )
                        .padding(6.dp),
                    color = HawkinsLoaderColor.Standard,
                    strokeWidth = 2.dp
                )
            }

            else ->
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    onClick = {
                        onAcceptClick(
                            clEventHandler = clEventHandler,
                            item = item,
                            view = view,
                            uiEventHandler = uiEventHandler,
                            isAcceptRequested = acceptSent
                        )
                    },
                    icon = HawkinsIcon.Checkmark,
                    contentDescription = stringResource(R.string.social_accept_request_cta),
                    modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
                    size = HawkinsButtonSize.Small,
                    isInProgress = isAnyActionInProgress(metrics)
                )
        }
    }
}

private fun onRowClick(
    uiEventHandler: UiEventHandler,
    item: SocialInvite
) {
    // Only the invite id goes with the row click; no analytics event is logged for it.
    uiEventHandler.onUiEvent(FriendRequestUiEvent.RowClicked(item.id()))
}

private fun onDeclineClick(
    clEventHandler: ClEventHandler,
    item: SocialInvite,
    view: AppView,
    uiEventHandler: UiEventHandler,
    isDeclineRequested: MutableState<Boolean>,
) {
    // The flag is set before the events go out, so the failure effect is already armed when the
    // decline state reaches the metrics map.
    isDeclineRequested.value = true
    // The analytics event carries the whole invite, the parent view and the decline button's
    // target view, while the UI event that follows carries only the id.
    clEventHandler.onClEvent(FriendRequestClEvent.ActionClicked(
        item = item,
        action = SocialAction.DECLINE_INVITE,
        parentView = view,
        targetView = AppView.declineFriendIconButton
    ))
    uiEventHandler
        .onUiEvent(FriendRequestUiEvent.Decline(item.id(), true))
}

private fun onAcceptClick(
    clEventHandler: ClEventHandler,
    item: SocialInvite,
    view: AppView,
    uiEventHandler: UiEventHandler,
    isAcceptRequested: MutableState<Boolean>,
) {
    // Same order as the decline path: arm the failure effect first, then log analytics, then
    // request the accept.
    isAcceptRequested.value = true
    // The target view names the accept icon button, which separates this click from a decline
    // click in the logged event.
    clEventHandler.onClEvent(FriendRequestClEvent.ActionClicked(
        item = item,
        action = SocialAction.ACCEPT_INVITE,
        parentView = view,
        targetView = AppView.acceptFriendIconButton
    ))
    uiEventHandler
        .onUiEvent(FriendRequestUiEvent.Accept(item.id(), true))
}
