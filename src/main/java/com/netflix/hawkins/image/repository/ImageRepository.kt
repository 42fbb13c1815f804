package com.netflix.hawkins.image.repository

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** The URL image's repository is the image loader API's repository, under the name the URL image imports. */
typealias ImageRepository = com.netflix.hawkins.imageloader.api.ImageRepository

val LocalImageRepository: ProvidableCompositionLocal<ImageRepository?> = com.netflix.hawkins.imageloader.api.LocalImageRepository

/**
 * The image at [url] through [ImageRepository.load]; a blurred image is drawn in software, so it is
 * loaded without hardware bitmaps. A load that gives no image fails.
 */
fun ImageRepository.fetchImage(url: String, blurImage: Boolean): Deferred<ImageBitmap> {
    val task = load(url, !blurImage)
    val image = CompletableDeferred<ImageBitmap>()
    task.invokeOnCompletion { cause ->
        if (cause != null) {
            image.completeExceptionally(cause)
        } else {
            task.getCompleted()?.let { image.complete(it) } ?: image.completeExceptionally(IllegalStateException("No image at $url"))
        }
    }
    return image
}
