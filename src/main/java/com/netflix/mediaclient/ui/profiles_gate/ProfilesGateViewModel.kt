/*
 * Drives a profile-picker screen that loads, refreshes and selects profiles and logs out,
 * reporting results through two LiveData outputs. Each action runs its repository call on the IO
 * dispatcher, then switches to the main dispatcher to read the Status and post either a filtered
 * profile list or a one-shot Event. The isValid flag is the shared state that guards selection:
 * selectProfile sets it, and only a selection response or onPinFlowExited clears it.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.ProfileHandles
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilesGateViewModel(
    private val repository: ProfilesGateRepository,
    private val sdkConfigAgent: SdkConfigAgent,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Backing store for profiles, written only by handleResponse.
     */
    private val mutableProfiles = MutableLiveData<List<UserProfile>>()

    // Set while a profile selection (or its PIN flow) is in progress.
    private var isValid = false

    /**
     * Every outcome other than a profile list is posted here as an Event.
     */
    val navigateTo = SingleLiveEvent<Event>()
    val profiles: LiveData<List<UserProfile>>
        get() = mutableProfiles

    private var userStatusListener: UserStatusListener? = null

    override fun onCleared() {
        super.onCleared()
    }

    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val response = repository.getProfilesList()
            withContext(mainDispatcher) {
                handleResponse(response.status, response.profileList)
            }
        }
    }

    /**
     * Posts nothing itself; on success it chains into fetchProfilesList, so a successful refresh
     * makes two repository calls.
     */
    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val response = repository.refreshProfiles()
            withContext(mainDispatcher) {
                handleRefreshProfilesResponse(response)
            }
        }
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            val response = repository.logout()
            withContext(mainDispatcher) {
                handleLogoutResponse(response, response.message)
            }
        }
    }

    fun selectProfile(profile: UserProfile) {
        // A second tap while a selection is pending is dropped, so a double tap yields one
        // request.
        if (isValid) return
        isValid = true

        // The PIN path makes no repository call and leaves isValid set, so further selections are
        // ignored until onPinFlowExited runs.
        if (profile.isProfilePinLocked) {
            navigateTo.postValue(Event.ShowPinDialog(profile))
            return
        }

        viewModelScope.launch(ioDispatcher) {
            val result = repository.selectProfile(profile.profileGuid, "")
            withContext(mainDispatcher) {
                handleProfileSelectionResponse(
                    result.status,
                    result.profile,
                    result.localizedMessage
                )
            }
        }

        // Posted from the calling thread right after launch, so the loading event is queued before
        // the coroutine's result event.
        navigateTo.postValue(Event.ShowLoading)
    }

    fun onPinFlowExited() {
        isValid = false
    }

    private fun handleResponse(status: Status?, profiles: List<UserProfile>) {
        // Status may be null; only an UNAVAILABLE status becomes an error, and any other status
        // still posts the list.
        if (status != null && StatusConstants.UNAVAILABLE == status) {
            navigateTo.postValue(Event.ShowError(status, null))
        } else {
            // Kids profiles are hidden unless the SDK config reports otherwise.
            val profilesToShow = if (!sdkConfigAgent.isKidsProfileEnabled()) {
                // With kids profiles disabled, a list of adult, kids, adult posts two profiles.
                profiles.filter { !it.isKidsProfile }
            } else {
                profiles
            }
            mutableProfiles.postValue(profilesToShow)
        }
    }

    private fun handleRefreshProfilesResponse(status: Status) {
        // Only a succeeded status triggers a refetch. Otherwise nothing is posted.
        if (status.isSucceeded) {
            fetchProfilesList()
        }
    }

    /**
     * metric carries the repository's response message and becomes ShowError's localizedMessage.
     */
    private fun handleLogoutResponse(status: Status, metric: String?) {
        if (!status.isSucceeded) {
            navigateTo.postValue(Event.ShowError(status, metric))
        } else {
            // A succeeded status counts as a finished logout and reuses
            // ProfileSelected.
            navigateTo.postValue(Event.ProfileSelected)
        }
    }

    private fun handleProfileSelectionResponse(
        status: Status,
        selectedUserProfile: UserProfile?,
        metric: String?,
    ) {
        // Cleared before branching, so both success and failure let the user select again.
        isValid = false
        if (status.isSucceeded) {
            // A null selected profile on success falls through to ProfileSelected rather than the
            // handle flow.
            if (selectedUserProfile != null && ProfileHandles.needsHandle(selectedUserProfile)) {
                navigateTo.postValue(Event.NavigateToHandleFlow)
            } else {
                navigateTo.postValue(Event.ProfileSelected)
            }
        } else {
            navigateTo.postValue(Event.ShowError(status, metric))
        }
    }

    companion object {}

    /**
     * The observer of navigateTo handles each case.
     */
    sealed class Event {
        data object ShowLoading : Event()
        data class ShowError(val status: Status, val localizedMessage: String?) : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()
        data object NavigateToHandleFlow : Event()
        data object Close : Event()
        data object ProfileSelected : Event()
    }
}
