/*
 * Renders a legal checkbox group as a group checkbox, a divider and one checkbox per element, and
 * keeps each element's field in sync with the metrics handler. Three pieces of remembered state
 * are shared: the current error message, the group checkbox state and a map of selections keyed by
 * field key. An effect registers a validator and an error listener for every field. Any toggle
 * writes the selection into the map and reports it through onValueChanged.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.clcs.core.model.field.CompositeMetrics
import com.netflix.clcs.core.model.field.asBoolean
import com.netflix.clcs.models.CpuFrequencyMetricsCollector
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.LegalCheckboxGroup
import com.netflix.hawkins.consumer.component.checkbox.CheckboxType
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.checkboxText
import com.netflix.hawkins.consumer.tokens.color.divider
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.typography.checkboxLabel

/**
 * Renders a group of legal checkboxes below a checkbox that checks or unchecks all of them.
 */
object SystemMetricsLogger {
	@Composable
	fun ClcsLegalCheckboxGroup(reader: LegalCheckboxGroup, metrics: DeviceBatteryMetrics, modifier: Modifier = Modifier) {

		// Error message shown as the group checkbox's trailing content; null means no error is
		// shown.
		val anySelected = remember { mutableStateOf<String?>(null) }
		// Set only by the group checkbox itself, so checking every row one by one does not check
		// the group box.
		val anyVisibilityChanged = remember { mutableStateOf(false) }
		// A field with no entry here falls back to its initialValue().
		val visibilityLoggedMap = remember { mutableStateMapOf<Any, Boolean>() }

		// The Unit key runs this once when the composable enters composition, not on each
		// recomposition.
		LaunchedEffect(Unit) {
			for (e in reader.checkboxes()) {
				e.field()?.let { field ->
					metrics.addValidator(field) { value ->
						// Error when a required box is left unchecked
						if (value == null || asBoolean(value) != false || !field.isRequired()) {
							// The field's own value decides, whatever the group box shows.
							null
						} else {
							reader.errorMessage()
						}
					}
					// Errors from validation land in anySelected and show beside the group
					// checkbox.
					metrics.addErrorListener({ setErrorMessage(anySelected, it) }, field)
				}
			}
		}

		Column(
			modifier = modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {

			// Checkbox that sets every checkbox of the group at once
			Utilities.LegalCheckbox(
				selected = isAllChecked(anyVisibilityChanged),
				onSelect = {
					anyVisibilityChanged.value = it
					// Checking all boxes clears the error
					if (anySelected.value != null && it) {
						// Unchecking the group box leaves an existing error in place.
						anySelected.value = null
					}
					for (e in reader.checkboxes()) {
						e.field()?.let { field ->
							visibilityLoggedMap[field.key()] = it
							metrics.onValueChanged(CompositeMetrics.Value.BooleanValue(it), field)
						}
					}
				},
				title = reader.label(),
				metrics = metrics,
				titleColor = Token.Color.checkboxText,
				titleTextStyle = Token.Typography.checkboxLabel,
				titleTextType = reader.checkboxes().firstNotNullOfOrNull { e -> e.checkboxType() }
					?: CheckboxType.Primary,
				trailingContent = anySelected.value
			)
			HorizontalDivider(
				thickness = 1.dp,
				color = Token.Color.divider.toComposeColor()
			)

			// One checkbox per element
			for (e in reader.checkboxes()) {

				// backgroundColor holds a typography token and is passed as titleTextStyle.
				val backgroundColor = e.typography() ?: Token.Typography.checkboxLabel
				val titleColor =
					e.color() ?: Token.Color.checkboxText
				// titleTextStyle is the row's selected flag. For example, no map entry and
				// initialValue() true gives true, and an element without a field gives false.
				val titleTextStyle = e.field()?.let { field ->
					(visibilityLoggedMap[field.key()] ?: field.initialValue()) == true
				} ?: false
				val textType = e.checkboxType() ?: CheckboxType.Secondary


				Utilities.LegalCheckbox(
					selected = titleTextStyle,
					title = e.text(),
					metrics = metrics,
					onSelect = { onCheckboxChanged(e, visibilityLoggedMap, metrics, it) },
					titleColor = titleColor,
					titleTextStyle = backgroundColor,
					titleTextType = textType,
				)
			}
		}
	}

	fun isAllChecked(anyVisibilityChanged: MutableState<Boolean>): Boolean {
		return anyVisibilityChanged.value
	}

	fun setErrorMessage(anySelected: MutableState<String?>, message: String?) {
		anySelected.value = message
	}

	/**
	 * Elements without a field are ignored, and the group checkbox state is left unchanged.
	 */
	private fun onCheckboxChanged(
		e: CpuFrequencyMetricsCollector,
		visibilityLoggedMap: MutableMap<Any, Boolean>,
		metrics: DeviceBatteryMetrics,
		expanded: Boolean
	) {
		e.field()?.let { field ->
			visibilityLoggedMap[field.key()] = expanded
			metrics.onValueChanged(CompositeMetrics.Value.BooleanValue(expanded), field)
		}
	}
}
