/*
 * Draws a select control in Compose: a bordered button shows a label, the chosen option or both,
 * and tapping it opens a full-width dialog that lists the options. Picking an option stores it in
 * remembered state, reports it through onSelectionChange and closes the dialog. Colors are picked
 * from design tokens per validation state by hawkinsSelectColors, then resolved for the current
 * focus, enabled and error flags on every recomposition. TextContent decides how label and value
 * are stacked from the size and whether anything is selected, and a supporting message with an
 * optional icon sits under the control when the validation message is not blank.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsSelectLeadingIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.icons.Chevron
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.BackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.BackgroundOverlay
import com.netflix.hawkins.consumer.tokens.color.BorderDanger
import com.netflix.hawkins.consumer.tokens.color.BorderDefault
import com.netflix.hawkins.consumer.tokens.color.BorderDisabled
import com.netflix.hawkins.consumer.tokens.color.BorderFocused
import com.netflix.hawkins.consumer.tokens.color.BorderSuccess
import com.netflix.hawkins.consumer.tokens.color.BorderWarning
import com.netflix.hawkins.consumer.tokens.color.ContentDisabled
import com.netflix.hawkins.consumer.tokens.color.ForegroundDanger
import com.netflix.hawkins.consumer.tokens.color.ForegroundDefault
import com.netflix.hawkins.consumer.tokens.color.ForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ForegroundInfo
import com.netflix.hawkins.consumer.tokens.color.ForegroundSuccess
import com.netflix.hawkins.consumer.tokens.color.ForegroundWarning
import com.netflix.hawkins.consumer.tokens.color.Ripple
import com.netflix.hawkins.consumer.tokens.color.SelectBackground
import com.netflix.hawkins.consumer.tokens.color.SelectBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.SelectForeground
import com.netflix.hawkins.consumer.tokens.compose.LocalAppearance
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle
import com.netflix.hawkins.consumer.tokens.typography.SelectLabel
import com.netflix.hawkins.consumer.tokens.typography.SelectLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.SelectValue
import com.netflix.hawkins.consumer.tokens.typography.SupportingText
import com.netflix.hawkins.foundation.layout.HawkinsPadding
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableList

private val SmallSpacing: Dp = 4.dp
private val IconSize: Dp = 24.dp
private val HorizontalPadding: Dp = 16.dp
private val ChipSpacing: Dp = 6.dp
private val MediumSpacing: Dp = 8.dp
private val LabelSpacing: Dp = 12.dp
private val ExtraSmallSpacing: Dp = 4.dp
/**
 * Vertical padding for labelled selects of every size except Small; it is the same 8dp as
 * MediumSpacing.
 */
private val DefaultVerticalPadding: Dp = MediumSpacing

/**
 * Owns the expanded, focus and selection state and passes it down. The caller learns of a choice
 * only through onSelectionChange, and the visible selection lives in local state rather than being
 * read back from the caller.
 */
