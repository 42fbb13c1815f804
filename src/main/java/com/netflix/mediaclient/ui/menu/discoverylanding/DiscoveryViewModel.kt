/*
 * Holds the state of the games discovery page and loads, pages and merges its sections from the
 * repository into one view-state flow. fetchGamePage loads the first page, which processPageData
 * checks for a leading single-item game. fetchMoreSection and fetchMoreGamesForSection then add
 * edges or entities to the data already held. A game from that leading section is published
 * through a separate flow, seeded at startup from preferences. Click and impression handlers log
 * tracking and open a game or its details page. Connectivity changes update the internet flow and
 * can retry a failed or never-started load.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.AppContextHolder
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.DeeplinkLauncher.openGame
import com.netflix.mediaclient.util.DeeplinkLauncher.openGdp
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotGallerySection
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.ErrorReporterBase

/**
 * dataProcessingDispatcher runs only the tracking calls for clicks and impressions; all fetches
 * and state updates run on viewModelScope's default dispatcher.
 */
class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default
): ViewModel() {

    /**
     * fetchGamePage and the success branches build a new DiscoveryViewState rather than copying
     * it, so any field other than data and pageLoadingState returns to its default on those
     * updates.
     */
    private val viewStateFlow = MutableStateFlow(DiscoveryViewState())
    val discoveryViewState = viewStateFlow.asStateFlow()

    /**
     * Starts ONLINE and changes only in onNetworkChange.
     */
    private val internetStateFlow = MutableStateFlow(InternetState.ONLINE)
    val internetState = internetStateFlow.asStateFlow()

    private val currentGameFlow: MutableStateFlow<CurrentGame>
    val currentGameState: StateFlow<CurrentGame>

    private val gamesLogoFlow: MutableStateFlow<String>
    val gamesLogoState: StateFlow<String>

    /**
     * The current game title and the logo are restored from preferences, falling back to the given
     * default when nothing is stored, so they can be shown before any page has loaded.
     */
    init {
        val cachedTitle = PreferenceStore.get(
            AppContextHolder.get(),
            FakeDiscoveryMenuFragmentEventHandler.qwh(""),
            "",
        )
        val cachedLogo = PreferenceStore.get(
            AppContextHolder.get(),
            FakeDiscoveryMenuFragmentEventHandler.qwh(""),
            ""
        )
        currentGameFlow = MutableStateFlow(
            CurrentGame(
                title = cachedTitle,
            )
        )
        currentGameState = currentGameFlow.asStateFlow()
        gamesLogoFlow = MutableStateFlow(cachedLogo)
        gamesLogoState = gamesLogoFlow.asStateFlow()
    }

    /**
     * Sets LOADING first and drops any earlier data, then stores the processed page with IDLE on
     * success, or reports the error and sets ERROR with no data.
     */
    fun fetchGamePage() {
        viewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.LOADING) }
        viewModelScope.launch {
            runCatching { discoveryRepo.fetchPage(menuSettingType.path) }.fold(
                onSuccess = { data ->
                    viewStateFlow.update { DiscoveryViewState(processPageData(data), LoadingState.IDLE) }
                },
                onFailure = {
                    discoveryCl.reportError("${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                    viewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                },
            )
        }
    }

    /**
     * The cursor comes from the page passed in, not from the held state. On success, the fetched
     * sections object replaces the old one, so its page info is used next time. Its edges are the
     * old edges followed by the new ones: 3 held plus 2 fetched gives 5 in that order. A null
     * sections result is thrown as an error, so the failure branch reports it and keeps the
     * existing data with IDLE. If no data is held, it stays null.
     */
    fun fetchMoreSection(sectionData: PinotSectionListPage) {
        viewModelScope.launch {
            runCatching {
                discoveryRepo
                    .fetchNextPage(menuSettingType.path, sectionData.sections?.pageInfo?.endCursor)
                    .sections
                    ?: throw DefaultApolloException(FakeDiscoveryMenuFragmentEventHandler.qwh(""))
            }.fold(
                onSuccess = { nextPage ->
                    viewStateFlow.update { state ->
                        DiscoveryViewState(
                            data = state.data?.let { page ->
                                page.copy(sections = nextPage.copy(edges = page.sections?.edges.orEmpty() + nextPage.edges.orEmpty()))
                            },
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                },
                onFailure = {
                    discoveryCl.reportError("${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                    viewStateFlow.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                },
            )
        }
    }

    /**
     * Fetches only when the section reports a next page; a missing entities page or a null flag
     * counts as none.
     */
    fun fetchMoreGamesForSection(section: PinotSectionEdge) {
        val entities = section.entities()
        if (entities?.pageInfo?.hasNextPage != true) {
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
            return
        }
        // The section is fetched by its id and end cursor, and the result is merged only into the
        // held edge with the same id.
        viewModelScope.launch {
            runCatching {
                discoveryRepo
                    .fetchSection(section.id, entities.pageInfo.endCursor)
            }.fold(
                onSuccess = { data ->
                    viewStateFlow.update { state ->
                        DiscoveryViewState(
                            data = state.data?.let { pageData ->
                                // Only the section asked for receives the fetched games
                                pageData.copy(sections = pageData.sections?.copy(edges = pageData.sections.edges?.map { edge ->
                                    if (edge.pinotSectionEdge.id == section.id) {
                                        // The fetched edge is kept, with the entities already
                                        // shown placed before the new ones.
                                        edge.copy(pinotSectionEdge = data.withEntitiesBefore(edge.pinotSectionEdge))
                                    } else {
                                        edge
                                    }
                                }))
                            },
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                },
                onFailure = {
                    discoveryCl.reportError("${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                    viewStateFlow.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                },
            )
        }
    }

    /**
     * Each click gets a new session id, which is passed only to the direct game launch. An entity
     * without an app icon treatment opens nothing.
     */
    fun onEntityClicked(entityData: PinotUIEntity, context: Context) {
        val trackId = discoveryCl.newSessionId()
        val appIcon = entityData.pinotAppIconEntityTreatment
        if (appIcon == null) {
            entityData.trackingInfo()?.let {
                Log.warnError(logTag, FakeDiscoveryMenuFragmentEventHandler.qwh(""))
                discoveryCl.logSelected(it)
            }
            return
        }

        // Selection logging runs on the processing dispatcher and is not awaited before
        // navigation.
        viewModelScope.launch(dataProcessingDispatcher) {
            entityData.trackingInfo()?.let { metadata ->
                discoveryCl.logSelected(metadata)
            }
        }

        // One action type opens the game itself and returns. Any other type, or a missing action,
        // logs a warning and opens the game details page instead. Without a game entity, neither
        // branch opens anything.
        val appInfo = when (appIcon.onPress?.anyAction?.__typename) {
            FakeDiscoveryMenuFragmentEventHandler.qwh("") -> {
                appIcon.unifiedEntity?.onGame?.let { game ->
                    context.openGame(game.gameId, null, trackId)
                }
                return
            }
            else -> {
                Log.warnError(
                    logTag,
                    "${FakeDiscoveryMenuFragmentEventHandler.qwh("")}${appIcon.onPress?.anyAction?.__typename}"
                )
                appIcon.unifiedEntity?.onGame
            }
        }

        appInfo?.let { game ->
            val trackingInfo = entityData.trackingInfo() ?: GameTrackingInfo(game.gameId, game.unifiedEntityId, "", 0, 0, null)
            context.openGdp(game.gameId, null, trackingInfo)
        }
    }

    fun onEntityImpression(entityData: PinotUIEntity) {
        viewModelScope.launch(dataProcessingDispatcher) {
            entityData.trackingInfo()?.let { metadata ->
                discoveryCl.logPresented(metadata)
            }
        }
    }

    /**
     * When connected, the page is reloaded if loading never started or if the last load failed
     * with nothing to show, and the state becomes ONLINE. When disconnected, OFFLINE is shown only
     * if there is no data, so a loaded page stays visible offline. fetchGamePage starts its own
     * coroutine, so this one does not wait for it.
     */
    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            if (NetworkUtils.isConnected(context)) {
                val shouldRefresh =
                    (discoveryViewState.value.pageLoadingState == LoadingState.INITIAL) ||
                            (discoveryViewState.value.pageLoadingState == LoadingState.ERROR && discoveryViewState.value.data == null)
                if (shouldRefresh){
                    fetchGamePage()
                }
                internetStateFlow.value = InternetState.ONLINE
            } else {
                internetStateFlow.value = if (discoveryViewState.value.data == null) InternetState.OFFLINE
                else InternetState.ONLINE
            }
        }
    }

    override fun onCleared() {
    }

    /**
     * When the page starts with a single-item section, stores its game name in preferences
     * and publishes that section as the current game.
     */
    private fun processPageData(data: PinotSectionListPage): PinotSectionListPage {
        // Only the first edge is checked, and only when it is a single-item section.
        val section = data.sections?.edges?.firstOrNull()?.pinotSectionEdge?.node?.pinotSectionData
            ?.takeIf { it.pinotSingleItemSection != null }

        if (section != null) {
            val displayName = section.pinotSingleItemSection?.entity?.pinotUIEntity?.pinotAppIconEntityTreatment?.unifiedEntity?.onGame?.title
            displayName?.let {
                // A failed preference write is only logged and does not stop the page from
                // loading.
                runCatching {
                    PreferenceStore.put(
                        AppContextHolder.get(),
                        FakeDiscoveryMenuFragmentEventHandler.qwh(""),
                        it
                    )
                }.onFailure {
                    Log.warnError(logTag, "${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                }
            }

            // Keeps the previous title when the section has no game title, but always sets the new
            // section.
            currentGameFlow.update {
                CurrentGame(displayName ?: it.title, section)
            }
        }
        return data
    }

    companion object : ErrorReporterBase(FakeDiscoveryMenuFragmentEventHandler.qwh(""))
}

/** The page of entities of a carousel, gallery or list section, if it has one. */
internal fun PinotSectionEdge.entities() = node?.pinotSectionData?.let { section ->
    (section.pinotCarouselSection?.entities ?: section.pinotGallerySection?.entities ?: section.pinotListSection?.entities)
        ?.pinotEntityConnection
}

/** This next page of a section after the entities already shown in [shown]. */
private fun PinotSectionEdge.withEntitiesBefore(shown: PinotSectionEdge): PinotSectionEdge {
    // If the fetched edge has no entities or no node, the edge already shown is returned
    // unchanged, so nothing from the fetch is applied.
    val next = entities() ?: return shown
    // The merged connection keeps the fetched page info with the old edges first: 10 shown and 10
    // fetched give 20, with the next cursor from the fetch. The same object fills the carousel and
    // list kinds as well.
    val merged = PinotGallerySection.Entities(
        "PinotEntityConnection",
        next.copy(edges = shown.entities()?.edges.orEmpty() + next.edges.orEmpty())
    )
    val section = node?.pinotSectionData ?: return shown
    // Only the section kinds present in the fetched edge receive the merged entities; the other
    // kinds stay null.
    return copy(
        node = node.copy(
            pinotSectionData = section.copy(
                pinotCarouselSection = section.pinotCarouselSection?.copy(entities = merged),
                pinotGallerySection = section.pinotGallerySection?.let { PinotGallerySection(merged) },
                pinotListSection = section.pinotListSection?.copy(entities = merged),
            )
        )
    )
}

/** The click and impression tracking of a game's entity. */
private fun PinotUIEntity.trackingInfo(): GameTrackingInfo? =
    pinotAppIconEntityTreatment?.unifiedEntity?.onGame?.let { game ->
        GameTrackingInfo(game.gameId, game.unifiedEntityId, "", 0, 0, null)
    }
