/*
 * Renders one blocked player as a row with an unblock button, and sends unblock requests to the UI
 * event handler. Tapping the row (for non-guest users) or the button sends `UnblockUser`. The
 * button path also sets a local flag and logs a click event. A `LaunchedEffect` watches that flag
 * together with `metrics` and reports `ActionSucceeded` once the UNBLOCK state reads `Success`.
 */
package com.netflix.games.social.ui.components.player.blocked

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.actionStateOf
import com.netflix.games.social.ui.components.player.PlayerDetails
import com.netflix.games.social.ui.hasPendingAction
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.screen.events.SocialClEvent
import com.netflix.games.social.ui.screen.events.SocialUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.mapping.colorTokenOf
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun BlockedPlayerRow(
    user: SocialPlayer,
    metrics: ImmutableMap<SocialAction, ActionState<Unit>>?,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
    authRepository: SdkAuthRepository = SdkAuthRepository()
) {
    // Only the button path sets this flag, so an unblock started by tapping the row never leads to
    // `ActionSucceeded` from this row. `remember` keeps the value across recompositions, and
    // nothing here sets it back to false.
    var justUnblocked by remember {
        mutableStateOf(false)
    }

    // Once an unblock was requested and has succeeded, report the finished action.
    LaunchedEffect(key1 = justUnblocked, key2 = metrics) {
        if(justUnblocked) {
            if (metrics?.actionStateOf(SocialAction.UNBLOCK) is ActionState.Success) {
                handler.onUiEvent(
                    SocialUiEvent.ActionSucceeded(user.playerId(), SocialAction.UNBLOCK),
                )
            }
        }
    }

    val listRowModifier = modifier
        .fillMaxWidth()
        .withTestTag(tag = "test_tag_blocked_player_row")
        .padding(vertical = 4.dp)
        .clip(shape = RoundedCornerShape(8.dp))
        .background(color = composeColor(colorTokenOf(Token.Color.rowBackground)))
        .then(
            if (authRepository.userType != UserType.GUEST) {
                Modifier.clickable {
                    sendUnblock(handler, user)
                }
            } else {
                Modifier
            }
        )

    Row(
        modifier = listRowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlayerDetails(
            user = user,
            modifier = Modifier.weight(1f),
        )
        // A null map and a map without an UNBLOCK entry both fall back to `Idle`, which shows the
        // button neither loading nor as a pending unblock.
        val metric: ActionState<Unit> = metrics?.let { metrics[SocialAction.UNBLOCK] }
            ?: ActionState.Idle
        ActionButton(
            modifier = Modifier.padding(horizontal = 6.dp),
            text = stringResource(R.string.social_unblock_player_cta),
            buttonType = HawkinsButtonType.Secondary,
            buttonSize = HawkinsButtonSize.Standard,
            isLoading = metric == ActionState.Pending || metric is ActionState.Loading,
            disabled = hasPendingAction(metrics),
            properties = ActionButtonProperties(resetBackground = true),
        ) {
            // The flag is set through a lambda because the helper cannot write this composable's
            // local state directly.
            unblockAndLog(handler, user, clEventHandler, view, { justUnblocked = true })
        }
    }
}

/**
 * Used by the row tap. It only requests the unblock, with no click log and no change to the local
 * flag.
 */
private fun sendUnblock(
    handler: UiEventHandler,
    user: SocialPlayer
) {
    handler.onUiEvent(
        SocialUiEvent.UnblockUser(user.playerId()),
    )
}

private fun unblockAndLog(
    uiEventHandler: UiEventHandler,
    user: SocialPlayer,
    clEventHandler: ClEventHandler,
    view: AppView,
    unblocked: () -> Unit
) {
    // Setting the flag before sending the event means the effect is already keyed on `true` when
    // the resulting metrics update arrives.
    unblocked()
    uiEventHandler.onUiEvent(
        SocialUiEvent.UnblockUser(user.playerId())
    )
    // `AppView.unblockButton` names the clicked element, and `view` is the screen it was clicked
    // on.
    clEventHandler.onClEvent(SocialClEvent.ActionButtonClicked(user, SocialAction.UNBLOCK, view, AppView.unblockButton))
}
