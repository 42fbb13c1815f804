/*
 * Draws a full-width banner whose style and content come from the Banner model, and lays a
 * translucent overlay with a centred spinner over it while the interaction handler reports
 * loading. The loading flag is collected as Compose state, so each change recomposes the banner
 * and adds or removes the overlay.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.netflix.clcs.modifiers.clcsStyle
import com.netflix.clcs.models.Banner
import com.netflix.clcs.models.InteractionHandler
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.clcs.ui.composable.ClcsComponent as ClcsBannerContent
import com.netflix.hawkins.consumer.tokens.e.overlay
import com.netflix.hawkins.consumer.tokens.compose.TokenColors.colorOf

@Composable
public fun ClcsBanner(
    banner: Banner,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; only the clickable modifier below uses
    // it.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val isLoading: Boolean by interactionHandler.isLoading().collectAsState()

    // The clickable has no indication and an empty onClick, so a tap on the banner runs nothing
    // and shows no ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clcsStyle(banner.style)
            .clickable(interactionSource = interactionSource, indication = null, onClick = {}),
        contentAlignment = Alignment.TopStart
    ) {
        ClcsBannerContent(banner.content)

        // As a later Box child the overlay draws above the content, and matchParentSize fits it to
        // the size that content gives the Box.
        if (isLoading) {
            // Overlay with an empty pointer handler that sits above the content while loading.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        colorOf(overlay(Token.Color))
                            .copy(alpha = 0.7f),
                    )
                    .pointerInput(Unit) {},
                contentAlignment = Alignment.Center
            ) {
                // Same overlay colour as the scrim but at full alpha, so the spinner stands out
                // against the 0.7 alpha background.
                CircularProgressIndicator(
                    color = colorOf(overlay(Token.Color)),
                )
            }
        }
    }
}
