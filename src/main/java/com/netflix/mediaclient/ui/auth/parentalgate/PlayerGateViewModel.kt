/*
 * Drives a birth-year gate. It keeps the typed year, the validation state and the failure count in
 * a StateFlow, and sends one-shot dismiss events through LiveData. updateBirthYear validates a
 * year once it has four or more characters. Each result is passed to cl, and a success or a cancel
 * is reported to the optional Listener. onBirthYearValidated and onDismiss record the completion
 * reason and the dismissed flag, which endNavigationLevel later passes to cl, so it should be
 * called after those paths and after startNavigationLevel. Factory builds the model and reads the
 * app view and gate location from a Bundle.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PlayerGateViewModel(
    private val config: PlayerGateConfig,
    private val cl: PlayerGateCl,
    private val appView: AppView? = null,
    private val gateLocation: PlayerGateLocation? = null,
    private val listener: Listener? = null
) : ViewModel() {

    /**
     * Emits OnDismiss when the gate ends. Its value is set with LiveData.setValue, so
     * onBirthYearValidated and onDismiss must run on the main thread.
     */
    private val mutableUiEvent = MutableLiveData<Event>()
    val uiEvent: LiveData<Event>
        get() = mutableUiEvent

    /**
     * The state starts with an empty year and the config's maximumGateFailures; remainingAttempts,
     * read in updateBirthYear, comes from this state.
     */
    private val mutableViewState =
        MutableStateFlow(
            PlayerGateViewState(
                maximumGateFailures = config.maximumGateFailures,
                birthYear = ""
            )
        )
    val viewState: StateFlow<PlayerGateViewState>
        get() = mutableViewState.asStateFlow()

    val birthYearValidator = BirthYearValidator(config.playerAgeGate)

    /**
     * Stays Canceled unless onBirthYearValidated or onDismiss changes it, so endNavigationLevel
     * reports Canceled if neither has run.
     */
    private var completionReason = RenderCompletionReason.Canceled
    /**
     * Only onDismiss sets this, so the success path reports dismissed = false.
     */
    private var dismissed = false

    fun startNavigationLevel(activity: FragmentActivity) {
        cl.startNavigationLevel(
            activity,
            appView,
            gateLocation
        )
    }

    fun endNavigationLevel(activity: FragmentActivity) {
        cl.endNavigationLevel(
            activity,
            appView,
            completionReason,
            dismissed
        )
    }

    /**
     * The listener is told before the dismiss event is emitted.
     */
    fun onBirthYearValidated(birthYear: Int) {
        completionReason = RenderCompletionReason.Success
        listener?.onBirthYearValidated(birthYear)
        mutableUiEvent.value = Event.OnDismiss(isSuccess = true)
    }

    /**
     * This runs for a user cancel and also from updateBirthYear once no attempts remain. In both
     * cases onDialogCanceled fires and isSuccess is false.
     */
    fun onDismiss(renderCompletionReason: RenderCompletionReason = RenderCompletionReason.Canceled) {
        completionReason = renderCompletionReason
        dismissed = true
        listener?.onDialogCanceled()
        mutableUiEvent.value = Event.OnDismiss(isSuccess = false)
    }

    fun updateBirthYear(year: String, errorString: String) {
        // An empty input updates only the year and leaves the last validation state in place.
        if (year.isEmpty()) {
            mutableViewState.value = mutableViewState.value.copy(birthYear = year)
            return
        }

        // With one to three characters, for example "198", the field goes back to Default,
        // clearing any error from an earlier four-digit entry.
        if (year.length < 4) {
            mutableViewState.value = mutableViewState.value.copy(
                birthYear = year,
                validation = HawkinsInputPinCodeValidation.Default
            )
            return
        }

        if (year.length >= 4) {
            mutableViewState.value = mutableViewState.value.copy(birthYear = year)
            // Text that does not parse, such as "abcd", is validated as year 0.
            val birthYearInt = year.toIntOrNull() ?: 0
            val validation = birthYearValidator.validate(birthYearInt)
            when (validation) {
                BirthYearValidator.Result.Invalid.FutureYear,
                BirthYearValidator.Result.Invalid.TooOld,
                BirthYearValidator.Result.Invalid.TooYoung -> {
                    // Each rejected year adds one failed attempt. For example, a second rejection
                    // gives failedAttempts = 2, and that count is what is passed to cl.
                    mutableViewState.value = mutableViewState.value.copy(
                        validation = HawkinsInputPinCodeValidation.Error(errorString),
                        failedAttempts = mutableViewState.value.failedAttempts + 1
                    )
                    cl.logSubmitBirthdate(
                        success = false,
                        gateLocation = gateLocation,
                        failedAttempts = viewState.value.failedAttempts
                    )
                    // When remainingAttempts reaches zero or below, the gate closes itself as
                    // Canceled, which notifies the listener's onDialogCanceled.
                    if (viewState.value.remainingAttempts<= 0) {
                        onDismiss(RenderCompletionReason.Canceled)
                    }
                }
                BirthYearValidator.Result.Valid -> {
                    mutableViewState.value = mutableViewState.value.copy(
                        validation = HawkinsInputPinCodeValidation.Success("")
                    )
                    cl.logSubmitBirthdate(
                        success = true,
                        gateLocation = gateLocation,
                        failedAttempts = viewState.value.failedAttempts
                    )
                    // A valid year ends the gate on its first acceptance, passing the parsed Int
                    // to the listener.
                    onBirthYearValidated(birthYearInt)
                }
            }
        }
    }

    /**
     * Only onBirthYearValidated is abstract, so a lambda can serve as a Listener. onDialogCanceled
     * does nothing by default.
     */
    fun interface Listener {
        fun onBirthYearValidated(birthYear: Int)
        fun onDialogCanceled() = Unit
    }

    sealed interface Event {
        data class OnDismiss(val isSuccess: Boolean) : Event
    }

    class Factory(
        private val cl: PlayerGateCl,
        private val bundle: Bundle?,
        private val config: PlayerGateConfig,
        private val listener: Listener? = null,
    ) : ViewModelProvider.Factory {

        /**
         * The app view and gate location are optional. A null bundle or a missing key gives null
         * for either one.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val appView =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getSerializable(
                        BUNDLE_APP_VIEW,
                        AppView::class.java)
                } else {
                    bundle?.getSerializable(BUNDLE_APP_VIEW) as? AppView
                }
            val gateLocation =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getSerializable(
                        BUNDLE_PLAYER_GATE_LOCATION,
                        PlayerGateLocation::class.java)
                } else {
                    bundle?.getSerializable(BUNDLE_PLAYER_GATE_LOCATION) as? PlayerGateLocation
                }
            return PlayerGateViewModel(
                config = config,
                cl = cl,
                appView = appView,
                gateLocation = gateLocation,
                listener = listener) as T
        }

        companion object {
            private const val BUNDLE_APP_VIEW = "PlayerGateDialog_app_view"
            private const val BUNDLE_PLAYER_GATE_LOCATION = "PlayerGateDialog_player_gate_location"
        }
    }
}
