package com.netflix.hawkins.image

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.netflix.hawkins.compose.image.LocalImageLoader

/** Where the load of a [HawkinsImage] stands. */
sealed interface ImageState {
    object Loading : ImageState

    object Success : ImageState

    class Error(val throwable: Throwable) : ImageState
}

/**
 * The image at [url], loaded by the screen's [LocalImageLoader]; [placeholder] shows while it loads and
 * nothing on failure (also when no loader is provided). [onState] hears each state once.
 */
@Composable
fun HawkinsImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = true,
    onState: (ImageState) -> Unit = {},
) {
    val loader = LocalImageLoader.current
    val result by produceState<Result<ImageBitmap>?>(null, url, loader) {
        value = null
        value = runCatching { checkNotNull(loader) { "No image loader provided" }.loadImage(url, false).await() }
    }
    LaunchedEffect(result) {
        onState(result?.fold({ ImageState.Success }, { ImageState.Error(it) }) ?: ImageState.Loading)
    }
    val draw: @Composable (Result<ImageBitmap>?) -> Unit = { loaded ->
        val bitmap = loaded?.getOrNull()
        if (bitmap != null) {
            Image(bitmap, contentDescription, Modifier.fillMaxSize(), contentScale = contentScale)
        } else if (loaded == null && placeholder != null) {
            Image(placeholder, null, Modifier.fillMaxSize(), contentScale = contentScale)
        }
    }
    if (crossfade) {
        Crossfade(result, modifier, label = "HawkinsImage") { draw(it) }
    } else {
        Box(modifier) { draw(result) }
    }
}

/**
 * [HawkinsImage] under the names the CLCS image calls: [metricsLogId] describes the image (else
 * [logContext]), [onMetric] hears its load states and [contentScalePreference] scales it.
 */
@Composable
fun HawkinsImage(
    url: String,
    metricsLogId: String?,
    modifier: Modifier = Modifier,
    onMetric: (ImageState) -> Unit,
    logContext: String?,
    contentScalePreference: ContentScale,
    crossfade: Boolean,
) = HawkinsImage(
    url = url,
    contentDescription = metricsLogId ?: logContext,
    modifier = modifier,
    contentScale = contentScalePreference,
    crossfade = crossfade,
    onState = onMetric,
)
