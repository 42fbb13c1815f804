package com.netflix.hawkins.consumer.component.textlink

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/*
 * The text link theme (HawkinsTheme.TextLink) in the call form the text link reads it by: a link at
 * rest takes the foreground colour and the text style, an active one (pressed or focused) the
 * pressed colour and the pressed text style, a disabled one the disabled colour.
 */
internal fun HawkinsTheme.TextLink.colors(): HawkinsTheme.TextLink.Colors = colors

internal fun HawkinsTheme.TextLink.typography(): HawkinsTheme.TextLink.Typographies = typographies

internal fun HawkinsTheme.TextLink.Colors.primaryResting(): Color = foregroundPrimary

internal fun HawkinsTheme.TextLink.Colors.primaryActive(): Color = foregroundPrimaryPressed

internal fun HawkinsTheme.TextLink.Colors.primaryDisabled(): Color = foregroundPrimaryDisabled

internal fun HawkinsTheme.TextLink.Colors.secondaryResting(): Color = foregroundSecondary

internal fun HawkinsTheme.TextLink.Colors.secondaryActive(): Color = foregroundSecondaryPressed

internal fun HawkinsTheme.TextLink.Colors.secondaryDisabled(): Color = foregroundSecondaryDisabled

internal fun HawkinsTheme.TextLink.Typographies.restingStyle(): TextStyle = text

internal fun HawkinsTheme.TextLink.Typographies.activeStyle(): TextStyle = textPressed
