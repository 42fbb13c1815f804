package com.netflix.hawkins.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.netflix.hawkins.compose.image.ImageLoader
import com.netflix.hawkins.compose.image.LocalImageLoader
import com.netflix.hawkins.image.repository.ImageRepository
import com.netflix.hawkins.image.repository.LocalImageRepository
import com.netflix.hawkins.urlimage.UrlImage
import com.netflix.hawkins.urlimage.UrlImageState
import kotlinx.coroutines.Deferred

/** Where the load of a [HawkinsImage] stands. */
sealed interface ImageState {
    object Loading : ImageState

    object Success : ImageState

    class Error(val throwable: Throwable) : ImageState
}

/**
 * The image at [url], drawn by the URL image over the provided image repository, else over the
 * screen's [LocalImageLoader]; [placeholder] shows while it loads and nothing on failure. [onState]
 * hears each state once.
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
    val repository = LocalImageRepository.current ?: loader?.let { remember(it) { LoaderRepository(it) } }
    CompositionLocalProvider(LocalImageRepository provides repository) {
        UrlImage(
            url = url,
            contentDescription = contentDescription.orEmpty(),
            modifier = modifier,
            loading = { placeholder?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = contentScale) } },
            onStateUpdated = { state ->
                onState(
                    when (state) {
                        UrlImageState.Loading -> ImageState.Loading
                        UrlImageState.Loaded -> ImageState.Success
                        is UrlImageState.Failed -> ImageState.Error(state.throwable)
                    },
                )
            },
            contentScale = contentScale,
            crossFade = crossfade,
        )
    }
}

/** The screen's image loader as the URL image's repository. */
private class LoaderRepository(private val loader: ImageLoader) : ImageRepository {
    override fun load(uri: String, allowHardware: Boolean): Deferred<ImageBitmap?> = loader.loadImage(uri, false)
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