@Composable
fun HawkinsSelect(
    size: HawkinsSelectSize,
    label: String?,
    options: ImmutableList<SelectOption>,
    onSelectionChange: (SelectOption) -> Unit,
    modifier: Modifier = Modifier,
    validation: HawkinsSelectValidation = HawkinsSelectValidation.Default(""),
    isEnabled: Boolean = true,
    appearance: Appearance = LocalAppearance.current,
    leadingIcon: HawkinsSelectLeadingIcon? = null,
    isDropdownMenuInitiallyVisible: Boolean = false,
    initialSelection: SelectOption? = null,
    accessibilityDescription: String? = null,
) {
    // Read only on first composition, since remember has no key; later changes to
    // isDropdownMenuInitiallyVisible do not open or close the dialog.
    val isMenuExpanded = remember { mutableStateOf(isDropdownMenuInitiallyVisible) }
    // Set by onFocusChanged on the button, and read by every color lookup, so gaining or losing
    // focus recolors border, container, label and supporting text.
    val isControlFocused = remember { mutableStateOf(false) }
    // Attached to the button so the click handler can move focus onto it when opening the dialog,
    // which keeps the focused colors while the menu is shown.
    val menuAnchorFocusRequester = remember { FocusRequester() }
    // Keyed on initialSelection: passing a different value resets the state and drops whatever was
    // picked in the dialog, while passing an equal value keeps the user's choice.
    val selection = remember(initialSelection) { mutableStateOf(initialSelection) }
    val interactionSource = remember { MutableInteractionSource() }

    val selectColors = hawkinsSelectColors(appearance, validation)
    // Null when nothing is selected, which makes TextContent show only the label.
    val selectText = selection.value?.label()
    // Only Error counts as an error here; Warning, Success and Info change color solely through
    // the tokens picked in hawkinsSelectColors.
    val isError = validation is HawkinsSelectValidation.Error
    val ripple = HawkinsRipple(appearance, Token.Color.Ripple)
    // Enabled colors come from the state-aware color set, disabled ones straight from tokens;
    // Button picks between the two pairs by isEnabled.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = selectColors.containerColor(isControlFocused.value, isEnabled, isError).value,
        contentColor = selectColors.contentColor(isControlFocused.value, isEnabled, isError).value,
        disabledContainerColor = Token.Color.BackgroundDisabled.toColor(appearance),
        disabledContentColor = Token.Color.ContentDisabled.toColor(appearance),
    )
    // Without a label the default padding is used; with one, two 12dp values plus two vertical
    // values that are 4dp for Small and 8dp for other sizes, so Small becomes 12, 12, 4, 4.
    val contentPadding = if (label == null) {
        HawkinsPadding.default()
    } else {
        HawkinsPadding.of(
            LabelSpacing,
            LabelSpacing,
            if (size == HawkinsSelectSize.Small) ExtraSmallSpacing else DefaultVerticalPadding,
            if (size == HawkinsSelectSize.Small) ExtraSmallSpacing else DefaultVerticalPadding,
        )
    }

    // Unspecified minimum size stops Material from enlarging the button to its minimum touch
    // target, and the ripple is built from the ripple token of this appearance.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides rippleConfiguration(ripple),
    ) {
        Column(modifier = modifier) {
            Box {
                // focusable follows focusRequester and onFocusChanged so the requester and the
                // observer both see this node; the click opens the dialog and then requests focus
                // on the button.
                Button(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 56.dp)
                        .focusRequester(menuAnchorFocusRequester)
                        .onFocusChanged { isControlFocused.value = it.isFocused }
                        .focusable()
                        .semantics {
                            // The explicit description wins over the visible label
                            if (accessibilityDescription != null) {
                                contentDescription = accessibilityDescription
                            } else if (label != null) {
                                contentDescription = label
                            }
                            // Set whether or not a description was found, so accessibility
                            // services always announce a dropdown.
                            role = Role.DropdownList
                        },
                    enabled = isEnabled,
                    shape = RoundedCornerShape(SmallSpacing),
                    colors = buttonColors,
                    border = BorderStroke(
                        1.dp,
                        selectColors.borderColor(isControlFocused.value, isEnabled, isError).value,
                    ),
                    contentPadding = contentPadding,
                    interactionSource = interactionSource,
                    onClick = {
                        isMenuExpanded.value = true
                        menuAnchorFocusRequester.requestFocus()
                    },
                ) {
                    // weight(1f) gives the icon and text all width left over, which pushes the
                    // chevron to the trailing edge.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    ) {
                        // The 12dp spacer is added only together with an icon, so text without an
                        // icon starts at the padding edge.
                        leadingIcon?.let {
                            LeadingIcon(it, Modifier.align(Alignment.CenterVertically))
                            LeadingIconAndTextSpacing()
                        }
                        // The label gets its own state color while the value reuses the button's
                        // content color.
                        TextContent(
                            size,
                            label,
                            selectColors.labelColor(isControlFocused.value, isEnabled, isError).value,
                            selectText,
                            buttonColors.contentColor,
                        )
                    }
                    TrailingIcon(Modifier.align(Alignment.CenterVertically))
                }

                // The dialog is composed only while the flag is true; back press or other dismiss
                // requests clear the flag, leaving the selection unchanged.
                if (isMenuExpanded.value) {
                    // usePlatformDefaultWidth is false so the content can fill the window width
                    // instead of the platform dialog width.
                    Dialog(
                        onDismissRequest = { isMenuExpanded.value = false },
                        properties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
                    ) {
                        Column(
                            modifier = Modifier
                                .background(Token.Color.BackgroundOverlay.toColor(appearance))
                                .fillMaxWidth(),
                        ) {
                            // weight(1f) gives the list all height above the close button, and
                            // Center places a short list in the middle of that area.
                            LazyColumn(
                                modifier = Modifier
                                    .weight(1f)
                                    .testTag("hawkins_select_options_lazy_column"),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // Items are keyed by value(), and LazyColumn rejects duplicate
                                // keys, so option values must be unique. On a tap the local
                                // selection is set first, then the caller is notified, then the
                                // dialog closes; the selected flag compares options with equals.
                                items(options, key = { it.value() }) { option ->
                                    Text(
                                        text = option.label(),
                                        color = buttonColors.contentColor,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .selectable(
                                                selected = selection.value == option,
                                                onClick = {
                                                    selection.value = option
                                                    onSelectionChange(option)
                                                    isMenuExpanded.value = false
                                                },
                                            )
                                            .padding(16.dp),
                                    )
                                }
                            }
                            // Full-width padded area under the list that centers the close button.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                            ) {
                                // Closes the dialog without touching the selection or calling
                                // onSelectionChange.
                                HawkinsIconButton(
                                    type = HawkinsButtonType.Primary,
                                    size = HawkinsButtonSize.Large,
                                    icon = HawkinsIcon.Close,
                                    contentDescription = stringResource(R.string.accessibility_close_button),
                                    modifier = Modifier.align(Alignment.Center),
                                    onClick = { isMenuExpanded.value = false },
                                )
                            }
                        }
                    }
                }
            }

            // With the default Default("") validation the message is blank, so no supporting row
            // is shown.
            if (!validation.message().isBlank()) {
                ValidationSupportingText(
                    validation,
                    selectColors.supportingColor(isControlFocused.value, isEnabled, isError).value,
                )
            }
        }
    }
}

