/*
 * Drives a screen for creating or editing a profile's public handle: it loads the current profile
 * and its handle rules, fetches a suggested handle, checks whether a typed handle is available and
 * submits the chosen one, publishing results through LiveData. Each network step runs in
 * viewModelScope and keeps its Job in a field, so a newer call cancels the older one, and results
 * are posted only while that coroutine is still active. Availability checks and submissions are
 * each wrapped in a Logger session whose id and event live in fields. Starting a session cancels
 * any open one, and onCleared cancels both.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.EditProfile
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants as StatusSet
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.diff
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.set as IdentitySet

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IdentityViewModel(private val repository: IdentityRepository) : ViewModel() {
    /**
     * Events are posted one at a time to uiEvents. Each result carries the handle it was requested
     * for, so an observer can match it against the current text.
     */
    sealed class Event {
        object Loading : Event()
        object Finish : Event()
        object Error : Event()
        data class HandleAvailabilityResult(val handle: String, val status: CheckHandleAvailabilityRequest.Result?) :
            Event()

        data class SetHandleResult(val handle: String, val status: SetHandleRequest.Result?) : Event()
    }

    enum class HandleCheckError {
        NOT_AVAILABLE,
        INVALID_CHAR,
        MAX_COUNT_EXCEEDED,
        TOO_SHORT_COUNT,
        HIDE_ERROR
    }

    /**
     * DISABLED while a request or cooldown runs, ENABLED once the button may be pressed, and
     * NOT_AVAILABLE (the starting value) after the first automatic request failed.
     */
    enum class SuggestHandleState {
        ENABLED,
        DISABLED,
        NOT_AVAILABLE
    }

    companion object {
        const val TAG = "nf_IdentityViewModel_TAG"
        /**
         * Used when the profile gives no pattern or its pattern fails to compile. It allows 3 to
         * 16 Latin-script letters or digits, anchored at both ends, so "ab" fails and so does any
         * 17-character string.
         */
        const val FALLBACK_REGEX = "^[\\p{script=latin}0-9]{3,16}$"
        const val MAX_LENGTH = 16
        const val MIN_LENGTH = 3
    }

    val uiEvents get() = _uiEvents as LiveData<Event>

    val profile get() = _profile as LiveData<UserProfile>

    val suggestHandleState get() = _suggestHandleState as LiveData<SuggestHandleState>

    val showSuggestHandleTooltip get() = _showSuggestHandleTooltip as LiveData<Boolean>

    val suggestedHandle get() = _suggestedHandle as LiveData<String>

    /**
     * handleResponse replaces this from the profile's handle configuration. If that pattern fails
     * to compile, the previous regex is kept, while minLength and maxLength are still updated.
     */
    var regex = FALLBACK_REGEX.toRegex()

    var maxLength: Int = 16

    var minLength: Int = 3

    private val _uiEvents = MutableLiveData<Event>()

    /**
     * Held together with validateInputSessionId from start to end of an availability session, so a
     * rejection is reported against the same event. Both are cleared after every end call.
     */
    private var validateInputEvent: ValidateInput? = null

    private val _profile = MutableLiveData<UserProfile>()

    private var editProfileEvent: EditProfile? = null

    private var editProfileSessionId: Long? = null

    private var validateInputSessionId: Long? = null

    private val _suggestHandleState = MutableLiveData(SuggestHandleState.NOT_AVAILABLE)

    /**
     * Each job field holds the latest coroutine of its kind, so the next call of that kind can
     * cancel it.
     */
    private var suggestHandleJob: Job? = null

    private var suggestTooltipJob: Job? = null

    private var suggestHandleRefreshJob: Job? = null

    private var setHandleJob: Job? = null

    private var handleAvailabilityJob: Job? = null

    /**
     * Wait before the suggest tooltip appears after the button is enabled, used as 3000 ms.
     */
    private val tooltipDelay = 3.toDuration(DurationUnit.SECONDS)

    private val _showSuggestHandleTooltip = MutableLiveData(false)

    private val _suggestedHandle = MutableLiveData("")

    fun fetchProfilesList() {
        repository.getProfilesList { status, profiles, currentProfile ->
            handleResponse(status, profiles, currentProfile)
        }
    }

    /**
     * Only an UNAVAILABLE status counts as an error. Any other status with a null current profile
     * changes nothing and posts nothing. With a profile, missing limits fall back to 3 and 16; for
     * example, minLength 4 with no maxLength gives 4..16.
     */
    private fun handleResponse(
        status: Status?,
        profiles: List<UserProfile>?,
        currentProfile: UserProfile?,
    ) {
        if (StatusSet.UNAVAILABLE == status) {
            _uiEvents.value = Event.Error
            return
        }
        currentProfile?.let { profile ->
            val handleConfiguration = profile.handleConfiguration
            minLength = handleConfiguration?.minLength ?: MIN_LENGTH
            maxLength = handleConfiguration?.maxLength ?: MAX_LENGTH
            try {
                // Regex() throws on an invalid pattern. The catch keeps the earlier regex, so the
                // profile below is still published.
                regex = Regex(handleConfiguration?.pattern ?: FALLBACK_REGEX)
            } catch (e: Exception) {
                Log.diff(TAG, "Exception compiling the regex pattern ${handleConfiguration?.pattern}")
            }
            _profile.value = profile
        }
    }

    /**
     * Only user-initiated calls mark the tooltip as shown and cancel its pending timer. The button
     * is disabled when the coroutine starts. On success it is re-enabled after result.retryMs when
     * the user asked, at once otherwise, and the handle (or "" if null) is posted. On a listed
     * failure, a user request re-enables after 3000 ms, while the automatic request sets
     * NOT_AVAILABLE.
     */
    fun suggestHandle(
        isUserInitiated: Boolean,
        isCreation: Boolean,
    ) {
        // Cancelling the older request makes its isActive check fail, so a late result cannot
        // overwrite a newer one. suggestHandleRefreshJob is launched in viewModelScope rather than
        // as a child, so it is not cancelled by this.
        cancelSuggestHandleJob()

        if (isUserInitiated) {
            suggestTooltipJob?.cancel()
            repository.suggestHandleTooltipShown()
        }

        suggestHandleJob = viewModelScope.launch {
            _suggestHandleState.value = SuggestHandleState.DISABLED

            if (isUserInitiated) {
                Log.putMetric(TAG, "user initiated suggest handle")

                val view = if (isCreation) AppView.createPublicHandle else AppView.editPublicHandle
                Logger.logEvent(
                    Selected(
                        target = AppView.requestAutoGenHandleButton,
                        view = view,
                        commandValue = CommandValue.RefreshCommand,
                        event = null,
                    ),
                )
            } else {
                Log.putMetric(TAG, "auto suggest handle on first launch")
            }

            val result = repository.fetchSuggestedHandle()

            // Drops the result when this job was cancelled while the request was in flight.
            if (isActive) {
                when (result.status) {
                    IdentitySet.Ok -> {
                        Log.putMetric(TAG, "suggest handle success with handle: ${result.handle}")
                        // Launched separately, so the retry wait does not hold up posting the
                        // suggested handle below.
                        suggestHandleRefreshJob =
                            viewModelScope.launch {
                                // a user-initiated suggestion waits before the button is enabled again
                                if (isUserInitiated) {
                                    delay(result.retryMs.toLong())
                                }
                                _suggestHandleState.value = SuggestHandleState.ENABLED
                                showSuggestHandleTooltipIfNeeded()
                            }
                        _suggestedHandle.value = result.handle ?: ""
                    }

                    // If the status is none of the listed ones, nothing is posted and the button
                    // stays DISABLED.
                    IdentitySet.Unknown,
                    IdentitySet.NetworkError,
                    IdentitySet.ServerInternalError,
                    IdentitySet.NoMoreSuggestHandlesError,
                    IdentitySet.ThrottledError,
                        -> {
                        Log.putMetric(TAG, "suggest handle failed, with status: ${result.status}")
                        if (isUserInitiated) {
                            Log.putMetric(
                                TAG,
                                "user initiated suggest handle failed, with status: ${result.status}",
                            )
                            suggestHandleRefreshJob =
                                viewModelScope.launch {
                                    delay(3000)
                                    _suggestHandleState.value = SuggestHandleState.ENABLED
                                }
                        } else {
                            // initial request failed, suggest handle is not offered
                            Log.putMetric(
                                TAG,
                                "initial suggest handle failed, with status: ${result.status}",
                            )
                            _suggestHandleState.value = SuggestHandleState.NOT_AVAILABLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call cancels the previous check, ending its session as cancelled, and then waits 300
     * ms. For keystrokes 100 ms apart, only the last one reaches the repository. The session
     * starts only after the wait and ends as soon as the request returns, before the isActive
     * check, so it is closed even when the result is discarded.
     */
    fun checkHandleAvailability(handle: String) {
        cancelHandleAvailabilityCheck()
        handleAvailabilityJob =
            viewModelScope.launch {
                // add a delay before sending the availability request
                delay(300)
                startValidateInputCLSession()
                val availabilityRequest = repository.checkHandleAvailability(handle)
                endValidateInputCLSession(result = availabilityRequest, cancelled = false)
                if (isActive) {
                    _uiEvents.value =
                        Event.HandleAvailabilityResult(
                            handle = handle,
                            status = availabilityRequest,
                        )
                }
            }
    }

    /**
     * Any open edit session is cancelled and the old job is cancelled; after a 300 ms wait, a new
     * EditProfile session wraps the repository call. If profile has no value yet, no session is
     * started and the end call does nothing, but the request is still sent and its result posted.
     */
    fun setHandle(
        handle: String,
        isCreation: Boolean,
    ) {
        endEditProfileCLSession(null, true)
        setHandleJob?.cancel()
        setHandleJob =
            viewModelScope.launch {
                // add a delay before sending the setHandle request
                delay(300)
                startEditProfileCLSession(handle, isCreation)
                val result = repository.setHandle(handle)
                endEditProfileCLSession(result, false)
                if (isActive) {
                    _uiEvents.value =
                        Event.SetHandleResult(
                            handle = handle,
                            status = result,
                        )
                }
            }
    }

    fun cancelSuggestHandleJob() {
        suggestHandleJob?.cancel()
    }

    fun cancelHandleAvailabilityCheck() {
        endValidateInputCLSession(null, true)
        handleAvailabilityJob?.cancel()
    }

    /**
     * Stores both the event and the id returned by Logger.startSession; endValidateInputCLSession
     * needs both to close the session.
     */
    fun startValidateInputCLSession() {
        // cancel a session that is still open
        if (validateInputSessionId != null) {
            endValidateInputCLSession(null, true)
        }
        val event =
            ValidateInput(
                view = null,
                inputKind = InputKind.publicHandle,
                inputErrorReason = null,
                inputText = null,
                inputContext = null,
            )
        validateInputEvent = event
        validateInputSessionId = Logger.startSession(event)
        Log.putMetric(TAG, "startValidateInputCLSession $validateInputSessionId")
    }

    /**
     * With no open session, nothing is logged, but the fields are still reset. A cancel reports a
     * cancelled session, and an Ok status ends it normally. Any other result, including null, ends
     * it with ValidateInputRejected. Its reason is the alert's error code, or, when that is
     * missing, a string derived from PUBLIC_HANDLE_UNAVAILABLE_ERROR.
     */
    fun endValidateInputCLSession(
        result: CheckHandleAvailabilityRequest.Result? = null,
        cancelled: Boolean = false,
    ) {
        validateInputSessionId?.let { sessionId ->
            if (cancelled) {
                Logger.cancelSession(sessionId)
                Log.putMetric(TAG, "endValidateInputCLSession: cancelled")
            } else {
                if (result?.status == diff.Ok) {
                    Logger.endSession(sessionId)
                    Log.putMetric(TAG, "endValidateInputCLSession: OK")
                } else {
                    // endSession with error
                    validateInputEvent?.let { event ->
                        val errorReason = result?.alert?.errorCode
                            ?: StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.putMetric().toString()
                        Logger.endSession(
                            ValidateInputRejected(
                                event,
                                errorReason,
                            ),
                        )
                        Log.putMetric(
                            TAG,
                            "endValidateInputCLSession: rejected $errorReason",
                        )
                    }
                }
            }
        }
        // Cleared on every path, so the next start never sees a stale id.
        validateInputSessionId = null
        validateInputEvent = null
    }

    /**
     * Starts nothing when profile has no value, since the event needs the profile's GUID. Only
     * publicHandle is set in the requested settings.
     */
    private fun startEditProfileCLSession(
        newHandle: String,
        isCreation: Boolean,
    ) {
        if (editProfileSessionId != null) {
            endEditProfileCLSession(null, true)
        }
        profile.value?.let { profile ->
            val profileSettings =
                ProfileSettings(
                    preferences = null,
                    autoplay = null,
                    publicHandle = newHandle,
                    audioTrackPreference = null,
                    subtitlePreference = null,
                    maturityLevelLimit = null,
                    passwordForProfileLock = null,
                    passwordForProfileTransfer = null,
                )
            val event =
                EditProfile(
                    view = AppView.submitButton,
                    profileGuid = profile.profileGuid,
                    parentProfileView = if (isCreation) AppView.createPublicHandle else AppView.editPublicHandle,
                    requestedSettings = profileSettings,
                    resultingSettings = null,
                    actionFailureReason = null,
                )
            editProfileEvent = event
            editProfileSessionId = Logger.startSession(event)
            Log.putMetric(TAG, "startEditProfileCLSession: $editProfileSessionId")
        }
    }

    /**
     * Same outcomes as the validate session, except that a failure reports ActionFailed with the
     * alert's error code, which may be null. The fields are reset only when a session was open.
     */
    private fun endEditProfileCLSession(
        result: SetHandleRequest.Result?,
        cancelled: Boolean,
    ) {
        editProfileSessionId?.let { sessionId ->
            if (cancelled) {
                Logger.cancelSession(sessionId)
                Log.putMetric(TAG, "endEditProfileCLSession: cancelled")
            } else {
                if (result?.status == diff.Ok) {
                    Logger.endSession(sessionId)
                    Log.putMetric(TAG, "endEditProfileCLSession: OK")
                } else {
                    editProfileEvent?.let { editProfileEvent ->
                        Logger.endSession(
                            ActionFailed(
                                editProfileEvent,
                                result?.alert?.errorCode,
                            ),
                        )
                        Log.putMetric(
                            TAG,
                            "endEditProfileCLSession: action failed ${result?.alert?.errorCode}",
                        )
                    }
                }
            }
            editProfileSessionId = null
            editProfileEvent = null
        }
    }

    /**
     * Ends any session still open. Cancelling viewModelScope stops the coroutines before they
     * reach their own end calls, so those sessions would otherwise stay open.
     */
    override fun onCleared() {
        super.onCleared()
        endValidateInputCLSession(null, true)
        endEditProfileCLSession(null, true)
    }

    /**
     * Fills only errorCode; every other field is null.
     */
    fun createAlertFieldsWithErrorCodeForCL(errorCode: String): AlertFields =
        AlertFields(
            title = null,
            message = null,
            errorCode = errorCode,
            dismissAction = null,
            secondaryAction = null,
        )

    /**
     * Hides the tooltip. This does not cancel a pending suggestTooltipJob, which can still set it
     * to true afterwards.
     */
    fun suggestHandleTooltipShown() {
        _showSuggestHandleTooltip.value = false
    }

    /**
     * Posts the given text through the same LiveData as a suggestion, so observers receive it as
     * they would a suggested handle.
     */
    fun updateEditTextFieldForStateRestore(handleText: String) {
        _suggestedHandle.value = handleText
    }

    /**
     * Enables the button without any request and schedules the tooltip, as a successful suggestion
     * does.
     */
    fun enableSuggestHandle() {
        _suggestHandleState.value = SuggestHandleState.ENABLED
        showSuggestHandleTooltipIfNeeded()
    }

    /**
     * Cancels any pending timer first, so at most one tooltip is scheduled. The repository is told
     * the tooltip was shown only when the 3-second wait completes, so a cancelled wait leaves it
     * untold.
     */
    private fun showSuggestHandleTooltipIfNeeded() {
        suggestTooltipJob?.cancel()

        if (repository.shouldShowSuggestHandleTooltip()) {
            suggestTooltipJob =
                viewModelScope.launch {
                    delay(tooltipDelay.inWholeMilliseconds)
                    _showSuggestHandleTooltip.value = true
                    repository.suggestHandleTooltipShown()
                }
        }
    }
}
