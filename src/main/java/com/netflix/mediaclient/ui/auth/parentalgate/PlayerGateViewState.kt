/*
 * Holds the player parental gate's birth year, PIN validation state and failed-attempt count.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation

data class PlayerGateViewState(
    private val maximumGateFailures: Int,
    val birthYear: String,
    val validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    val failedAttempts: Int = 0,
) {
    /**
     * Computed on each read, so with a maximum of 3 and 1 failure it returns 2.
     */
    val remainingAttempts get() = maximumGateFailures - failedAttempts
}
