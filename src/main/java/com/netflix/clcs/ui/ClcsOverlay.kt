/*
 * Renders a full-screen overlay that stacks an optional cropped background image, the overlay's
 * content and, while the interaction handler reports loading, a dimmed layer with a centered
 * spinner. Children of the outer Box draw in declaration order, so each later layer sits on top of
 * the earlier ones.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale

import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.Overlay as OverlayModel
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicator as LoadingSpinner
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.color.OverlayBackground
import com.netflix.hawkins.consumer.tokens.values.TokenValues
import com.netflix.image.NetworkImage

/**
 * The outer Box takes taps with an empty click handler so they do not reach whatever lies beneath
 * the overlay, and it is padded away from the display cutout.
 */
@Composable
fun ClcsOverlay(overlay: OverlayModel, initialFocusKey: String?, interactionHandler: InteractionHandler, modifier: Modifier = Modifier) {
    // Remembered so the same interaction source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Collected as state so the loading layer appears and disappears as the handler's loading
    // value changes.
    val isGlobalLoading by interactionHandler.isLoading().collectAsState()
    Box(
        modifier = modifier
            .fillMaxSize()
            // Consumes clicks without a visual indication
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            )
            .windowInsetsPadding(WindowInsets.displayCutout),
        contentAlignment = Alignment.TopStart
    ) {
        // Skipped when the overlay has no background image URL.
        overlay.backgroundImageUrl?.let { image ->
            NetworkImage(
                image.toString(),
                null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // Drawn after the image so the content sits above it.
        ClcsContent(
            overlay.content,
            initialFocusKey,
            interactionHandler,
            Modifier.fillMaxSize()
        )

        // Only a value of true shows the loading layer.
        if (isGlobalLoading == true) {
            // matchParentSize gives this layer the outer Box's size without affecting how that Box
            // is measured, and the background is the overlay token color at 70 percent opacity.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(composeColor(TokenValues.color(Token.Color.OverlayBackground)).copy(alpha = 0.7f))
                    // Blocks pointer input to the content underneath while loading
                    .pointerInput(Unit) { },
                contentAlignment = Alignment.Center
            ) {
                LoadingSpinner()
            }
        }
    }
}
