package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData.PageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.SharedLogoutPolicy
import com.netflix.mediaclient.util.StringDecryptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.ErrorReporterBase
import sections.MoreGamesSection
import text.ConnectionStatus
import tracking.ConnectionState

class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default
): ViewModel() {

    private val viewStateFlow = MutableStateFlow(DiscoveryViewState())
    val discoveryViewState = viewStateFlow.asStateFlow()

    private val internetStateFlow = MutableStateFlow(InternetState.ONLINE)
    val internetState = internetStateFlow.asStateFlow()

    private val currentGameFlow: MutableStateFlow<CurrentGame>
    val currentGameState: StateFlow<CurrentGame>

    private val gamesLogoFlow: MutableStateFlow<String>
    val gamesLogoState: StateFlow<String>

    init {
        val cachedTitle = PreferenceStore.getString(
            ConnectionStatus.appContext(),
            FakeDiscoveryMenuFragmentEventHandler.qwh(""),
            "",
        )
        val cachedLogo = PreferenceStore.getString(
            ConnectionStatus.appContext(),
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

    fun fetchGamePage() {
        discoveryCl.logPageFetch()
        viewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.LOADING) }
        viewModelScope.launch {
            runCatching { discoveryRepo.fetchPage(menuSettingType.path) }.fold(
                onSuccess = { menu ->
                    val data = menu.page()?.pageData()?.let { PageData(it) }
                    if (data != null) {
                        viewStateFlow.update { DiscoveryViewState(processPageData(data), LoadingState.IDLE) }
                    } else {
                        discoveryCl.logError(FakeDiscoveryMenuFragmentEventHandler.qwh(""))
                        viewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                    }
                    menu.headers()?.firstOrNull()?.logo()?.url()?.let { logoUrl ->
                        if (logoUrl.isNotBlank()) {
                            PreferenceStore.putString(
                                ConnectionStatus.appContext(),
                                FakeDiscoveryMenuFragmentEventHandler.qwh(""),
                                logoUrl
                            )
                            gamesLogoFlow.value = logoUrl
                        }
                    }
                },
                onFailure = {
                    discoveryCl.logError("${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                    viewStateFlow.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                },
            )
        }
    }

    fun fetchMoreSection(sectionData: PageData) {
        viewModelScope.launch {
            runCatching {
                discoveryRepo
                    .fetchNextPage(menuSettingType.path, sectionData.page().pagination?.next()?.cursor())
                    .page()
                    ?.pageData()
                    ?: throw ApolloException(FakeDiscoveryMenuFragmentEventHandler.qwh(""))
            }.fold(
                onSuccess = { nextPage ->
                    viewStateFlow.update { state ->
                        DiscoveryViewState(
                            data = PageData(nextPage, state.data),
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                },
                onFailure = {
                    discoveryCl.logError("${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                    viewStateFlow.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                },
            )
        }
    }

    fun fetchMoreGamesForSection(section: ServerElementSectionData) {
        if (section !is MoreGamesSection) {
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
            return
        }
        viewModelScope.launch {
            runCatching {
                discoveryRepo
                    .fetchSection(section.sectionId(), section.cursor())
            }.fold(
                onSuccess = { data ->
                    viewStateFlow.update { state ->
                        DiscoveryViewState(
                            data = state.data?.let { pageData ->
                                // Only the section at the requested index receives the fetched games
                                PageData(
                                    pageData.page(),
                                    pageData.sections().mapIndexed { index, currSection ->
                                        if (index == section.index()) {
                                            when (currSection) {
                                                is ServerElementSectionData.RowSectionData -> {
                                                    val edgesCompoundSelection =
                                                        data.rowSection?.node?.pageInfo()?.end?.cursor()
                                                    currSection.copy(
                                                        response = data,
                                                        nextCursor = edgesCompoundSelection,
                                                        entities = currSection.items()
                                                    )
                                                }
                                                is ServerElementSectionData.GridSectionData -> {
                                                    val edgesCompoundSelection =
                                                        data.gridSection?.node?.pageInfo()?.end?.cursor()
                                                    currSection.copy(
                                                        response = data,
                                                        nextCursor = edgesCompoundSelection,
                                                        entities = currSection.items()
                                                    )
                                                }
                                                is ServerElementSectionData.CarouselSectionData -> {
                                                    val edgesCompoundSelection =
                                                        data.carouselSection?.node?.pageInfo()?.end?.cursor()
                                                    currSection.copy(
                                                        response = data,
                                                        nextCursor = edgesCompoundSelection,
                                                        entities = currSection.items()
                                                    )
                                                }
                                                else -> currSection
                                            }
                                        } else {
                                            currSection
                                        }
                                    }
                                )
                            },
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                },
                onFailure = {
                    discoveryCl.logError("${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                    viewStateFlow.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                },
            )
        }
    }

    fun onEntityClicked(entityData: ServerElementEntityData, context: Context) {
        val trackId = discoveryCl.trackId()
        when(entityData) {
            is ServerElementEntityData.AppIconEntityData -> {
                // Action label attached to the click tracking info, depending on the action type
                val playActionForAppInfo = when (entityData.entity().appIcon?.action?.type()) {
                    FakeDiscoveryMenuFragmentEventHandler.qwh("") -> FakeDiscoveryMenuFragmentEventHandler.qwh("")
                    FakeDiscoveryMenuFragmentEventHandler.qwh("") -> FakeDiscoveryMenuFragmentEventHandler.qwh("")
                    else -> null
                }

                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo()?.let { metadata ->
                        ConnectionState.withAction(metadata, playActionForAppInfo)?.let {
                            discoveryCl.logAction(it)
                            discoveryCl.logClick(trackId, it)
                        }
                    }
                }

                val appInfo = when (entityData.entity().appIcon?.action?.type()) {
                    FakeDiscoveryMenuFragmentEventHandler.qwh("") -> {
                        entityData.entity().appIcon?.action?.details()?.link?.deepLink()?.let { url ->
                            val imageUrl = entityData.entity().appIcon?.game?.artwork()?.image?.imageUrl()
                            StringDecryptor.openLink(context, url, trackId, imageUrl)
                        }
                        return
                    }
                    FakeDiscoveryMenuFragmentEventHandler.qwh("") -> {
                        entityData.entity().appIcon?.game?.info() ?: return
                    }
                    FakeDiscoveryMenuFragmentEventHandler.qwh("") -> {
                        viewModelScope.launch(dataProcessingDispatcher) {
                            entityData.trackingInfo()?.let { metadata ->
                                discoveryCl.logLaunch(metadata)
                            }
                        }
                        entityData.entity().appIcon?.game?.info()?.let { game ->
                            val trackingInfoWithPlayable = entityData.trackingInfo() ?: GameTrackingInfo(
                                game.id(),
                                game.mediaType(),
                                "",
                                0,
                                0,
                                0,
                                null,
                            )
                            StringDecryptor.launchGame(context, game.id(), trackId, trackingInfoWithPlayable)
                        }
                        return
                    }
                    else -> {
                        Log.warnError(
                            logTag,
                            "${FakeDiscoveryMenuFragmentEventHandler.qwh("")}${entityData.entity().appIcon?.action?.type()}"
                        )
                        entityData.entity().appIcon?.game?.info()
                    }
                }

                appInfo?.let { game ->
                    StringDecryptor.openGame(context, game.id(), trackId, game.mediaType())
                }
            }
            is ServerElementEntityData.BoxArtEntityData -> {
                entityData.trackingInfo()?.let {
                    Log.warnError(logTag, FakeDiscoveryMenuFragmentEventHandler.qwh(""))
                    discoveryCl.logClick(trackId, it)
                }
                entityData.entity().boxArt?.node?.video()?.reference?.let { game ->
                    StringDecryptor.openTitle(context, game.entityId, trackId, game.label)
                }
            }
            is ServerElementEntityData.TitleEntityData -> {
                entityData.trackingInfo()?.let {
                    Log.warnError(logTag, FakeDiscoveryMenuFragmentEventHandler.qwh(""))
                    discoveryCl.logClick(trackId, it)
                }
                entityData.entity().titleArt?.node?.video()?.reference?.let { game ->
                    StringDecryptor.openTitle(context, game.entityId, trackId, game.label)
                }
            }
        }
    }

    fun onEntityImpression(entityData: ServerElementEntityData) {
        when(entityData) {
            is ServerElementEntityData.AppIconEntityData -> {
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo()?.let { metadata ->
                        discoveryCl.logImpression(metadata)
                    }
                }
            }
            is ServerElementEntityData.BoxArtEntityData -> {
                entityData.trackingInfo()?.let { Logger.logEvent(Presented(AppView.boxArt, false, it)) }
            }
            is ServerElementEntityData.TitleEntityData -> {
                entityData.trackingInfo()?.let { Logger.logEvent(Presented(AppView.boxArt, false, it)) }
            }
        }
    }

    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            if (SharedLogoutPolicy.isOnline(context)) {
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
    private fun processPageData(data: PageData): PageData {
        val section = data.sections().firstOrNull() as? ServerElementSectionData.SingleItemSectionData

        if (section != null) {
            val displayName = section.item().game?.node?.details()?.name?.text
            displayName?.let {
                runCatching {
                    PreferenceStore.putString(
                        ConnectionStatus.appContext(),
                        FakeDiscoveryMenuFragmentEventHandler.qwh(""),
                        it
                    )
                }.onFailure {
                    Log.warnError(logTag, "${FakeDiscoveryMenuFragmentEventHandler.qwh("")}$it")
                }
            }

            currentGameFlow.update {
                CurrentGame(displayName ?: it.title, section)
            }
        }
        return data
    }

    companion object : ErrorReporterBase(FakeDiscoveryMenuFragmentEventHandler.qwh(""))
}
