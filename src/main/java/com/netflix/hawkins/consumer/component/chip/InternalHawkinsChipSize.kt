/*
 * Groups the metrics for one chip size: height (a plain Int, not Dp), top, bottom and horizontal
 * padding, icon size as both HawkinsIconSize and Dp, border shape and text style.
 */
package com.netflix.hawkins.consumer.component.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

internal data class InternalHawkinsChipSize(
    val height: Int,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val horizontalPadding: Dp,
    val iconSize: HawkinsIconSize,
    val iconSizeDp: Dp,
    val borderShape: RoundedCornerShape,
    val typography: TextStyle
)
