/*
 * Draws a themed checkbox in one of two layouts. With no text it is a bare Material checkbox. With
 * text it is a toggleable row holding the checkbox, a label, an optional description and an
 * optional error line. Both layouts run inside a ripple configuration built from the theme's
 * ripple color and take their box colors from checkboxColors. In the row layout, the row and the
 * inner checkbox share one interaction source, so the box reacts to presses on the row.
 * CheckboxSize fixes the box at 44 dp in both layouts.
 */
package com.netflix.hawkins.consumer.component.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.listitem.HawkinsListItem
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.hawkinsRippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.hawkinsIconResource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.checkbox
import com.netflix.hawkins.modifier.hawkinsComponent

/**
 * Hawkins Checkbox.
 *
 * @param selected determines if the checkbox shows a checkmark or an empty check box
 * @param text label, description and error message displayed to the right of the check box; when null only the
 * check box is shown
 * @param onSelectedChange callback that is triggered when the user selects or deselects the check box
 * @param modifier modifier
 * @param checkboxTheme Hawkins theme for the checkbox
 * @param enabled it is in enabled state by default, if pass false then the checkbox will be in disabled state
 * @param interactionSource An optional hoisted [MutableInteractionSource] for observing and emitting interactions for
 * this checkbox.
 */
@Composable
fun HawkinsCheckbox(
    selected: Boolean,
    text: HawkinsCheckBoxSelectText?,
    onSelectedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    checkboxTheme: HawkinsTheme.Checkbox = HawkinsThemeDefaults.checkbox(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The provider wraps both branches, so the ripple from the bare Checkbox and the ripple()
    // indication on the row both use the theme's surfaceRipple color.
    CompositionLocalProvider(
        LocalRippleConfiguration provides hawkinsRippleConfiguration(HawkinsRipple(checkboxTheme.colors.surfaceRipple))
    ) {
        // With no text there is nothing else to tap, so the Material checkbox takes clicks itself
        // through onSelectedChange. If that callback is null, the box is shown but does not
        // respond to clicks.
        if (text == null) {
            Checkbox(
                checked = selected,
                onCheckedChange = onSelectedChange,
                modifier = modifier.hawkinsComponent().size(CheckboxSize),
                enabled = enabled,
                colors = checkboxColors(checkboxTheme),
                interactionSource = interactionSource
            )
        } else {
            // inErrorState only chooses the error colors for the enabled color slots and gates the
            // icon below. A disabled checkbox with an error message therefore still shows its
            // disabled colors.
            val inErrorState = text.errorMessage != null
            // The whole row toggles the checkbox, so the checkbox itself gets no click handler
            Row(
                modifier = modifier
                    .hawkinsComponent()
                    .toggleable(
                        value = selected,
                        interactionSource = interactionSource,
                        indication = ripple(),
                        enabled = enabled,
                        role = Role.Checkbox,
                        onValueChange = { onSelectedChange?.invoke(it) }
                    )
                    .semantics {
                        // The message is copied into a local so it can be smart-cast to non-null
                        // inside the lambda. The error semantics are set under the same enabled
                        // condition as the visible error line, so screen readers and the screen
                        // agree.
                        val errorMessage = text.errorMessage
                        if (errorMessage != null && enabled) {
                            error(errorMessage)
                        }
                    }
            ) {
                // The inner box receives the same interactionSource as the row, so a press
                // anywhere on the row shows on the box. Its state still comes only from selected.
                Checkbox(
                    checked = selected,
                    onCheckedChange = null,
                    modifier = Modifier.size(CheckboxSize),
                    enabled = enabled,
                    colors = checkboxColors(checkboxTheme, inErrorState),
                    interactionSource = interactionSource
                )
                // The label, description and error line are stacked with spaceBetweenText between
                // them. Items the code leaves out take no space.
                Column(
                    verticalArrangement = Arrangement.spacedBy(checkboxTheme.dimensions.spaceBetweenText)
                ) {
                    // The label is always shown. Its color switches to the disabled token when
                    // enabled is false, and spaceTextTop pads it down from the top of the row.
                    HawkinsText(
                        text.label,
                        if (enabled) checkboxTheme.colors.foregroundLabel else checkboxTheme.colors.foregroundLabelDisabled,
                        checkboxTheme.typographies.textLabel,
                        Modifier.padding(top = checkboxTheme.dimensions.spaceTextTop)
                    )
                    // A Plain description renders one text block. An Items description renders one
                    // list item per entry, in list order, each with its own status and the
                    // description's theme. An empty items list renders nothing.
                    if (text.description != null) {
                        when (text.description) {
                            is HawkinsCheckboxDescription.Plain -> HawkinsText(
                                text.description.text,
                                if (enabled) checkboxTheme.colors.foregroundDescription else checkboxTheme.colors.foregroundDescriptionDisabled,
                                checkboxTheme.typographies.textMessage,
                                Modifier
                            )
                            is HawkinsCheckboxDescription.Items -> {
                                for (item in text.description.items) {
                                    HawkinsListItem(
                                        item.text,
                                        item.status,
                                        Modifier,
                                        theme = text.description.theme,
                                        enabled = enabled
                                    )
                                }
                            }
                        }
                    }
                    // The error line is hidden entirely while disabled, even when errorMessage is
                    // set, which matches the semantics block above.
                    if (text.errorMessage != null && enabled) {
                        Row {
                            // This check always holds here, because inErrorState is errorMessage
                            // != null and this branch already requires a message. The icon
                            // therefore appears with every visible error.
                            if (inErrorState) {
                                // The icon has a null contentDescription because the message text
                                // beside it carries the meaning. It is fixed at 16 dp and tinted
                                // with the error color.
                                val alertIcon = painterResource(id = hawkinsIconResource(HawkinsIcon.Error).drawableRes)
                                Icon(
                                    painter = alertIcon,
                                    contentDescription = null,
                                    modifier =
                                    Modifier
                                        .padding(end = checkboxTheme.dimensions.spaceBetweenValidationIconMessage)
                                        .size(16.dp),
                                    tint = checkboxTheme.colors.foregroundMessageError
                                )
                            }
                            // The error is already announced through the row's error semantics
                            HawkinsText(
                                text.errorMessage,
                                checkboxTheme.colors.foregroundMessageError,
                                checkboxTheme.typographies.textMessage,
                                Modifier.clearAndSetSemantics { contentDescription = "" }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps theme tokens onto Material checkbox slots. Error state swaps only the checked fill and the
 * unchecked border, and the checkmark always uses foreground. For example, an enabled, unchecked
 * box with inErrorState true gets borderError. The same box when disabled gets borderDisabled,
 * because the disabled slots ignore inErrorState.
 */
@Composable
private fun checkboxColors(checkboxTheme: HawkinsTheme.Checkbox, inErrorState: Boolean = false): CheckboxColors =
    CheckboxDefaults.colors(
        checkedColor = if (inErrorState) checkboxTheme.colors.foregroundMessageError else checkboxTheme.colors.surfaceSelected,
        uncheckedColor = if (inErrorState) checkboxTheme.colors.borderError else checkboxTheme.colors.border,
        checkmarkColor = checkboxTheme.colors.foreground,
        disabledCheckedColor = checkboxTheme.colors.surfaceSelectedDisabled,
        disabledUncheckedColor = checkboxTheme.colors.borderDisabled
    )

/**
 * Size of the checkbox
 */
private val CheckboxSize = 44.dp
