/*
 * Tests PlayerGateViewModel and BirthYearValidator directly, without any UI. The gate allows 3
 * attempts, with ages 18 to 100 at IN_GAME_MENU. Birth years are fed in as text, and the tests
 * check the view state, the last UI event and the listener calls. The listener records each call
 * as a string in outcomes.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerGateViewModelTest {
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Records listener calls in order, so an exact list comparison proves both which calls
     * happened and that nothing else fired.
     */
    private val outcomes = mutableListOf<String>()
    private val viewModel = PlayerGateViewModel(
        PlayerGateConfig(listOf(PlayerGateLocation.IN_GAME_MENU), 3, PlayerAgeGate(18, 100)),
        PlayerGateClImpl(),
        gateLocation = PlayerGateLocation.IN_GAME_MENU,
        listener = object : PlayerGateViewModel.Listener {
            override fun onBirthYearValidated(birthYear: Int) { outcomes += "passed $birthYear" }
            override fun onDialogCanceled() { outcomes += "canceled" }
        },
    )

    @Test
    fun anAdultBirthYearPassesTheGate() {
        // "19" is a partial year: validation stays Default, no attempt is used and the listener is
        // not called.
        viewModel.updateBirthYear("19", "wrong")
        assertEquals(HawkinsInputPinCodeValidation.Default, viewModel.viewState.value.validation)
        viewModel.updateBirthYear("${year - 30}", "wrong")
        assertTrue(viewModel.viewState.value.validation is HawkinsInputPinCodeValidation.Success)
        assertEquals(listOf("passed ${year - 30}"), outcomes)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(isSuccess = true), viewModel.uiEvent.value)
    }

    @Test
    fun tooYoungTooOldAndFutureYearsUseUpTheAttemptsAndCloseTheGate() {
        // A 10-year-old fails the 18 minimum; the validation message is the error text passed in,
        // and the remaining attempts drop from 3 to 2.
        viewModel.updateBirthYear("${year - 10}", "wrong")
        assertEquals("wrong", viewModel.viewState.value.validation.message)
        assertEquals(2, viewModel.viewState.value.remainingAttempts)
        // 101 years is past the 100 maximum. This is the second failure, and the listener is still
        // silent.
        viewModel.updateBirthYear("${year - 101}", "wrong")
        assertEquals(emptyList<String>(), outcomes)
        // A future year is the third failure. With no attempts left, the gate reports a cancel and
        // dismisses without success.
        viewModel.updateBirthYear("${year + 1}", "wrong")
        assertEquals(listOf("canceled"), outcomes)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(isSuccess = false), viewModel.uiEvent.value)
    }

    @Test
    fun theAgeBoundsAreInclusive() {
        // The lambda fixes the current year. Traced: 18 years back is Valid and 17 back is
        // TooYoung; 100 back is Valid and 101 back is TooOld, so both bounds are included.
        val validator = BirthYearValidator(PlayerAgeGate(18, 100)) { 2026 }
        assertEquals(BirthYearValidator.Result.Valid, validator.validate(2008))
        assertEquals(BirthYearValidator.Result.Invalid.TooYoung, validator.validate(2009))
        assertEquals(BirthYearValidator.Result.Valid, validator.validate(1926))
        assertEquals(BirthYearValidator.Result.Invalid.TooOld, validator.validate(1925))
    }
}
