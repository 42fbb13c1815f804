package com.netflix.games.social.ui.components.player.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content

/**
 * When [boxed] is set, centers [content] in a full-width box and limits it to the narrowed content width.
 */
@Composable
fun ConditionalBox(
    boxed: Boolean,
    content: @Composable () -> Unit,
) = if (!boxed) {
    // Unboxed, content sits directly in the caller's layout with no width cap.
    content()
} else {
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {
        // The inner box caps width and centers it, so on wide screens content stays at most
        // width_narrowed_content wide with even side margins.
        Box(
            modifier = Modifier
                .widthIn(max = width_narrowed_content)
                .align(alignment = Alignment.Center)
        ) {
            content()
        }
    }
}
