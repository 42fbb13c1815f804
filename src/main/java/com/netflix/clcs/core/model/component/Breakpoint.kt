package com.netflix.clcs.core.model.component

import androidx.compose.ui.unit.Dp

/**
 * Enumeration of the breakpoints used by [ResponsiveProperty].
 * Each breakpoint has a width dimension which is attached to it.
 *
 * @property dp: the width from which the breakpoint applies
 */
enum class Breakpoint(val dp: Dp) {
    /**
     * Declared narrowest to widest. ResponsiveProperty.resolve checks them widest first, so the
     * widths must grow in this order.
     */
    XS(ExtraSmallBreakpointWidth),
    S(SmallBreakpointWidth),
    M(MediumBreakpointWidth),
    L(LargeBreakpointWidth),
    XL(ExtraLargeBreakpointWidth),
    ;

    /**
     * Because fits lives in the companion, callers need with(Breakpoint) or an import to use it.
     */
    companion object {
        /**
         * Whether this width is at least the width of [breakpoint].
         *
         * @param breakpoint : the breakpoint that we want the width fits in
         */
        fun Dp.fits(breakpoint: Breakpoint): Boolean = this >= breakpoint.dp
    }
}
