/*
 * Shows the action sheet for one social item. It picks that item's per-action load states out of
 * entries by item id and passes them to both the sheet frame and, through a State, the sheet
 * state's hide gate. A dismiss request logs a dismissal event when an item is loaded, then asks
 * for a refreshing close. An action click from the content first hides the sheet on the given
 * scope. Only after that does it send CloseSheet carrying the content's forward flag and
 * triggering event.
 */
package com.netflix.games.social.ui.components.actionsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.logging.validityInfo
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.actionsheet.content.ActionsSheetContent
import com.netflix.games.social.ui.events.actions.ActionsClEvent
import com.netflix.games.social.ui.events.actions.ActionsUiEvent
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * Loading renders nothing, and Loaded yields the item. Any other state yields a null item, which
 * leaves the action map null and makes dismissal skip logging.
 */
@Composable
internal fun ItemActionsSheet(
    metrics: LoadState<SocialItem>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    entries: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>?>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown while loading
    if (metrics is LoadState.Loading) return
    val metric =
        when (metrics) {
            is LoadState.Loaded -> metrics.data
            else -> null
        }
    // rememberUpdatedState keeps one State across recompositions and only swaps its value, so
    // rememberSheetState's key stays stable. For example, an item id "a" gives entries["a"], while
    // an id absent from entries gives null.
    val state =
        rememberUpdatedState(
            newValue =
                metric?.id?.let {
                    entries[it]
                },
        )
    val sheetState =
        rememberSheetState(
            metrics = state,
        )
    // actions gets the map as read in this composition, whereas the hide gate reads the State
    // live.
    ActionsBottomSheet(
        actions = state.value,
        onDismissRequest = {
            onMetricClicked(
                metric = metric,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                view = view,
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        content = {
            SheetContent(
                state = state,
                socialMetrics = metrics,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                view = view,
                sheetState = sheetState,
                scope = scope,
            )
        },
    )
}

/**
 * Every dismiss asks for a close with refresh = true; the analytics event needs a non-null item
 * because it carries the item and its validity.
 */
private fun onMetricClicked(
    metric: SocialItem?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
) {
    metric?.let {
        clEventHandler.onClEvent(
            clEvent = ActionsClEvent.SheetDismissed(it, view, validityInfo(it.isValid())),
        )
    }
    uiEventHandler.onUiEvent(
        uiEvent = ActionsUiEvent.CloseSheet(refresh = true),
    )
}

/**
 * Forwards the raw load state and current action map, and routes every click callback through
 * onSnapshotEvent so no event bypasses hiding.
 */
@Composable
private fun ColumnScope.SheetContent(
    state: State<ImmutableMap<SocialAction, LoadState<Unit>?>?>,
    socialMetrics: LoadState<*>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    sheetState: SheetState,
    scope: CoroutineScope,
) {
    ActionsSheetContent(
        metrics = socialMetrics,
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        view = view,
        entries = state.value,
        modifier = Modifier,
        onClickUiEvent = { forwardUiEvent, uiEvent ->
            onSnapshotEvent(
                sheetState = sheetState,
                scope = scope,
                uiEventHandler = uiEventHandler,
                forwardUiEvent = forwardUiEvent,
                uiEvent = uiEvent,
            )
        },
    )
}

/**
 * Hiding comes first and the event is sent from onHidden, so the close request arrives only after
 * the hide job has ended.
 */
private fun onSnapshotEvent(
    sheetState: SheetState,
    scope: CoroutineScope,
    uiEventHandler: UiEventHandler,
    forwardUiEvent: Boolean,
    uiEvent: UiEvent?,
) {
    hideSheet(
        state = sheetState,
        scope = scope,
        onHidden = {
            sendUiEvent(
                uiEventHandler = uiEventHandler,
                forwardUiEvent = forwardUiEvent,
                uiEvent = uiEvent,
            )
        },
    )
}

/**
 * refresh mirrors forwardUiEvent, and trigger carries the clicked event, which may be null.
 */
private fun sendUiEvent(
    uiEventHandler: UiEventHandler,
    forwardUiEvent: Boolean,
    uiEvent: UiEvent?,
) {
    uiEventHandler.onUiEvent(
        uiEvent =
            ActionsUiEvent.CloseSheet(
                refresh = forwardUiEvent,
                trigger = uiEvent,
            ),
    )
}
