/*
 * Event carrying the handle from a search-by-handle click.
 */
package com.netflix.games.social.ui.viewmodel.event

import com.netflix.mediaclient.ui.common.compose.UiEvent

sealed interface SearchEvent: UiEvent {
    data class OnSearchByHandleClick(val handle: String): SearchEvent
}
