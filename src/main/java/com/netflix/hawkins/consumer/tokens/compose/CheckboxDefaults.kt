/*
 * Builds the default checkbox theme from component tokens. Each colour, dimension and typography
 * is looked up by "checkbox--" plus a role name, then resolved for the current theme through
 * composeColor, tokenDimension or textStyle. Those resolvers read composition locals, so
 * checkbox() must be called during composition.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component

/** The default checkbox theme: each value the checkbox component token of its role ("checkbox--border"). */
@Composable
fun HawkinsThemeDefaults.checkbox(): HawkinsTheme.Checkbox = HawkinsTheme.Checkbox(
    HawkinsTheme.Checkbox.Colors(
        checkboxColor("border"), checkboxColor("border-disabled"), checkboxColor("border-error"),
        checkboxColor("foreground"), checkboxColor("foreground-description"),
        checkboxColor("foreground-description-disabled"), checkboxColor("foreground-label"),
        checkboxColor("foreground-label-disabled"), checkboxColor("foreground-message-error"),
        checkboxColor("surface"), checkboxColor("surface-ripple"), checkboxColor("surface-selected"),
        checkboxColor("surface-selected-disabled"),
    ),
    HawkinsTheme.Checkbox.Dimensions(
        checkboxDp("border-radius"), checkboxDp("border-width"), checkboxDp("space-between-text"),
        checkboxDp("space-between-validation-icon-message"), checkboxDp("space-text-top"),
    ),
    HawkinsTheme.Checkbox.Typographies(checkboxText("text-label"), checkboxText("text-message")),
)

/**
 * For role "border" the key is "checkbox--border". An OverrideTokens colour wins, then the current
 * theme, then Base; if none has it, composeColor throws.
 */
@Composable
private fun checkboxColor(role: String): Color = composeColor(Token.Color.component("checkbox--$role"))

/**
 * A dimension with no value in the current theme or in Base comes out as 0.dp rather than failing.
 */
@Composable
private fun checkboxDp(role: String): Dp = tokenDimension(Token.Dimension.component("checkbox--$role"))

/**
 * Goes through textStyle, not textStyleOf, so a typography without a Base style gets no fallback
 * to the regular component style here.
 */
@Composable
private fun checkboxText(role: String): TextStyle = textStyle(Token.Typography.component("checkbox--$role"))
