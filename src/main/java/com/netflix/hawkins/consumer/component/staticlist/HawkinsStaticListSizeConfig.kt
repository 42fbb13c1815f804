/*
 * Holds the icon size, icon top padding, text styles and spacing that one list size resolves to,
 * so every row of the static list reads the same values.
 */
package com.netflix.hawkins.consumer.component.staticlist

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

internal data class HawkinsStaticListSizeConfig(
    val iconSize: HawkinsIconSize,
    val iconTopPadding: Dp,
    val textStyle: TextStyle,
    val heavyTypography: TextStyle,
    val spaceBetweenAccessoryAndText: Dp,
    val spaceBetweenListItems: Dp,
)