/**
 * Maps the validation state to token colors and packs them into a HawkinsSelectColors, which
 * HawkinsSelect then queries per focus, enabled and error flag.
 */
@Composable
private fun hawkinsSelectColors(
    appearance: Appearance,
    validation: HawkinsSelectValidation,
): HawkinsSelectColors {
    val isDefault = validation is HawkinsSelectValidation.Default
    // Info shares the default border, so only Error, Warning and Success change the border color.
    val validationBorderColor = when (validation) {
        is HawkinsSelectValidation.Default -> Token.Color.BorderDefault
        is HawkinsSelectValidation.Info -> Token.Color.BorderDefault
        is HawkinsSelectValidation.Error -> Token.Color.BorderDanger
        is HawkinsSelectValidation.Warning -> Token.Color.BorderWarning
        is HawkinsSelectValidation.Success -> Token.Color.BorderSuccess
    }.toColor(appearance)
    val validationForegroundColor = when (validation) {
        is HawkinsSelectValidation.Default -> Token.Color.ForegroundDefault
        is HawkinsSelectValidation.Info -> Token.Color.ForegroundInfo
        is HawkinsSelectValidation.Error -> Token.Color.ForegroundDanger
        is HawkinsSelectValidation.Warning -> Token.Color.ForegroundWarning
        is HawkinsSelectValidation.Success -> Token.Color.ForegroundSuccess
    }.toColor(appearance)
    val foregroundDisabled = Token.Color.ForegroundDisabled.toColor(appearance)
    // Without a validation state the focused border uses its own token
    val focusedBorderColor = if (isDefault) Token.Color.BorderFocused.toColor(appearance) else validationBorderColor
    val borderDisabled = Token.Color.BorderDisabled.toColor(appearance)
    val foregroundDefault = Token.Color.ForegroundDefault.toColor(appearance)
    val selectBackground = Token.Color.SelectBackground.toColor(appearance)
    val selectBackgroundDisabled = Token.Color.SelectBackgroundDisabled.toColor(appearance)
    val selectForeground = Token.Color.SelectForeground.toColor(appearance)
    // All arguments are positional, twenty after appearance, so their order alone decides which
    // color each constructor parameter gets; swapping two lines silently recolors a state.
    return HawkinsSelectColors(
        appearance,
        selectBackground,
        selectBackground,
        selectBackgroundDisabled,
        selectBackground,
        selectForeground,
        selectForeground,
        selectForeground,
        selectForeground,
        focusedBorderColor,
        validationBorderColor,
        borderDisabled,
        validationBorderColor,
        foregroundDefault,
        foregroundDisabled,
        foregroundDefault,
        foregroundDefault,
        validationForegroundColor,
        validationForegroundColor,
        foregroundDisabled,
        validationForegroundColor,
    )
}

