/*
 * Shows a bottom sheet that asks the user to confirm blocking a player, or to unblock a player who
 * is already blocked. The entry composable splits the view and player-state pair and picks the
 * variant from the player's relationship. It logs analytics and an error event, builds the title
 * and buttons, and hands them to ConfirmationSheet, whose body uses a side-by-side or a stacked
 * layout depending on sheet width. The button state comes from a map of per-action states. Every
 * outcome is reported through onResult as a close flag plus an optional event, and an optional
 * SheetCloseBehavior decides whether cancel, completion or dismissal closes the sheet.
 */
package com.netflix.games.social.ui.components.sheet.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.social.behavior.SheetCloseBehavior
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.events.player.SocialClEvent
import com.netflix.games.social.ui.events.player.SocialUiEvent
import com.netflix.games.social.ui.hasActionInFlight
import com.netflix.games.social.ui.isActionLocked
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.button.ConfirmationButton
import com.netflix.hawkins.consumer.component.button.SecondaryButton
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.sheet.SheetHeader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.bodyTypography
import com.netflix.hawkins.consumer.tokens.typography.labelTypography
import com.netflix.hawkins.consumer.tokens.typography.subtitleTypography
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

// ---------------------------------------------------------------------------
// Layout entry point
// ---------------------------------------------------------------------------

/**
 * Block player confirmation bottom sheet.
 *
 * Shown for blocking a player, or for unblocking a player that is already blocked.
 */
