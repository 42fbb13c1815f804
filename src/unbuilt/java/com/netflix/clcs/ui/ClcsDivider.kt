package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.clcs.models.DividerModel
import com.netflix.hawkins.consumer.component.divider.Divider
import com.netflix.hawkins.consumer.component.divider.LabeledDivider

/**
 * Displays a [divider], labelled when it has a label.
 */
@Composable
fun ClcsDivider(
    divider: DividerModel,
    modifier: Modifier = Modifier
) {
    // Copied to a local so the null check below smart-casts it to non-null for LabeledDivider.
    val label = divider.label
    val variant = divider.variant
    if (label != null) {
        LabeledDivider(
            label,
            modifier,
            divider.color,
            variant
        )
    } else {
        Divider(
            modifier,
            divider.color,
            variant
        )
    }
}
