/*
 * Pairs one game section with its own loading state, which starts at INITIAL.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GameSection
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState

internal data class GameSectionState(
    val data: GameSection,
    val sectionLoadingState: LoadingState = LoadingState.INITIAL
)