/**
 * Draws nothing when selectText is null; otherwise one line that ends in an ellipsis when too
 * long, using the select value style unless another is passed.
 */
@Composable
fun SelectText(
    selectText: String?,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyle = Token.Typography.SelectValue.toTextStyle(),
) = selectText?.let {
    Text(
        text = AnnotatedString(it),
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}

/**
 * Draws nothing for a null label; isFilled picks the smaller filled style used when a value is
 * shown below the label.
 */
@Composable
private fun SelectLabelText(
    text: String?,
    color: Color,
    isFilled: Boolean,
    modifier: Modifier,
) = text?.let {
    Text(
        text = it,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (isFilled) {
            Token.Typography.SelectLabelFilled.toTextStyle()
        } else {
            Token.Typography.SelectLabel.toTextStyle()
        },
    )
}

/**
 * Places label and value inside the button; the modifier reaches only the value text when both are
 * stacked.
 */
@Composable
private fun TextContent(
    size: HawkinsSelectSize,
    selectLabelText: String?,
    selectLabelTextColor: Color,
    selectText: String?,
    selectTextColor: Color,
    modifier: Modifier = Modifier,
) {
    if (size == HawkinsSelectSize.Compact || size == HawkinsSelectSize.ExtraSmall) {
        // Compact sizes show either the label or the selection, never both
        if (selectText == null) {
            SelectLabelText(selectLabelText, selectLabelTextColor, false, modifier)
        } else {
            SelectText(selectText, selectTextColor, modifier)
        }
    } else if (selectText == null) {
        SelectLabelText(selectLabelText, selectLabelTextColor, false, modifier)
    } else {
        // Both lines are stacked, and the 1dp down and 1dp up offsets pull label and value 2dp
        // closer without changing the measured height.
        Column {
            SelectLabelText(selectLabelText, selectLabelTextColor, true, Modifier.offset(y = 1.dp))
            SelectText(selectText, selectTextColor, modifier.offset(y = (-1).dp))
        }
    }
}

/**
 * Decorative chevron at the trailing edge; its null description keeps it out of accessibility
 * announcements.
 */
@Composable
private fun TrailingIcon(modifier: Modifier = Modifier) {
    HawkinsIconView(
        icon = HawkinsIcon.Chevron,
        contentDescription = null,
        modifier = modifier,
        size = HawkinsIconSize.Small,
    )
}

/**
 * Custom content is centered in a 24dp box so any content takes the same space, while a token icon
 * uses the standard icon size; neither gets a description.
 */
@Composable
private fun LeadingIcon(icon: HawkinsSelectLeadingIcon, modifier: Modifier = Modifier) {
    when (icon) {
        is HawkinsSelectLeadingIcon.Custom -> {
            Box(
                modifier = modifier.size(IconSize),
                contentAlignment = Alignment.Center,
            ) {
                icon.content()
            }
        }
        is HawkinsSelectLeadingIcon.Icon -> {
            HawkinsIconView(
                icon = icon.icon,
                contentDescription = null,
                modifier = modifier,
                size = HawkinsIconSize.Standard,
            )
        }
    }
}

/**
 * 12dp gap between the leading icon and the text.
 */
@Composable
private fun LeadingIconAndTextSpacing() {
    Spacer(modifier = Modifier.width(LabelSpacing))
}

/**
 * Supporting row at least 16dp tall with 6dp above it; the icon and the message share one color.
 */
@Composable
private fun ValidationSupportingText(
    validationResult: HawkinsSelectValidation,
    iconColor: Color,
) {
    Box(
        modifier = Modifier
            .heightIn(min = HorizontalPadding)
            .wrapContentHeight()
            .padding(PaddingValues(0.dp, ChipSpacing, 0.dp, 0.dp)),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Default states show the message without an icon; the other states draw their own
            // 16dp icon with a 4dp gap before the text.
            if (validationResult !is HawkinsSelectValidation.Default) {
                validationResult.Icon(
                    iconColor,
                    Modifier
                        .padding(end = 4.dp)
                        .size(16.dp),
                )
            }
            Text(
                text = validationResult.message(),
                color = iconColor,
                style = Token.Typography.SupportingText.toTextStyle(),
            )
        }
    }
}
