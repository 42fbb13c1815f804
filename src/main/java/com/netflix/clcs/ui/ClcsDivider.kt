/*
 * Renders a divider model as a labelled divider when its text is present and as a plain line
 * otherwise, giving either one the same modifier, orientation and emphasis.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.clcs.models.Divider as DividerModel
import com.netflix.hawkins.consumer.component.divider.DividerLine as Divider
import com.netflix.hawkins.consumer.component.divider.HawkinsDivider as LabeledDivider

/**
 * Displays a [divider], labelled when it has a label.
 */
@Composable
fun ClcsDivider(
    divider: DividerModel,
    modifier: Modifier = Modifier
) {
    val label = divider.text
    // Only a null text falls through to the plain line.
    if (label != null) {
        LabeledDivider(
            label,
            modifier,
            divider.orientation,
            divider.emphasis
        )
    } else {
        Divider(
            modifier,
            divider.orientation,
            divider.emphasis
        )
    }
}
