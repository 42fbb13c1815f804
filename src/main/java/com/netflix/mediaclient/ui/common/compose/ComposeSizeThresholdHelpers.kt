/*
 * Defines dp breakpoints and BoxWithConstraintsScope checks that report whether the available
 * space exceeds them. It also adds a modifier that bounds dialog width by the screen width.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// top thresholds
const val THRESHOLD_SCROLL_TO_COLLAPSED: Int = 20
val max_threshold_for_alternate_layout: Dp = 600.dp
val max_threshold_for_alternate_dialog_layout: Dp = 440.dp
val max_threshold_for_alternate_bottom_sheet_layout: Dp = 440.dp

// alternate layout widths
val width_narrowed_content: Dp = 500.dp
val width_narrowed_bottom_sheet_content: Dp = 560.dp

/**
 * The comparison is strict, so a maxHeight of exactly 600 dp returns false and 601 dp returns
 * true.
 */
@Composable
fun BoxWithConstraintsScope.overHeightThreshold(): Boolean {
  return maxHeight > max_threshold_for_alternate_layout
}

@Composable
fun BoxWithConstraintsScope.overWidthThreshold(): Boolean {
  return maxWidth > max_threshold_for_alternate_layout
}

/**
 * This check and overDialogWidthThreshold share the 440 dp value but read separate constants, so
 * either can change alone.
 */
@Composable
fun BoxWithConstraintsScope.overBottomSheetWidthThreshold(): Boolean {
  return maxWidth > max_threshold_for_alternate_bottom_sheet_layout
}

@Composable
fun BoxWithConstraintsScope.overDialogWidthThreshold(): Boolean {
  return maxWidth > max_threshold_for_alternate_dialog_layout
}

// minimum dialog width
private val minDialogWidth = 200.dp

// maximum dialog width
private val maxDialogWidth = 560.dp

// total horizontal margin subtracted from the screen width
private val dialogWidthMargin = 32.dp

/**
 * Worked example: on a 360 dp screen, max = min(560, 360 - 32) = 328 dp, so the width is held to
 * 200–328 dp. On an 800 dp screen the max stays at 560 dp.
 */
@Composable
fun Modifier.dialogWidth(): Modifier {
  // The cap uses the whole screen width from the configuration, not the parent's constraints.
  val configuration = LocalConfiguration.current
  return this
    .requiredWidthIn(
      min = minDialogWidth,
      max = maxDialogWidth.coerceAtMost(
        configuration.screenWidthDp.dp - dialogWidthMargin
      )
    )
}
