package com.netflix.clcs.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import com.netflix.clcs.core.model.component.container.ContainerStyle

// Modifiers the CLCS components share. Written from their callers (ClcsButton).

/** Ties [focusRequester] to the component; with [requestInitially] it takes the focus once shown. */
fun Modifier.focusable(focusRequester: FocusRequester, requestInitially: Boolean): Modifier = composed {
    if (requestInitially) {
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    }
    focusRequester(focusRequester).focusable()
}

/** A container's style: its background colour, then its padding. */
fun Modifier.clcsStyle(style: ContainerStyle?): Modifier = composed {
    val padding = style?.padding?.resolve() ?: ContainerStyle.Padding()
    background(style?.backgroundComposeColor ?: Color.Transparent)
        .padding(start = padding.start, top = padding.top, end = padding.end, bottom = padding.bottom)
}

/** A dark round scrim behind an icon-only button, so its icon reads over images. */
fun Modifier.iconButtonBackgroundScrim(): Modifier = background(Color.Black.copy(alpha = 0.5f), CircleShape)
