/*
 * Draws an image element through HawkinsImage once its asset and URL resolve, and draws nothing
 * when either is missing. The asset's width and height pick the sizing. When both are present, a
 * custom layout keeps their aspect ratio inside the incoming constraints. When only one is
 * present, that single dimension is fixed. Load start is reported to LocalImageLoadListener once
 * for the remembered state's lifetime. Success and failure arrive later through the onMetric
 * callback, which is keyed by image.key.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.netflix.clcs.core.compose.LocalImageLoadListener
import com.netflix.clcs.models.Image as ImageElement
import com.netflix.hawkins.image.HawkinsImage
import com.netflix.hawkins.image.ImageState

object ClcsImage {

    @JvmStatic
    @Composable
    fun Content(image: ImageElement, modifier: Modifier = Modifier) {
        // A null asset from resolve() ends composition here, so no image node and no load
        // notifications are emitted.
        val asset = image.properties.resolve() ?: return
        val uri = asset.url

        if (uri == null) {
            return
        }
        val url = uri.toString()

        val logger = LocalImageLoadListener.current

        // Remembered so it survives recomposition and stops the start notification from being sent
        // again.
        var loaded by remember { mutableStateOf(false) }
        val metricsLogId = image.accessibilityDescription
        val contentScalePreference: ContentScale = ContentScale.Fit
        var newModifier: Modifier = modifier

        // Both dimensions known means aspect-ratio layout; otherwise only the known one constrains
        // size and the other follows the content.
        if (asset.width != null && asset.height != null) {
            newModifier = newModifier.layout { measurable, constraints ->
                measureWithAspectRatio(
                    width = asset.width,
                    height = asset.height,
                    measurable = measurable,
                    constraints = constraints
                )
            }
        } else if (asset.height != null) {
            newModifier = newModifier.height(asset.height)
        } else if (asset.width != null) {
            newModifier = newModifier.width(asset.width)
        }

        val logContext = image.accessibilityDescription

        // Keyed on logger and image, so HawkinsImage gets the same callback instance until either
        // changes.
        val onMetric = remember(logger, image) {
            fun(metric: ImageState) {
                when (metric) {
                    is ImageState.Error -> {
                        logger.notifyLoadFailure(image.key)
                    }

                    ImageState.Success -> {
                        logger.notifyLoadSuccess(image.key)
                    }

                    // Loading needs no report because the start was already sent during
                    // composition.
                    ImageState.Loading -> Unit
                }
            }
        }

        // The load start is reported only on the first composition
        if (!loaded) {
            logger.notifyLoadStarted(image.key)
            loaded = true
        }

        HawkinsImage(
            url = url,
            metricsLogId = metricsLogId,
            modifier = newModifier,
            onMetric = onMetric,
            logContext = logContext,
            contentScalePreference = contentScalePreference,
            crossfade = false
        )
    }

    /**
     * Measures the child at an exact size derived from the asset dimensions, shrunk to fit
     * maxWidth or maxHeight.
     */
    private fun MeasureScope.measureWithAspectRatio(
        width: Dp,
        height: Dp,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val widthInt = width.roundToPx()
        val heightInt = height.roundToPx()
        // For example, 200 by 100 pixels gives 2.0.
        val aspectRatio = widthInt.toFloat() / heightInt.toFloat()

        // Scale down to the maximum width or height while keeping the aspect ratio
        val (width, height) = if (constraints.maxWidth < widthInt) {
            constraints.maxWidth to (constraints.maxWidth / aspectRatio).toInt()
        } else if (constraints.maxHeight < heightInt){
            (constraints.maxHeight * aspectRatio).toInt() to constraints.maxHeight
        } else {
            widthInt to heightInt
        }
        // Fixed constraints force the child to exactly this size, and it is placed at the top-left
        // in layout direction.
        val placeable = measurable.measure(Constraints.fixed(width, height))
        return layout(width, height) {
            placeable.placeRelative(0, 0)
        }
    }
}
