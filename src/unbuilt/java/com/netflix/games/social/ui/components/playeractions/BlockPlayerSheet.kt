/*
 * Shows a bottom sheet of block options for one player and reports its closing through the UI
 * event handler. The screen pair carries the calling view and the player's load state; once the
 * player is loaded, its playerId selects that player's per-action load states from actions. That
 * lookup sits in one State that feeds both the sheet state and the content. Dismissing the sheet
 * logs a click event and sends BlockSheetClosed(true), while an option choice goes through
 * hideSheetThen before BlockSheetClosed carries the option's show flag and event.
 */
package com.netflix.games.social.ui.components.playeractions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.playeractions.content.BlockPlayerOptions
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.Player
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

@Composable
fun BlockPlayerSheet(
    screen: Pair<AppView, LoadState<Player>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actions: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    actionsConfig: SocialConfig.ActionsConfig? = null
) {
    val view = screen.first
    val metrics = screen.second
    // Nothing is shown in the idle state
    if (metrics is LoadState.Idle) return
    // Any state other than Loaded gives null here, so the sheet still renders but the lookup below
    // is null and a dismissal logs no click event.
    val cMetrics = (metrics as? LoadState.Loaded)?.data
    val socialAction = cMetrics?.playerId
    // rememberUpdatedState keeps the same State object across recompositions and only swaps its
    // value, so the content reads the current map for this player; a playerId missing from actions
    // gives null.
    val options = rememberUpdatedState(socialAction?.let { actions[it] })
    val sheetState = rememberPlayerActionsSheetState(options)
    PlayerActionsBottomSheet(
        options.value,
        { dismissBlockSheet(cMetrics, uiEventHandler, clEventHandler, view) },
        modifier,
        sheetState,
    ) {
        BlockSheetContent(
            screen,
            uiEventHandler,
            clEventHandler,
            options,
            actionsConfig,
            sheetState,
            scope
        )
    }
}

private fun dismissBlockSheet(
    cMetrics: Player?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
) {
    // ActionSelected is logged only when a player is loaded, with blockPlayer as the target view;
    // the closed event is sent either way.
    cMetrics?.let { clEventHandler.onClEvent(PlayerClEvent.ActionSelected(it, view, AppView.blockPlayer)) }
    uiEventHandler.onUiEvent(PlayerUiEvent.BlockSheetClosed(true))
}

@Composable
private fun ColumnScope.BlockSheetContent(
    data: Pair<AppView, LoadState<Player>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    options: State<ImmutableMap<SocialAction, LoadState<Unit>>?>,
    actionsConfig: SocialConfig.ActionsConfig?,
    state: SheetState,
    scope: CoroutineScope
) {
    BlockPlayerOptions(
        data,
        uiEventHandler,
        clEventHandler,
        options.value,
        { show, action ->
            closeBlockSheet(state, scope, uiEventHandler, show, action)
        },
        actionsConfig = actionsConfig
    )
}

private fun closeBlockSheet(
    state: SheetState,
    scope: CoroutineScope,
    uiEventHandler: UiEventHandler,
    show: Boolean,
    action: PlayerUiEvent?,
) {
    // The closed event is handed to hideSheetThen as its trailing block with the sheet state and
    // scope, instead of being sent straight from the option click.
    hideSheetThen(state, scope) {
        sendBlockSheetClosed(uiEventHandler, show, action)
    }
}

private fun sendBlockSheetClosed(
    uiEventHandler: UiEventHandler,
    show: Boolean,
    action: PlayerUiEvent?,
) {
    // A null action still sends the event, with only the show flag set.
    uiEventHandler.onUiEvent(PlayerUiEvent.BlockSheetClosed(show, action))
}
