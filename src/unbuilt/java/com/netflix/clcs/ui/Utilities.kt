/*
 * Renders a legal-consent checkbox in Compose. ClcsLegalCheckbox keeps the checked flag and the
 * current error message as remembered state, seeded from collector.field, and passes them to
 * InternalLegalCheckbox, which only draws them. A tap on the 44dp toggleable area calls onChange,
 * which updates the local state, pushes a BooleanField.Value.Checked to metrics, re-runs validate
 * to set the error message, and launches any changeEffect. Errors reported through
 * metrics.observeFieldError land in the same errorMessage state, and a non-null message switches
 * the box to error colours and shows an icon-and-text row under the label.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.state.field.BooleanField
import com.netflix.clcs.core.validation.validate
import com.netflix.clcs.models.CpuFrequencyMetricsCollector
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.TextContent
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.toRippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.textlink.TextLinkType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.errorIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.checkboxBorder
import com.netflix.hawkins.consumer.tokens.color.checkboxChecked
import com.netflix.hawkins.consumer.tokens.color.checkboxDisabled
import com.netflix.hawkins.consumer.tokens.color.checkboxDisabledBorder
import com.netflix.hawkins.consumer.tokens.color.checkboxErrorBorder
import com.netflix.hawkins.consumer.tokens.color.checkboxLabelText
import com.netflix.hawkins.consumer.tokens.color.checkboxRipple
import com.netflix.hawkins.consumer.tokens.color.checkmark
import com.netflix.hawkins.consumer.tokens.color.errorForeground
import com.netflix.hawkins.consumer.tokens.compose.LocalTokens
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.typography.checkboxLabel
import com.netflix.hawkins.consumer.tokens.typography.errorText
import com.netflix.hawkins.consumer.tokens.typography.legalCheckboxLabel
import kotlinx.coroutines.launch

@Composable
fun ClcsLegalCheckbox(
    collector: CpuFrequencyMetricsCollector,
    metrics: DeviceBatteryMetrics,
    modifier: Modifier = Modifier
) {
    // Seeded once from the field's initialValue, and false when collector.field or its
    // initialValue is null. Because remember has no keys, passing a different collector later does
    // not reset it.
    var compose by remember { mutableStateOf(collector.field?.initialValue ?: false) }
    // Null means no error. Any non-null string turns on the error colours and the error row.
    // Without a field it stays null, since both writers are guarded by the field check.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the observer is registered once per entry into composition and not again
    // when collector changes.
    LaunchedEffect(Unit) {
        val state = collector.field
        if (state != null) {
            metrics.observeFieldError({ message -> errorMessage = message }, state as BooleanField)
        }
    }

    // The `error` parameter receives collector.label and is drawn as the label text. Colour,
    // typography and link variant fall back to checkboxLabelText, legalCheckboxLabel and Primary
    // when the collector leaves them null.
    InternalLegalCheckbox(
        compose = compose,
        error = collector.label,
        metrics = metrics,
        onChange = { value: Boolean ->
            compose = value
            collector.field?.let {
                // The local flag is set first so the box redraws. The same value is then stored
                // and validated, so the message matches what was just pushed. validate's result
                // replaces any earlier message, and a null result clears the error styling.
                val fieldValue = BooleanField.Value.Checked(value)
                metrics.updateField(fieldValue, it as BooleanField)
                errorMessage = validate(it, fieldValue)
            }
            collector.changeEffect?.let { effect ->
                coroutineScope.launch {
                    // The coroutine belongs to this composable's scope, so it is cancelled if the
                    // checkbox leaves composition. onChange returns without waiting for the
                    // effect.
                    metrics.handleEffect(effect)
                }
            }
        },
        modifier = modifier,
        customErrorMessage = errorMessage,
        errorTextColor = collector.color ?: Token.Color.checkboxLabelText,
        typography = collector.typography ?: Token.Typography.legalCheckboxLabel,
        variant = collector.textLinkType ?: TextLinkType.Primary
    )
}

/**
 * Draws the given checked state and label without holding state of its own, and reports taps
 * through onChange. A null onChange makes taps do nothing while the box still shows as enabled.
 */
@Composable
fun InternalLegalCheckbox(
    compose: Boolean,
    error: TextContent.Label?,
    metrics: DeviceBatteryMetrics,
    onChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    customErrorMessage: String? = null,
    errorTextColor: Token.Color = Token.Color.checkboxLabelText,
    typography: Token.Typography = Token.Typography.checkboxLabel,
    variant: TextLinkType? = TextLinkType.Primary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Built from the current tokens with the checkboxRipple colour and provided to the whole row,
    // so the ripple() indication on the toggleable area picks up this configuration.
    val rippleTheme = HawkinsRipple(LocalTokens.current, Token.Color.checkboxRipple)
    // Error styling depends only on customErrorMessage. For example, "Required" gives
    // errorForeground for the checked colour and checkboxErrorBorder for the unchecked colour, and
    // null gives checkboxChecked and checkboxBorder.
    val isError = customErrorMessage != null
    val coroutineScope = rememberCoroutineScope()

    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleTheme.toRippleConfiguration()
    ) {
        // Top alignment plus the column's 12dp top padding places the text 12dp below the top of
        // the 44dp box area rather than centring it.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 44dp toggleable area handles input; the checkbox itself only draws the state.
            Checkbox(
                modifier = Modifier
                    .size(44.dp)
                    .toggleable(
                        value = compose,
                        role = Role.Checkbox,
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onValueChange = { onChange?.invoke(it) }
                    ),
                checked = compose,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = if (isError) Token.Color.errorForeground.toColor() else Token.Color.checkboxChecked.toColor(),
                    uncheckedColor = if (isError) Token.Color.checkboxErrorBorder.toColor() else Token.Color.checkboxBorder.toColor(),
                    checkmarkColor = Token.Color.checkmark.toColor(),
                    disabledCheckedColor = Token.Color.checkboxDisabled.toColor(),
                    disabledUncheckedColor = Token.Color.checkboxDisabledBorder.toColor(),
                ),
                enabled = true,
                interactionSource = interactionSource,
            )
            // The label and error row stack with 4dp between them. Either may be absent, and if
            // both are null the column draws nothing.
            Column(
                modifier = Modifier.padding(top = 12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = {
                    if (error != null) {
                        // Plain labels draw as a single HawkinsText. Linked labels go through
                        // LinkedText with the variant, metrics and the "CLCSLegalCheckbox" test
                        // tag.
                        when (error) {
                            is TextContent.Label.Plain -> HawkinsText(
                                text = error.text,
                                textColor = errorTextColor,
                                textStyle = typography
                            )
                            is TextContent.Label.Linked -> LinkedText(
                                testTag = "CLCSLegalCheckbox",
                                actionSegment = error.content,
                                contentColor = errorTextColor,
                                textStyle = typography,
                                state = variant,
                                metrics = metrics
                            )
                        }
                    }

                    if (customErrorMessage != null) {
                        // The 16dp icon has a null contentDescription, so only the message text is
                        // exposed to accessibility. Its 4dp end padding separates it from the
                        // text.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content = {
                                Icon(
                                    modifier = Modifier
                                        .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                                        .size(16.dp),
                                    painter = painterResource(HawkinsIcon.errorIcon.resourceId),
                                    contentDescription = null,
                                    tint = Token.Color.errorForeground.toColor()
                                )
                                HawkinsText(
                                    text = customErrorMessage,
                                    textColor = Token.Color.errorForeground,
                                    textStyle = Token.Typography.errorText
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}
