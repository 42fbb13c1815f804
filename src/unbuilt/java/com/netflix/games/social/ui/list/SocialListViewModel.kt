/*
 * Holds the shared state behind social list screens and turns UI events into repository calls and
 * analytics logging. The UI sends SocialListUiEvent values through uiEventHandler. That handler
 * routes them to profile loading, the block sheet (viewState), the report sheet (detailState) or
 * to social actions run through runAction, and passes any other event to the base class handler.
 * Each profile flow has its own job (loadJob, metricsJob, snapshotJob), which is cancelled before
 * new work starts or before its state is cleared. Action outcomes go into actionsState, keyed by
 * profile id and then by action. Error dialogs carry a SocialListUiEvent that onCloseErrorDialog
 * replays when the dialog closes.
 */
package com.netflix.games.social.ui.list

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.logging.SocialClLogger
import com.netflix.games.social.logging.toClAction
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.list.events.SocialListClEvent
import com.netflix.games.social.ui.list.events.SocialListUiEvent
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base ViewModel for social list screens: loads profiles, drives the block and report
 * confirmation sheets and tracks the state of social actions per profile.
 */
abstract class SocialListViewModel(
    private val socialRepo: SocialRepo,
    view: AppView,
    private val sink: SocialClLogger,
) : BaseSocialViewModel(view) {

    /**
     * Written by loadProfile and clearProfile, and by subclasses through mutableLoadState. It
     * starts Idle and is exposed read-only by stateFlow.
     */
    private val loadState =
        MutableStateFlow<LoadState<PlayerProfile>>(
            LoadState.Idle,
        )

    /**
     * Pairs the sheet's profile state with the AppView it was opened from. clearView resets both
     * halves together to UNKNOWN and Idle.
     */
    private val viewState =
        MutableStateFlow<Pair<AppView, LoadState<PlayerProfile>>>(AppView.UNKNOWN to (LoadState.Idle))

    /**
     * Same shape as viewState but driven by showReportConfirmation, showDetail and clearDetail, so
     * the report sheet's state is kept apart from the block sheet's.
     */
    private val detailState =
        MutableStateFlow<Pair<AppView, LoadState<PlayerProfile>>>(AppView.UNKNOWN to (LoadState.Idle))

    /**
     * loadJob guards loadState, metricsJob guards viewState and snapshotJob guards detailState.
     * Cancelling the previous job before a new fetch or a clear stops an older fetch from
     * overwriting newer state.
     */
    private var loadJob: Job? = null
    private var metricsJob: Job? = null
    private var snapshotJob: Job? = null

    /**
     * Gives subclasses write access to the same flow stateFlow exposes; clearProfile still resets
     * it to Idle whoever wrote it.
     */
    protected fun mutableLoadState(): MutableStateFlow<LoadState<PlayerProfile>> = loadState

    /** Observable profile state: idle, loading, or the loaded profile. */
    fun stateFlow(): StateFlow<LoadState<PlayerProfile>> =
        loadState.asStateFlow()

    /** Profile requested for the block confirmation sheet, with the view it was requested from. */
    fun viewFlow(): StateFlow<Pair<AppView, LoadState<PlayerProfile>>> =
        viewState.asStateFlow()

    /** Profile requested for the report confirmation sheet, with the view it was requested from. */
    fun detailFlow(): StateFlow<Pair<AppView, LoadState<PlayerProfile>>> =
        detailState.asStateFlow()

    /**
     * Returns the lazily built analytics handler, so the first call here is what creates it.
     */
    fun clEventSink(): ClEventHandler = clEventHandler

    /**
     * Tracks the latest state of each [SocialAction] per profile.
     * Each action invocation overwrites the previous one for that profile.
     */
    private val actionsState =
        MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>>(
            persistentMapOf(),
        )

    /**
     * The outer key is the target profile id and the inner map holds one LoadState per
     * SocialAction. For example, after blocking p1 succeeds the map reads p1 -> {BLOCK ->
     * Success(Unit)}.
     */
    fun actionStateFlow(): StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>> =
        actionsState.asStateFlow()

    /**
     * Built on first access through clEventSink rather than during construction.
     */
    private val clEventHandler: ClEventHandler by lazy { createClEventHandler(view) }

    private fun createClEventHandler(view: AppView): ClEventHandler =
        object : ClEventHandler {
            // Read from socialRepo once, when the handler is created, and reused for every event
            // it logs.
            val profileId = socialRepo.getProfileId()

            // Only SocialListClEvent subtypes are logged; any other ClEvent matches no branch of
            // the outer when and is dropped.
            override fun onClEvent(event: ClEvent) {
                when (event) {
                    is SocialListClEvent -> {
                        when (event) {
                            is SocialListClEvent.ProfilePresented -> {
                                sink.logProfilePresented(
                                    profileId,
                                    event.view,
                                    event.targetProfileId,
                                    event.position,
                                    event.trackingInfo
                                )
                            }

                            is SocialListClEvent.ProfileClicked -> {
                                sink.logProfileClicked(
                                    profileId,
                                    event.view,
                                    event.targetProfileId,
                                    event.position
                                )
                            }

                            is SocialListClEvent.ActionClicked -> {
                                // Unlike the other branches, this one logs the view passed to
                                // createClEventHandler instead of event.view. It also converts the
                                // SocialAction with toClAction before handing it to the logger.
                                sink.logActionClicked(
                                    profileId,
                                    view,
                                    toClAction(event.action),
                                    event.targetProfileId,
                                    event.position,
                                )
                            }

                            is SocialListClEvent.ActionPresented -> {
                                sink.logActionPresented(
                                    profileId,
                                    event.view,
                                    event.targetProfileId,
                                    event.position
                                )
                            }

                            is SocialListClEvent.SheetDismissed -> {
                                sink.logSheetDismissed(
                                    profileId,
                                    event.view,
                                    event.targetProfileId,
                                    event.position
                                )
                            }

                            is SocialListClEvent.ScreenPresented -> {
                                // Screen impressions are the one case logged without the viewer's
                                // profile id.
                                sink.logScreenPresented(event.view, event.trackingInfo)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Each SocialListUiEvent maps to one method here. Anything else is forwarded to the base
     * class's handler, so base events keep their handling.
     */
    private val uiEventHandler: UiEventHandler =
        object : UiEventHandler {
            override fun onUiEvent(event: UiEvent) {
                when (event) {
                    is SocialListUiEvent -> {
                        when (event) {
                            is SocialListUiEvent.AcceptInvite -> acceptIncomingInvite(
                                event.profileId,
                                event.clearStateOnSuccess
                            )

                            is SocialListUiEvent.DeclineInvite -> declineIncomingInvite(
                                event.profileId,
                                event.clearStateOnSuccess
                            )

                            // Resets the add-friend result held by the base class; nothing in this
                            // class's own flows changes.
                            SocialListUiEvent.ResetAddFriendFlow -> resetMetrics()

                            is SocialListUiEvent.SendInvite -> sendFriendInvite(
                                event.profileId,
                                event.clearStateOnSuccess
                            )

                            is SocialListUiEvent.RemoveFriend -> removeFriend(event.profileId)

                            is SocialListUiEvent.LoadProfile -> loadProfile(event.profileId)

                            is SocialListUiEvent.RefreshProfile -> loadProfile(event.profileId)

                            is SocialListUiEvent.ClearProfile -> clearProfile(event.userInitiated, event.followUpEvent)

                            is SocialListUiEvent.ClearActionState -> removeAction(event.profileId, event.action)

                            is SocialListUiEvent.ShowView -> showView(event.profile, event.view)

                            is SocialListUiEvent.BlockPlayer -> blockPlayer(event.profileId)

                            is SocialListUiEvent.ClearView -> clearView(event.userInitiated, event.followUpEvent)

                            is SocialListUiEvent.UnblockPlayer -> unblockPlayer(event.profileId, event.clearStateOnSuccess)

                            is SocialListUiEvent.ShowDetail -> showDetail(event.profile, event.view)

                            is SocialListUiEvent.ReportPlayer -> reportPlayer(event.report)

                            is SocialListUiEvent.ClearDetail -> clearDetail(event.userInitiated, event.followUpEvent)
                        }
                    }

                    else -> super@SocialListViewModel.uiEventHandler().onUiEvent(event)
                }
            }
        }

    /**
     * onCloseErrorDialog and the clear methods dispatch through this override, so they reach both
     * the social routing and the base fallback.
     */
    override fun uiEventHandler(): UiEventHandler = uiEventHandler

    /**
     * Subclasses cannot override this. After the base handling runs, a SocialListUiEvent attached
     * to the dialog is dispatched. For example, closing a failed-load dialog sends
     * ClearProfile(true), which cancels loadJob and sets loadState back to Idle.
     */
    final override fun onCloseErrorDialog(dialog: BaseUiEvent.CloseErrorDialog) {
        super.onCloseErrorDialog(dialog)
        val uiEventOnClose = dialog.uiEventOnClose
        if (uiEventOnClose is SocialListUiEvent) {
            uiEventHandler().onUiEvent(uiEventOnClose)
        }
    }

    /**
     * Cancels any earlier load before switching to Loading, so only the latest profileId can reach
     * Success. When data is null, loadState stays Loading and an error is shown whose close event,
     * ClearProfile(true), returns the state to Idle.
     */
    fun loadProfile(profileId: String) {
        loadJob?.cancel()
        loadState.value = LoadState.Loading
        loadJob =
            viewModelScope.launch {
                val result = socialRepo.fetchProfile(profileId)
                val data = result.data
                when (data) {
                    null ->
                        showError(
                            ShowError(
                                true,
                                result.error?.code,
                                SocialListUiEvent.ClearProfile(true),
                            ),
                        )

                    else -> loadState.value = LoadState.Success(data)
                }
            }
    }

    /**
     * Cancels the pending load, resets to Idle and then dispatches followUpEvent through the full
     * handler. The follow-up can therefore be any UiEvent, including one the base class handles.
     */
    protected open fun clearProfile(
        userInitiated: Boolean,
        followUpEvent: UiEvent?
    ) {
        loadJob?.cancel()
        loadState.value = LoadState.Idle
        followUpEvent?.let { uiEventHandler().onUiEvent(it) }
    }

    /**
     * Fetches the profile for the block confirmation sheet. Shows an error instead when
     * [isOnline] is false or the fetch fails.
     */
    fun showBlockConfirmation(profileId: String, view: AppView) {
        Log.d(LOG_TAG, "showBlockConfirmationBottomSheet: $profileId")
        metricsJob?.cancel()
        viewModelScope.launch {
            viewState.value = view to (LoadState.Loading)
        }
        // When offline, no fetch starts and metricsJob is not reassigned. The error dialog's close
        // event, ClearView(true), then resets viewState.
        if (!isOnline().value) {
            showError(
                ShowError(
                    true,
                    -7,
                    SocialListUiEvent.ClearView(true),
                ),
            )
            return
        }
        // Stored so that showView, clearView or a repeated call can cancel this fetch.
        metricsJob =
            viewModelScope.launch {
                val result = socialRepo.fetchProfile(profileId)
                val data = result.data
                // On success, showView cancels metricsJob, which is this very coroutine. The state
                // write that follows has no suspension point, so it still takes effect.
                when (data) {
                    null ->
                        showError(
                            ShowError(
                                true,
                                result.error?.code,
                                SocialListUiEvent.ClearView(true),
                            ),
                        )

                    else -> showView(data, view)
                }
            }
    }

    /**
     * Fetches the profile for the report confirmation sheet. Shows an error instead when
     * [isOnline] is false or the fetch fails.
     */
    fun showReportConfirmation(profileId: String, view: AppView) {
        Log.d(LOG_TAG, "showReportConfirmationBottomSheet: $profileId")
        snapshotJob?.cancel()
        viewModelScope.launch {
            detailState.value = view to (LoadState.Loading)
        }
        // Mirrors the block path, but the error's close event is ClearDetail(true), so detailState
        // is what gets reset.
        if (!isOnline().value) {
            showError(
                ShowError(
                    true,
                    -7,
                    SocialListUiEvent.ClearDetail(true),
                ),
            )
            return
        }
        // Stored so that showDetail, clearDetail or a repeated call can cancel this fetch.
        snapshotJob =
            viewModelScope.launch {
                val result = socialRepo.fetchProfile(profileId)
                val data = result.data
                // As in the block path, showDetail cancels snapshotJob (this coroutine) right
                // before a non-suspending state write, which therefore still lands.
                when (data) {
                    null ->
                        showError(
                            ShowError(
                                true,
                                result.error?.code,
                                SocialListUiEvent.ClearDetail(true),
                            ),
                        )

                    else -> showDetail(data, view)
                }
            }
    }

    /**
     * Also callable directly when the profile is already known. Cancelling first keeps a pending
     * fetch from replacing this profile later.
     */
    fun showView(
        profile: PlayerProfile,
        view: AppView
    ) {
        metricsJob?.cancel()
        viewState.value = view to (LoadState.Success(profile))
    }

    /**
     * Resets the view and the state together, then dispatches followUpEvent through
     * uiEventHandler.
     */
    protected open fun clearView(
        userInitiated: Boolean,
        followUpEvent: UiEvent?
    ) {
        metricsJob?.cancel()
        viewState.value = AppView.UNKNOWN to (LoadState.Idle)
        followUpEvent?.let { uiEventHandler().onUiEvent(it) }
    }

    fun showDetail(
        profile: PlayerProfile,
        view: AppView
    ) {
        snapshotJob?.cancel()
        detailState.value = view to (LoadState.Success(profile))
    }

    /**
     * Here followUpEvent is typed SocialListUiEvent, whereas clearProfile and clearView accept any
     * UiEvent.
     */
    protected open fun clearDetail(
        userInitiated: Boolean,
        followUpEvent: SocialListUiEvent?
    ) {
        snapshotJob?.cancel()
        detailState.value = AppView.UNKNOWN to (LoadState.Idle)
        followUpEvent?.let { uiEventHandler().onUiEvent(it) }
    }

    /**
     * Copies the outer map and this profile's inner map, sets the action's state and rebuilds both
     * as immutable maps. MutableStateFlow.update retries the lambda if another writer changed the
     * value meanwhile. Other actions for the profile are kept: for example, {p1 -> {INVITE ->
     * Success}} with BLOCK set to Loading becomes {p1 -> {INVITE -> Success, BLOCK -> Loading}}.
     */
    private fun updateAction(
        profileId: String,
        action: SocialAction,
        state: LoadState<Unit>,
    ) {
        actionsState.update { current ->
            val profiles = current.toMutableMap()
            val actions = profiles.getOrDefault(profileId, persistentMapOf()).toMutableMap()

            actions[action] = state
            profiles[profileId] = actions.toImmutableMap()
            profiles.toImmutableMap()
        }
    }

    /**
     * Removes only the one action's entry. The profile key stays even when its inner map becomes
     * empty, and an unknown profileId gets an empty inner map added.
     */
    private fun removeAction(
        profileId: String,
        action: SocialAction,
    ) {
        actionsState.update { current ->
            val profiles = current.toMutableMap()
            val actions = profiles.getOrDefault(profileId, persistentMapOf()).toMutableMap()

            actions.remove(action)
            profiles[profileId] = actions.toImmutableMap()
            profiles.toImmutableMap()
        }
    }

    /**
     * Marks an action as in-flight, executes the operation, then records the outcome.
     */
    private fun runAction(
        profileId: String,
        action: SocialAction,
        block: suspend (String) -> NetflixResult<SocialOperationResult>,
        refreshProfile: Boolean = true,
        clearStateOnSuccess: Boolean = false,
        showErrorDialog: Boolean = true,
    ) {
        // Recorded before the coroutine starts, so observers see the action as in flight at once.
        updateAction(profileId, action, LoadState.Loading)
        viewModelScope.launch {
            val outcome = block(profileId)
            val error = outcome.error
            // A null error counts as success whatever the data holds. Success becomes Idle when
            // clearStateOnSuccess is set and Success(Unit) otherwise; any non-null error becomes
            // Failure.
            val result: LoadState<Unit> =
                when (error) {
                    null ->
                        when {
                            clearStateOnSuccess -> LoadState.Idle
                            else -> LoadState.Success(Unit)
                        }

                    else -> {
                        Log.e(
                            LOG_TAG,
                            "invokeSocialActionWithStateUpdate: " +
                                    "${error.code} ${error.message}",
                        )
                        // When this dialog closes, its ClearActionState event removes this
                        // action's entry for the profile.
                        if (showErrorDialog) {
                            showError(
                                ShowError(
                                    true,
                                    error.code,
                                    SocialListUiEvent.ClearActionState(
                                        profileId,
                                        action,
                                    ),
                                ),
                            )
                        }
                        LoadState.Failure(error)
                    }
                }
            // Refresh the affected profile when the operation returned data.
            if (refreshProfile && outcome.data != null) {
                // The fetched profile is not used here. Because this runs before the final
                // updateAction, the action stays Loading until the fetch returns.
                socialRepo.fetchProfile(profileId)
            }
            // Written last, after any refresh, so observers see the outcome only once that refresh
            // has finished.
            updateAction(profileId, action, result)
        }
    }

    /**
     * clearStateOnSuccess comes from the UI event, while refreshProfile keeps its default of true.
     */
    private fun acceptIncomingInvite(
        profileId: String,
        clearStateOnSuccess: Boolean
    ) {
        Log.d(LOG_TAG, "acceptIncomingInvite: $profileId")
        runAction(
            profileId = profileId,
            action = SocialAction.ACCEPT_INVITE,
            block = { socialRepo.acceptInvite(profileId) },
            clearStateOnSuccess = clearStateOnSuccess,
        )
    }

    /**
     * Same flow as accepting, recorded under DECLINE_INVITE.
     */
    private fun declineIncomingInvite(
        profileId: String,
        clearStateOnSuccess: Boolean
    ) {
        Log.d(LOG_TAG, "declineIncomingInvite: $profileId")
        runAction(
            profileId = profileId,
            action = SocialAction.DECLINE_INVITE,
            block = { socialRepo.declineInvite(profileId) },
            clearStateOnSuccess = clearStateOnSuccess,
        )
    }

    /**
     * Sets the base class's add-friend result back to AddFriendState.Idle.
     */
    private fun resetMetrics() {
        _addFriendFlowResult.postValue(AddFriendState.Idle)
    }

    /**
     * Recorded under INVITE; clearStateOnSuccess decides whether success leaves Idle or
     * Success(Unit).
     */
    private fun sendFriendInvite(
        profileId: String,
        clearStateOnSuccess: Boolean
    ) {
        Log.d(LOG_TAG, "sendFriendInvite: $profileId")
        runAction(
            profileId = profileId,
            action = SocialAction.INVITE,
            block = { socialRepo.sendInvite(profileId) },
            clearStateOnSuccess = clearStateOnSuccess,
        )
    }

    /**
     * No clearStateOnSuccess is passed, so success leaves Success(Unit) in actionsState until a
     * ClearActionState event removes it.
     */
    private fun removeFriend(profileId: String) {
        Log.d(LOG_TAG, "removeFriend: $profileId")
        runAction(
            profileId = profileId,
            action = SocialAction.REMOVE_FRIEND,
            block = { socialRepo.removeFriend(profileId) },
        )
    }

    /**
     * Like removeFriend, this uses the defaults, so success stays recorded as Success(Unit) under
     * BLOCK.
     */
    private fun blockPlayer(profileId: String) {
        Log.d(LOG_TAG, "blockPlayer: $profileId")
        runAction(
            profileId = profileId,
            action = SocialAction.BLOCK,
            block = { socialRepo.block(profileId) },
        )
    }

    /**
     * The UI event's clearStateOnSuccess decides whether a successful unblock leaves an entry
     * behind.
     */
    private fun unblockPlayer(
        profileId: String,
        clearStateOnSuccess: Boolean
    ) {
        Log.d(LOG_TAG, "unblockPlayer: $profileId")
        runAction(
            profileId = profileId,
            action = SocialAction.UNBLOCK,
            block = { socialRepo.unblock(profileId) },
            clearStateOnSuccess = clearStateOnSuccess,
        )
    }

    /**
     * report.id is the key under which REPORT appears in actionsState, while the block hands the
     * whole report to socialRepo.report.
     */
    private fun reportPlayer(report: PlayerReport) {
        Log.d(LOG_TAG, "reportPlayer: ${report.id}")
        runAction(
            profileId = report.id,
            action = SocialAction.REPORT,
            block = { socialRepo.report(report) },
        )
    }

    companion object {
        /**
         * Tag for every Log call in this class.
         */
        private const val LOG_TAG = "SocialListViewModel"
    }
}