@Composable
fun BlockConfirmationSheet(
    state: Pair<AppView, UiState<SocialPlayer>>,
    uiEvents: UiEventHandler,
    clEvents: ClEventHandler,
    actionMetrics: ImmutableMap<SocialAction, UiState<Unit>>?,
    onResult: (Boolean, SocialUiEvent?) -> Unit,
    modifier: Modifier = Modifier,
    confirmation: SheetCloseBehavior? = null
) {
    // view is the screen the sheet was opened from, and it is sent as the source view in every
    // analytics event; player is the load state of the target player.
    val (view, player) = state
    // An Idle player renders nothing and starts no effects, because this return comes before every
    // LaunchedEffect and the sheet call.
    if (player == UiState.Idle) return

    // Titles and button labels are read with context.getString, because they are built inside let
    // blocks rather than directly in composable calls.
    val context = LocalContext.current
    val actualPlayer = (player as? UiState.Success)?.data
    // Any state other than Success, such as Loading, leaves actualPlayer null. The flag then
    // becomes false, so the sheet shows the block variant until player data arrives. It is passed
    // down to the layouts, so each sheet shows its own player's variant.
    val isAlreadyBlocked = actualPlayer?.relationship == SocialRelationship.BLOCKED
    // The action clicked. The player data may turn to the other relationship before the terminal
    // callback, so ActionFinished names this one.
    val takenAction = remember { mutableStateOf(SocialAction.BLOCK) }

    // Keyed on the player shown, so the error event is logged once for a player that is already
    // blocked when it arrives, not again on each recomposition.
    LaunchedEffect(actualPlayer?.playerId) {
        if (isAlreadyBlocked) {
            // The status code's numeric value is sent as a string next to the code name, tagged
            // with the social API error type and the SDK type from NetflixPlatformProvider.
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.socialApi,
                    null,
                    ErrorDetails(
                        "SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED",
                        StatusCode.SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED.value.toString(),
                        true,
                        null,
                        null
                    ),
                    null,
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }
    }

    // Keyed on the whole pair, so the effect reruns when the source view or the player state
    // changes, for example from Loading to Success. Only runs that have player data send
    // SheetShown, so loading states add no event.
    LaunchedEffect(state) {
        actualPlayer?.let { clEvents.onClEvent(
            SocialClEvent.SheetShown(
                it,
                view,
                AppView.blockPlayer
            )
        ) }
    }

    // The test tag is applied on top of the caller's modifier, so any modifiers the caller passed
    // are kept.
    val sheetModifier = modifier.withTestTag("test_tag_block_confirmation_bottom_sheet")

    // The title stays null until player data is present. The already-blocked variant uses the
    // player-card blocked title instead of the block prompt.
    val title = actualPlayer?.let {
        val titleStr = if (isAlreadyBlocked) {
            context.getString(R.string.social_player_card_blocked_player_title)
        } else {
            context.getString(R.string.social_block_player_sheet_title)
        }
        SheetHeader.SheetTitle(
            content = titleStr,
            textAlign = SheetHeader.TitleAlignment.Center
        )
    }

    // Buttons exist only for a Success state; otherwise ConfirmationSheet gets null and shows no
    // actions.
    val buttons = (player as? UiState.Success)?.data?.let { p ->
        val targetAction = if (isAlreadyBlocked) SocialAction.UNBLOCK else SocialAction.BLOCK
        // A null map or a missing entry counts as Idle, so the button is neither pending nor
        // successful. For example, a map holding only BLOCK leaves the unblock variant idle.
        val actionMetric = actionMetrics?.get(targetAction) ?: UiState.Idle

        // Pending covers both a plain Loading state and an InProgress state.
        val isActionPending = actionMetric == UiState.Loading || actionMetric is UiState.InProgress
        val isActionSuccess = actionMetric is UiState.Success
        // Busy needs both helpers to agree, and the same flag both locks the buttons and blocks
        // dismissal (isDismissLocked).
        val isBusy = hasActionInFlight(actionMetrics) && isActionLocked(actionMetrics)

        ConfirmationButtons(
            primary = ConfirmationButton(
                label = if (isAlreadyBlocked) {
                    context.getString(R.string.social_player_card_unblock_action)
                } else {
                    context.getString(R.string.social_block)
                },
                onClick = {
                    takenAction.value = targetAction
                    if (isAlreadyBlocked) {
                        // takenAction is set before dispatch, so onTerminal later reports the
                        // clicked action even if the relationship has flipped by then.
                        uiEvents.onUiEvent(SocialUiEvent.Unblock(p.playerId))
                        // The unblock click is tagged with AppView.unblockButton, while the block
                        // click and the cancel click use AppView.blockPlayer.
                        clEvents.onClEvent(SocialClEvent.ActionClicked(p, SocialAction.UNBLOCK, view, AppView.unblockButton))
                    } else {
                        uiEvents.onUiEvent(SocialUiEvent.Block(p.playerId))
                        clEvents.onClEvent(SocialClEvent.ActionClicked(p, SocialAction.BLOCK, view, AppView.blockPlayer))
                    }
                }
            ),
            isBusy = isBusy,
            isPending = isActionPending,
            isSuccess = isActionSuccess,
            onTerminal = { completeAction(onResult, confirmation, p, takenAction.value) },
            secondary = SecondaryButton(
                label = context.getString(R.string.social_action_cancel),
                onClick = {
                    if (confirmation?.closeOnCancel ?: false) {
                        // Cancel closes with no event only when the behavior asks for it. A null
                        // behavior or closeOnCancel false keeps the sheet open and emits
                        // BlockCancelled for this player.
                        onResult(true, null)
                    } else {
                        onResult(false, SocialUiEvent.BlockCancelled(p.playerId))
                    }
                    clEvents.onClEvent(SocialClEvent.CancelClicked(p, view, AppView.blockPlayer))
                }
            ),
            isDismissLocked = isBusy,
            requiresDividerBeforeSecondary = !isActionSuccess
        )
    }

    // During loading, isAlreadyBlocked is false, so loadingContent shows the block layout. The
    // accessibility flag follows hasActionInFlight alone, not the stricter isBusy.
    ConfirmationSheet(
        state = player,
        content = { BlockConfirmationContent(this, isAlreadyBlocked) },
        modifier = sheetModifier,
        title = title,
        buttons = buttons,
        onDismiss = { confirmBlock(actualPlayer, onResult, confirmation, clEvents, view) },
        accessibility = hasActionInFlight(actionMetrics),
        loadingContent = { BlockConfirmationContent(this, isAlreadyBlocked) }
    )
}

// ---------------------------------------------------------------------------
// Layout
// ---------------------------------------------------------------------------

@Composable
fun BlockConfirmationContent(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope, isAlreadyBlocked: Boolean) {
    // Public entry point for the sheet body; it forwards the constraints scope so the width check
    // can run.
    BlockConfirmationLayout(scope, isAlreadyBlocked)
}

/**
 * Wide sheets show the info items side by side in a Row; compact sheets stack them in a Column.
 */
@Composable
private fun BlockConfirmationLayout(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope, isAlreadyBlocked: Boolean) {
    // The width decision uses the caller's BoxWithConstraintsScope, so it follows the sheet's
    // constraints rather than the screen size.
    if (overBottomSheetWidthThreshold(scope)) {
        BlockConfirmationWide(isAlreadyBlocked)
    } else {
        BlockConfirmationCompact(isAlreadyBlocked)
    }
}

/**
 * Wide layout: a 12dp top gap, a row of equal-weight item columns, an 18dp gap, then the subtitle.
 */
@Composable
private fun BlockConfirmationWide(isAlreadyBlocked: Boolean) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The block variant shows three items and the already-blocked variant shows two. Each
            // item gets weight 1f, so the row splits into equal thirds or halves.
            val metrics = if (isAlreadyBlocked) alreadyBlockedInfo else blockInfo
            metrics.forEach { metric ->
                MetricItemColumn(
                    metric = metric,
                    modifier = Modifier.weight(1f)
                )
            }
        }
        Spacer(
            modifier = Modifier
                .height(18.dp)
        )
        BlockSheetSubtitle(isAlreadyBlocked)
    }
}

