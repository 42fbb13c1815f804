package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The smallest font size that auto-sized button text shrinks to. */
internal fun defaultMinFontSize(): TextUnit = 12.sp
