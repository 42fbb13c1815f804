package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import com.netflix.clcs.core.layout.breakpoints.Breakpoints
import com.netflix.clcs.models.ButtonGroupArrangement
import com.netflix.clcs.models.ButtonGroupModel
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.buttongroup.HawkinsButtonGroupAlignment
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

    // Because this when is used as a value it must stay exhaustive, so a new arrangement will not
    // compile until it is mapped to a Hawkins alignment here.
    val compositeMetrics = when (arrangement) {
        ButtonGroupArrangement.Start -> HawkinsButtonGroupAlignment.Start
        ButtonGroupArrangement.End -> HawkinsButtonGroupAlignment.End
        ButtonGroupArrangement.SpaceBetween -> HawkinsButtonGroupAlignment.SpaceBetween
        ButtonGroupArrangement.Fill -> HawkinsButtonGroupAlignment.Fill
        ButtonGroupArrangement.Stack -> HawkinsButtonGroupAlignment.Stack
    }

    // A group-level size overrides each item's own size; with no group size every item renders
    // unchanged.
    val children = buttonGroup.items
        .map { item ->
            val resolved = buttonGroup.buttonSize?.let { size ->
                item.withButtonSize(
                    when (size) {
                        com.netflix.clcs.models.ButtonSize.Small -> HawkinsButtonSize.Small
                        com.netflix.clcs.models.ButtonSize.Standard -> HawkinsButtonSize.Standard
                        com.netflix.clcs.models.ButtonSize.Large -> HawkinsButtonSize.Large
                    },
                )
            } ?: item

            // Each child uses the modifier that the Hawkins group passes in for its slot, not the
            // group's own modifier.
            @Composable { innerModifier: Modifier ->
                ButtonItemMetrics(resolved, interactionHandler, initialFocusKey, innerModifier)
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
 * Uses the group's own alignment only while the window width fits the group's breakpoint
 * ([Breakpoints.M] when none is set); otherwise the group's default arrangement applies.
 */
@Composable
private fun effectiveAlignment(buttonGroup: ButtonGroupModel): ButtonGroupArrangement =
    buttonGroup.alignment?.let { requested ->
        val anchor = buttonGroup.alignmentBreakpoint ?: Breakpoints.M
        // The requested alignment is used only when fits() accepts the current container width for
        // the anchor breakpoint; otherwise the group falls back to its default arrangement.
        if (Breakpoints.Fit.fits(LocalWindowInfo.current.containerDpSize.width, anchor)) {
            requested
        } else {
            buttonGroup.defaultArrangement()
        }
    } ?: buttonGroup.defaultArrangement()
