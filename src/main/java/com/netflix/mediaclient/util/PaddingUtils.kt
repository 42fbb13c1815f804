/*
 * Compose helpers that read density or layout direction from composition locals, so each must run
 * inside a composable.
 */
package com.netflix.mediaclient.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Converts an instance of [Dp] to pixels
 */
@Composable
fun Dp.dpToPx(): Float {
    val density = LocalDensity.current
    // The density scope converts by screen density, for example 8.dp at density 2.0 gives 16f.
    return with(density) { this@dpToPx.toPx() }
}

/**
 * Adds top padding to an existing instance of [PaddingValues]
 */
@Composable
fun PaddingValues.addPadding(
    topPadding: Dp
): PaddingValues {
    val bottomPadding = 0.dp
    val leftPadding = 0.dp
    val rightPadding = 0.dp
    val layoutDirection = LocalLayoutDirection.current
    // Start and end resolve against the current layout direction and only top grows: an existing
    // 8.dp top plus 16.dp gives 24.dp.
    return PaddingValues(
        this.calculateStartPadding(layoutDirection) + leftPadding,
        this.calculateTopPadding() + topPadding,
        this.calculateEndPadding(layoutDirection) + rightPadding,
        this.calculateBottomPadding() + bottomPadding
    )
}
