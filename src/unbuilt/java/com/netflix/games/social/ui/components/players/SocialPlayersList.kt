/*
 * Shows the social players list: either the caller's empty content, when no section has players,
 * or a LazyColumn. addPlayerItems fills the column in a fixed order: an optional add-friends item,
 * then a spacer and the rows for each non-empty section, then a navigation-bar spacer. Each
 * section's expanded flag lives in a remembered snapshot map. Header toggles write to that map,
 * which recomposes the column. Player selections are logged with an index counted across all
 * non-empty sections.
 */
package com.netflix.games.social.ui.components.players

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ActionState
import com.netflix.games.social.ui.components.players.addfriends.AddFriendsHeader
import com.netflix.games.social.ui.logging.events.PlayerListEvent
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap

@Composable
fun SocialPlayersList(
    list: List<PlayerSection>,
    actionStates: Map<String, ImmutableMap<SocialAction, ActionState<Unit>>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    showInBottomSheet: Boolean,
    modifier: Modifier = Modifier,
    emptyContent: (@Composable (Modifier) -> Unit)? = null,
    state: LazyListState = rememberLazyListState(),
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    addFriendsScreen: (@Composable () -> Unit)? = null,
) {
    // The empty content is only shown when there are sections but none of them has players
    if (emptyContent != null && list.isNotEmpty() && list.all { it.players.isEmpty() }) {
        emptyContent(Modifier)
    } else {
        // The map is built once from the first list passed in, because remember has no keys.
        // Section types that appear later have no entry, and the `?: true` fallbacks treat them as
        // expanded.
        val expandedState = rememberExpandedState(list)

        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding)
        ) {
            addPlayerItems(
                addFriendsScreen = addFriendsScreen,
                list = list,
                showInBottomSheet = showInBottomSheet,
                expandedState = expandedState,
                actionStates = actionStates,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                view = view,
                state = state,
            )
        }
    }
}

private fun LazyListScope.addPlayerItems(
    addFriendsScreen: (@Composable () -> Unit)?,
    list: List<PlayerSection>,
    showInBottomSheet: Boolean,
    expandedState: SnapshotStateMap<PlayerSectionType, Boolean>,
    actionStates: Map<String, ImmutableMap<SocialAction, ActionState<Unit>>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    state: LazyListState
) {
    // The add-friends item, when supplied, always comes before every section.
    addFriendsScreen?.let {
        item(key = "SocialPlayersList - Add friends", contentType = "Add friends type") {
            AddFriendsItem(showInBottomSheet, addFriendsScreen)
        }
    }

    // Empty sections are dropped here. outerIndex, the spacer keys and the start offsets below
    // therefore count only sections that have players.
    val filteredMetrics = list.filter { it.players.isNotEmpty() }
    // Overall index of the first player of each section, used when logging a selection
    val startSectionIndex = mutableMapOf<Int, Int>()
    var sectionIndex = 0
    // Running sum of section sizes. For example, sections with 3, 2 and 4 players start at 0, 3
    // and 5.
    for (i in filteredMetrics.indices) {
        startSectionIndex[i] = sectionIndex
        sectionIndex += filteredMetrics[i].players.size
    }

    filteredMetrics.forEachIndexed { outerIndex, metrics ->
        item(
            key = "SocialPlayersList - Section spacer: ${metrics.type}",
            contentType = "Spacer"
        ) {
            SectionSpacer(outerIndex)
        }

        // Missing entries default to expanded, matching the initial map, where every type starts
        // as true.
        val isSectionExpanded = expandedState[metrics.type] ?: true
        playerSectionItems(
            metrics,
            actionStates,
            uiEventHandler,
            clEventHandler,
            view,
            state,
            { player, playerIndex ->
                onSelectPlayer(
                    startSectionIndex,
                    outerIndex,
                    clEventHandler,
                    view,
                    metrics,
                    player,
                    playerIndex
                )
            },
            showInBottomSheet,
            { toggleSection(expandedState, metrics) },
            Modifier,
            isSectionExpanded
        )
    }

    // Added last so that it sits below the final section's rows.
    item(content = PlayerListComposables.navigationBarSpacer())
}

@Composable
private fun rememberExpandedState(
    metrics: List<PlayerSection>
): SnapshotStateMap<PlayerSectionType, Boolean> = remember {
    metrics.map { section -> section.type to true }.toMutableStateMap()
}

@Composable
private fun AddFriendsItem(isInBottomSheetMode: Boolean, addFriendsScreen: @Composable (() -> Unit)) {
    AddFriendsHeader(isInBottomSheetMode) { addFriendsScreen() }
}

@Composable
private fun SectionSpacer(outerIndex: Int) {
    // The first visible section gets no gap, so it sits flush against whatever comes before it.
    // Later sections are separated by 20dp.
    val spacingSize = if (outerIndex == 0) 0.dp else 20.dp
    Spacer(modifier = Modifier.size(spacingSize))
}

private fun onSelectPlayer(
    startSectionIndex: MutableMap<Int, Int>,
    outerIndex: Int,
    clEventHandler: ClEventHandler,
    view: AppView,
    metrics: PlayerSection,
    player: PlayerItem,
    playerIndex: Int
) {
    // Turns a position within a section into a position across the whole list. Player 1 of the
    // section at outerIndex 2 in the 3/2/4 example becomes 5 + 1 = 6. An unknown section falls
    // back to an offset of 0.
    val originalIndex = (startSectionIndex[outerIndex] ?: 0) + playerIndex
    clEventHandler.onClEvent(PlayerListEvent.PlayerSelected(player, view, metrics.type, originalIndex))
}

private fun toggleSection(
    state: SnapshotStateMap<PlayerSectionType, Boolean>,
    section: PlayerSection
) {
    // A type with no entry counts as expanded, so its first toggle stores false and collapses it.
    state[section.type] = !(state[section.type] ?: true)
}
