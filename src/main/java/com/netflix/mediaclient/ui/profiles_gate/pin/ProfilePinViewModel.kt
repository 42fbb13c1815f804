package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The PIN dialog's state: a PIN submitted for a profile switches to it, and [selectionResult] tells
 * the result; [pinFlowExited] fires when the dialog goes away, cancelling a switch still running.
 */
class ProfilePinViewModel(
    private val repository: IProfilePinRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    val selectionResult = SingleLiveEvent<UserAgent.SelectProfileResult>()
    val pinFlowExited = SingleLiveEvent<Unit>()

    private var selection: Job? = null

    fun selectProfile(profileId: String, pin: String) {
        selection?.cancel()
        selection = viewModelScope.launch(ioDispatcher) {
            selectionResult.postValue(repository.selectProfile(profileId, pin))
        }
    }

    fun cancelPinSelection() {
        selection?.cancel()
        selection = null
        pinFlowExited.postValue(Unit)
    }

    companion object {
        /** Holder of the PIN dialog's hidden strings: returns its input as it is, undecoded. */
        fun jah(encoded: String): String = encoded
    }
}
