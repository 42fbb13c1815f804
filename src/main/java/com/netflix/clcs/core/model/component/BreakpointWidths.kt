package com.netflix.clcs.core.model.component

import androidx.compose.ui.unit.dp

// The widths from which each [Breakpoint] applies: the window size classes of
// com.netflix.clcs.c.c.a.WindowSizeBreakpoints (compact, medium, expanded, large, extra large).
internal val ExtraSmallBreakpointWidth = 0.dp
internal val SmallBreakpointWidth = 600.dp
internal val MediumBreakpointWidth = 960.dp
internal val LargeBreakpointWidth = 1280.dp
internal val ExtraLargeBreakpointWidth = 1920.dp
