/*
 * Draws a number-pad entry for a four-digit birth year from the view model's viewState, and hands
 * every key press to the view model as the next whole year string. The view model owns the year
 * and its validation, so this composable only redraws from the state it collects. Digit keys
 * append and the back key removes, and both clamp to YEAR_DIGITS. Cancel goes to onDismiss.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.nfgsdk.R

/**
 * The parental gate: the player types a year of birth on the number pad; four digits are checked
 * by the view model (a wrong year costs one of the allowed attempts). Cancel closes the gate.
 */
@Composable
internal fun PlayerGateUi(viewModel: PlayerGateViewModel, modifier: Modifier = Modifier) {
    // Each key builds on the year from the latest emitted state, so the view model must publish
    // every update for the next key to extend it.
    val state by viewModel.viewState.collectAsState()
    // Resolved here because stringResource can only be read during composition, not inside the
    // click lambdas; the view model receives it so it can put it into the validation it emits.
    val errorText = stringResource(R.string.player_gate_invalid_year)
    // take keeps at most four characters, so a full year ignores extra keys: "2010" + "5" =
    // "20105", which becomes "2010". updateBirthYear is still called with the unchanged value.
    val type = { digit: String -> viewModel.updateBirthYear((state.birthYear + digit).take(YEAR_DIGITS), errorText) }
    Column(
        modifier.background(Color(0xFF141414)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.player_gate_title), color = Color.White)
        // Missing digits show as underscores, so "20" reads "20__".
        Text(
            state.birthYear.padEnd(YEAR_DIGITS, '_'),
            color = Color.White,
            modifier = Modifier.testTag("player_gate_year"),
        )
        val validation = state.validation
        // Copied to a local so the is-check can smart-cast it and read message.
        if (validation is HawkinsInputPinCodeValidation.Error) {
            Text(validation.message, color = Color(0xFFE87C03))
        }
        // Three rows of the keys 1 to 9; each Char is turned into a String before it is appended.
        for (row in listOf("123", "456", "789")) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { digit -> HawkinsButton(HawkinsButtonType.Secondary, digit.toString(), { type(digit.toString()) }) }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            HawkinsButton(HawkinsButtonType.Tertiary, stringResource(R.string.player_gate_cancel), { viewModel.onDismiss() })
            HawkinsButton(HawkinsButtonType.Secondary, "0", { type("0") })
            // dropLast(1) on an empty year returns "", so back with nothing typed still calls
            // updateBirthYear with an empty year.
            HawkinsButton(
                HawkinsButtonType.Tertiary,
                stringResource(R.string.player_gate_number_pad_back),
                { viewModel.updateBirthYear(state.birthYear.dropLast(1), errorText) },
            )
        }
    }
}

/**
 * The length of a year, used both to clamp typed input and to pad the display.
 */
private const val YEAR_DIGITS = 4
