/*
 * Builds a Hawkins button group from a button group model. effectiveAlignment picks the expanded
 * or the default arrangement from the current window width, and ClcsButtonGroup maps that choice
 * one-to-one onto a Hawkins alignment. Each model button is optionally resized by the group's
 * sizeOverride and then wrapped in a composable slot that renders ButtonItemMetrics with the
 * shared interaction handler and focus key. The width is read from composition locals, so both
 * functions must run inside composition.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import com.netflix.clcs.core.model.component.Breakpoint as Breakpoints
import com.netflix.clcs.core.model.component.Breakpoint.Companion.fits
import com.netflix.clcs.models.ButtonGroupArrangement
import com.netflix.clcs.models.ButtonGroup as ButtonGroupModel
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.clcs.ui.ClcsButton as ButtonItemMetrics
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.buttongroup.HawkinsButtonGroupAlignment
import androidx.compose.ui.unit.toSize
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders a button group as a Hawkins button group, applying the group's button size
 * to every item when one is set.
 */
@Composable
fun ClcsButtonGroup(
    buttonGroup: ButtonGroupModel,
    initialFocusKey: String?,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    val arrangement = effectiveAlignment(buttonGroup)

    // The when has no else branch, so adding a ButtonGroupArrangement value stops this from
    // compiling until it is mapped here.
    val compositeMetrics = when (arrangement) {
        ButtonGroupArrangement.Start -> HawkinsButtonGroupAlignment.Start
        ButtonGroupArrangement.End -> HawkinsButtonGroupAlignment.End
        ButtonGroupArrangement.SpaceBetween -> HawkinsButtonGroupAlignment.SpaceBetween
        ButtonGroupArrangement.Fill -> HawkinsButtonGroupAlignment.Fill
        ButtonGroupArrangement.Stack -> HawkinsButtonGroupAlignment.Stack
    }

    val children = buttonGroup.buttons
        .map { item ->
            val resolved = buttonGroup.sizeOverride?.let { size ->
                item.copy(size =
                    when (size) {
                        com.netflix.clcs.models.ButtonSize.Small -> HawkinsButtonSize.Small
                        com.netflix.clcs.models.ButtonSize.Standard -> HawkinsButtonSize.Standard
                        com.netflix.clcs.models.ButtonSize.Large -> HawkinsButtonSize.Large
                    },
                )
            } ?: item

            // The Hawkins group passes each slot its own modifier, which is forwarded to the
            // button.
            @Composable { innerModifier: Modifier ->
                ButtonItemMetrics(resolved, interactionHandler, initialFocusKey.orEmpty(), innerModifier)
            }
        }
        .toImmutableList()

    com.netflix.hawkins.consumer.component.buttongroup.HawkinsButtonGroup(
        children = children,
        modifier = modifier,
        alignment = compositeMetrics,
    )
}

/**
 * Uses the group's expanded alignment only while the window width fits the group's breakpoint
 * ([Breakpoints.M] when none is set); otherwise the group's default arrangement applies.
 */
@Composable
private fun effectiveAlignment(buttonGroup: ButtonGroupModel): ButtonGroupArrangement =
    buttonGroup.alignmentExpanded?.let { requested ->
        val anchor = buttonGroup.expandedBreakpoint ?: Breakpoints.M
        // For example, with alignmentExpanded = Fill and alignment = Stack, Fill is used only when
        // the dp width fits the anchor breakpoint.
        if (LocalWindowInfo.current.containerDpSize.width.fits(anchor)) {
            requested
        } else {
            buttonGroup.alignment
        }
    } ?: buttonGroup.alignment

/** The window's container size in dp (the Compose in the build gives it in pixels only). */
private val androidx.compose.ui.platform.WindowInfo.containerDpSize: androidx.compose.ui.unit.DpSize
    /**
     * Pixels are divided by the current density, so 1080 px at density 2.75 gives about 392.7 dp.
     */
    @Composable get() = with(androidx.compose.ui.platform.LocalDensity.current) { containerSize.toSize().toDpSize() }
