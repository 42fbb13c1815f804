/*
 * Pairs a possibly absent game page with its loading state and a per-section state list, all
 * defaulting to empty or INITIAL.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GamePage
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState

internal data class GamePageState(
    val data: GamePage? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
    val gameSectionsStates: List<GameSectionState> = emptyList(),
)
