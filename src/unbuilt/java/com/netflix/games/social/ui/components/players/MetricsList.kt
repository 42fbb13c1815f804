package com.netflix.games.social.ui.components.players

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionStatus
import com.netflix.games.social.ui.components.players.requests.RequestRow
import com.netflix.games.social.ui.components.players.rows.FriendRow
import com.netflix.games.social.ui.components.players.rows.ListItemContainer
import com.netflix.games.social.ui.components.players.rows.PlayerRow
import com.netflix.games.social.ui.components.players.suggestions.SuggestionRow
import com.netflix.games.social.ui.models.PlayerListItem
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression
import kotlinx.collections.immutable.ImmutableMap

/**
 * Adds a [PlayerSection] to a [LazyListScope].
 *
 * Shows a header row when the section has a header title, followed by one row per
 * [PlayerListItem] when [hasDiff] is set or the section is expanded.
 *
 * @param metrics The section to show.
 * @param actionMetrics The social action states of each player, keyed by player id.
 * @param uiHandler The handler for UI events of the rows.
 * @param clHandler The handler for logging events of the rows.
 * @param appView The current app view for logging.
 * @param listState The state of the lazy list, used for impression tracking.
 * @param onMetricClick Invoked on a row's impression, with the row's player and its index.
 * @param enabled Passed to the container of every row.
 * @param onMetricSelected Invoked with the section type when the header of a collapsed section is clicked.
 * @param modifier The modifier to be applied to each item.
 * @param hasDiff Whether the rows are shown even when the section is collapsed; also passed to the header.
 */
fun LazyListScope.addMetrics(
    metrics: PlayerSection,
    actionMetrics: Map<String, ImmutableMap<SocialAction, ActionStatus<Unit>>>,
    uiHandler: UiEventHandler,
    clHandler: ClEventHandler,
    appView: AppView,
    listState: LazyListState,
    onMetricClick: (PlayerProfile, Int) -> Unit,
    enabled: Boolean,
    onMetricSelected: ((PlayerSectionType) -> Unit)?,
    modifier: Modifier,
    hasDiff: Boolean
) {
    // The header is added only when the section has a title. Its key includes the section type, so
    // several sections in one list keep distinct header keys.
    metrics.headerTitleRes()?.let { headerTitle ->
        item(
            key = "header: ${metrics.type()}",
            contentType = "header row",
        ) {
            // An expanded section's header is not clickable.
            val onClick = if (metrics.isExpanded()) {
                null
            } else {
                // Remembered on the callback and section, so the click lambda keeps its identity
                // across recompositions and is rebuilt when either changes. A null
                // onMetricSelected makes the click do nothing.
                remember<() -> Unit>(onMetricSelected, metrics) { { onMetricSelected?.invoke(metrics.type()) } }
            }
            ListItemContainer(enabled) {
                SectionHeader(
                    stringResource(headerTitle),
                    modifier.animateItem(),
                    onClick,
                    hasDiff,
                )
            }
        }
    }

    // A collapsed section without hasDiff shows only its header (or nothing, if it has no title).
    if (hasDiff || metrics.isExpanded()) {
        // Read once so the key, content type and row content all index the same list.
        val relatedDiff = metrics.rows()
        // Row keys come from item.key() and must be unique across the whole lazy list, since
        // Compose rejects duplicate keys.
        items(
            count = relatedDiff.size,
            key = { index -> relatedDiff[index].key() },
            contentType = { index -> "player row ${metrics.type()}" },
        ) { index ->
            when (val item = relatedDiff[index]) {
                is PlayerListItem.Friend -> ListItemContainer(enabled) {
                    // animateItem relies on the stable item keys to animate rows that are added,
                    // removed or moved.
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key()
                    // Keyed on index as well, so a row that moves reports its new position. The
                    // impression key passed to the callback is ignored.
                    val onImpression = remember(onMetricClick, item, index) {
                        { _: String -> onMetricClick(item.player(), index) }
                    }

                    // The lookup is null when the player has no entry in actionMetrics.
                    FriendRow(
                        item.player(),
                        actionMetrics[item.player().id()],
                        uiHandler,
                        clHandler,
                        appView,
                        itemModifier.impression(impressionKey, listState, onImpression)
                    )
                }
                is PlayerListItem.Member -> ListItemContainer(enabled) {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key()
                    val onImpression = remember(onMetricClick, item, index) {
                        { _: String -> onMetricClick(item.player(), index) }
                    }

                    // Member rows take no action states, logging handler or app view.
                    PlayerRow(
                        item.player(),
                        uiHandler,
                        itemModifier.impression(impressionKey, listState, onImpression)
                    )
                }
                is PlayerListItem.Suggestion -> ListItemContainer(enabled) {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key()
                    val onImpression = remember(onMetricClick, item, index) {
                        { _: String -> onMetricClick(item.player(), index) }
                    }

                    SuggestionRow(
                        item.player(),
                        actionMetrics[item.player().id()],
                        uiHandler,
                        clHandler,
                        appView,
                        itemModifier.impression(impressionKey, listState, onImpression)
                    )
                }
                is PlayerListItem.Request -> ListItemContainer(enabled) {
                    val itemModifier = modifier.animateItem()
                    val impressionKey = item.key()
                    val onImpression = remember(onMetricClick, item, index) {
                        { _: String -> onMetricClick(item.player(), index) }
                    }

                    RequestRow(
                        item.player(),
                        actionMetrics[item.player().id()],
                        uiHandler,
                        clHandler,
                        appView,
                        itemModifier.impression(impressionKey, listState, onImpression)
                    )
                }
            }
        }
    }
}
