package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Breakpoint
import com.netflix.clcs.core.model.component.Component as ComponentModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Model representing a button group component.
 *
 * @param key Unique identifier for this button group.
 * @param buttons The buttons to be displayed in the button group.
 * @param alignment The alignment of the button group.
 * @param alignmentExpanded The alignment of the button group when expanded.
 * @param expandedBreakpoint The breakpoint at which the button group will be expanded.
 * @param sizeOverride The size of the buttons in the button group.
 */
public data class ButtonGroup(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val buttons: ImmutableList<Button>,
    val alignment: Alignment,
    val alignmentExpanded: Alignment?,
    val expandedBreakpoint: Breakpoint?,
    val sizeOverride: SizeOverride?
) : ComponentModel

/** How a button group places its buttons: in a row at the start, at the end, spread out, sharing the width, or stacked. */
enum class ButtonGroupArrangement { Start, End, SpaceBetween, Fill, Stack }

/** The name the button group gives its arrangement. */
typealias Alignment = ButtonGroupArrangement

/** The one size a button group gives all its buttons. */
enum class ButtonSize { Small, Standard, Large }

/** The name the button group gives its buttons' size. */
typealias SizeOverride = ButtonSize