/**
 * Compact layout: a 12dp top gap, full-width item rows spaced 8dp apart, a 12dp gap, then the
 * subtitle.
 */
@Composable
private fun BlockConfirmationCompact(isAlreadyBlocked: Boolean) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val metrics = if (isAlreadyBlocked) alreadyBlockedInfo else blockInfo
            metrics.forEach { metric ->
                MetricItemRow(
                    metric = metric,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
        BlockSheetSubtitle(isAlreadyBlocked)
    }
}

// ---------------------------------------------------------------------------
// Item composables
// ---------------------------------------------------------------------------

@Composable
private fun MetricItemColumn(metric: BlockInfoItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative (contentDescription is null), so the label below carries the
        // meaning for screen readers.
        Image(
            painter = painterResource(metric.icon.drawableRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(10.dp))
        // In the column form the label is centred and wraps to at most four lines, using label
        // typography.
        HawkinsText(
            text = stringResource(metric.labelRes),
            style = labelTypography(Token.Typography.Body),
            textAlign = TextAlign.Center,
            maxLines = 4
        )
    }
}

@Composable
private fun MetricItemRow(metric: BlockInfoItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(metric.icon.drawableRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(10.dp))
        // In the row form the label is start-aligned beside the icon and capped at three lines,
        // using body typography.
        HawkinsText(
            text = stringResource(metric.labelRes),
            style = bodyTypography(Token.Typography.Body),
            textAlign = TextAlign.Start,
            maxLines = 3
        )
    }
}

// ---------------------------------------------------------------------------
// Sheet footer
// ---------------------------------------------------------------------------

@Composable
private fun BlockSheetSubtitle(isAlreadyBlocked: Boolean) {
    // The subtitle appears only in the block variant; the already-blocked sheet has no subtitle.
    if (isAlreadyBlocked) return
    HawkinsText(
        text = stringResource(R.string.social_block_sheet_subtitle) ,
        modifier = Modifier.fillMaxWidth(),
        color = resolveColor(Token.Color.TextSecondary),
        style = subtitleTypography(Token.Typography.Body),
        textAlign = TextAlign.Center,
        maxLines = 2
    )
}

// ---------------------------------------------------------------------------
// Internal action helpers
// ---------------------------------------------------------------------------

private fun completeAction(
    onResult: (Boolean, SocialUiEvent?) -> Unit,
    confirmation: SheetCloseBehavior?,
    p: SocialPlayer,
    action: SocialAction
) {
    // With no confirmation, the sheet closes on completion. The action named here is the one
    // clicked, not the one the player's data shows at completion time.
    onResult(
        confirmation?.closeOnComplete ?: true,
        SocialUiEvent.ActionFinished(
            p.playerId,
            action
        )
    )
}

/**
 * Only the first item differs from blockInfo; the second item, with its icon and text, is shared.
 */
private val alreadyBlockedInfo = listOf(
    BlockInfoItem(
        icon = HawkinsIcon.BlockPrimary,
        labelRes = R.string.social_block_education_info_already_blocked
    ),
    BlockInfoItem(
        icon = HawkinsIcon.BlockSecondary,
        labelRes = R.string.social_block_education_info_2
    )
)

/**
 * List order is display order: left to right in the wide layout, top to bottom in the compact one.
 */
private val blockInfo = listOf(
    BlockInfoItem(
        icon = HawkinsIcon.BlockPrimary,
        labelRes = R.string.social_block_education_info_1
    ),
    BlockInfoItem(
        icon = HawkinsIcon.BlockSecondary,
        labelRes = R.string.social_block_education_info_2
    ),
    BlockInfoItem(
        icon = HawkinsIcon.BlockTertiary,
        labelRes = R.string.social_block_education_info_3
    )
)

/**
 * Runs when the sheet is dismissed. It sends SheetClosed when player data exists, then reports the
 * close decision with no UI event.
 */
private fun confirmBlock(
    actualPlayer: SocialPlayer?,
    onResult: (Boolean, SocialUiEvent?) -> Unit,
    confirmation: SheetCloseBehavior?,
    clEvents: ClEventHandler,
    view: AppView
) {
    // With no loaded player, no close event is sent, but onResult still runs.
    actualPlayer?.let {
        clEvents.onClEvent(
            SocialClEvent.SheetClosed(
                it,
                view,
                AppView.blockPlayer
            )
        )
    }
    // A null behavior closes the sheet on dismissal; otherwise closeOnDismiss decides.
    onResult(confirmation?.closeOnDismiss ?: true, null)
}
