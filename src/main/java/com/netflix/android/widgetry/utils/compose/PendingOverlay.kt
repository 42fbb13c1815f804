/*
 * Holds one queued overlay's content and dismiss callback until showNext shows it.
 */
package com.netflix.android.widgetry.utils.compose

import androidx.compose.runtime.Composable

internal class PendingOverlay(
    val content: @Composable () -> Unit,
    val onDismiss: () -> Unit
)
