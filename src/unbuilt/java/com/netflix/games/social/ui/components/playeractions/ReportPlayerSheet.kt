/*
 * Shows a bottom sheet of report options for one player and reports its closing through the UI
 * event handler, mirroring the block sheet flow. The view and the player's load state come in as a
 * pair; a loaded player's playerId picks its per-action load states out of actions. That map is
 * held in a State shared by the sheet state and the content. Dismissal logs a click event and
 * sends ReportSheetClosed(true), and an option choice runs through hideSheetThen before
 * ReportSheetClosed carries the chosen show flag and event.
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
import com.netflix.games.social.ui.components.playeractions.content.ReportPlayerOptions
import com.netflix.games.social.ui.events.player.PlayerClEvent
import com.netflix.games.social.ui.events.player.PlayerUiEvent
import com.netflix.games.social.ui.models.Player
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

@Composable
fun ReportPlayerSheet(
    screen: Pair<AppView, LoadState<Player>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actions: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    actionsConfig: SocialConfig.ActionsConfig? = null,
) {
    val view = screen.first
    val metrics = screen.second
    // Nothing is shown in the idle state
    if (metrics is LoadState.Idle) return
    // Non-Loaded states leave this null, which makes the options lookup null and skips the click
    // event on dismissal.
    val cMetrics = (metrics as? LoadState.Loaded)?.data
    val socialAction = cMetrics?.playerId
    // The remembered State keeps one identity across recompositions and updates its value each
    // time, so the sheet state and content see the latest actions for this playerId.
    val options = rememberUpdatedState(socialAction?.let { actions[it] })
    val sheetState = rememberPlayerActionsSheetState(options)
    PlayerActionsBottomSheet(
        options.value,
        { dismissReportSheet(cMetrics, uiEventHandler, clEventHandler, view) },
        modifier,
        sheetState,
    ) {
        ReportSheetContent(
            options,
            screen,
            uiEventHandler,
            clEventHandler,
            actionsConfig,
            sheetState,
            scope,
        )
    }
}

private fun dismissReportSheet(
    cMetrics: Player?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
) {
    // The event names reportPlayer as the target view and is sent only for a loaded player;
    // ReportSheetClosed(true) follows in every case.
    cMetrics?.let { clEventHandler.onClEvent(PlayerClEvent.ActionSelected(it, view, AppView.reportPlayer)) }
    uiEventHandler.onUiEvent(PlayerUiEvent.ReportSheetClosed(true))
}

@Composable
private fun ColumnScope.ReportSheetContent(
    state: State<ImmutableMap<SocialAction, LoadState<Unit>>?>,
    data: Pair<AppView, LoadState<Player>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    actionsConfig: SocialConfig.ActionsConfig?,
    states: SheetState,
    scope: CoroutineScope,
) {
    // ReportPlayerOptions takes the screen data before the options map, the reverse of the order
    // this function receives them.
    ReportPlayerOptions(
        data,
        state.value,
        uiEventHandler,
        clEventHandler,
        { show, action ->
            closeReportSheet(states, scope, uiEventHandler, show, action)
        },
        actionsConfig = actionsConfig,
    )
}

private fun closeReportSheet(
    states: SheetState,
    scope: CoroutineScope,
    uiEventHandler: UiEventHandler,
    show: Boolean,
    action: PlayerUiEvent?,
) {
    // The closing event is passed to hideSheetThen as a block together with the sheet state and
    // scope rather than sent directly.
    hideSheetThen(states, scope) {
        sendReportSheetClosed(uiEventHandler, show, action)
    }
}

private fun sendReportSheetClosed(
    uiEventHandler: UiEventHandler,
    show: Boolean,
    action: PlayerUiEvent?,
) {
    uiEventHandler.onUiEvent(PlayerUiEvent.ReportSheetClosed(show, action))
}
