package com.netflix.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.PlaceholderText
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.textStyle as resolveTypography
import com.netflix.hawkins.consumer.tokens.typography.PlaceholderStyle

/**
 * Stub repository used in inspection mode. None of its loaders is implemented.
 */
val inspectionImageRepository: ImageRepository = object : ImageRepository {
    // Each loader throws NotImplementedError. Inside runCatching, as in rememberBitmap, that
    // becomes a failed Result rather than a crash.
    override suspend fun loadGif(url: String): GifDrawable {
        TODO("Not yet implemented")
    }

    override suspend fun loadBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }

    override suspend fun fetchBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }
}

/**
 * Returns a [State] object that represents the state of a remote image.
 * @param [url] The URL to load the image from.
 * @param [imageRepository] The repository used to load the bitmap.
 */
@Composable
fun rememberBitmap(
    url: String?,
    imageRepository: ImageRepository
): State<Result<Bitmap>?> {
    // produceState keeps its value across key changes. Resetting it to null makes callers see the
    // loading state instead of the previous url's bitmap.
    return produceState<Result<Bitmap>?>(
        initialValue = null, // Start with no loaded result
        url // provide a new key to the state to cancel and re-run when URL changes
    ) {
        // reset the result for the new url
        value = null
        // load the bitmap
        value = kotlin.runCatching {
            url ?: throw IllegalArgumentException("url is null")
            imageRepository.loadBitmap(url)
        }
    }
}

/**
 * Returns a [State] object that represents the state of a remote image.
 * @param [url] The URL to load the image from.
 * @param [imageRepository] The repository used to load the bitmap.
 */
@Composable
fun rememberFetchedBitmap(
    url: String?,
    imageRepository: ImageRepository
): State<Result<Bitmap>?> {
    // Same contract as rememberBitmap, but loads through fetchBitmap instead of loadBitmap.
    return produceState<Result<Bitmap>?>(
        initialValue = null, // Start with no loaded result
        url // provide a new key to the state to cancel and re-run when URL changes
    ) {
        // reset the result for the new url
        value = null
        // load the bitmap
        value = kotlin.runCatching {
            url ?: throw IllegalArgumentException("url is null")
            imageRepository.fetchBitmap(url)
        }
    }
}

/**
 * A composable that renders the image at [url], after it has successfully loaded.
 *
 * @param url The URL to load the image from.
 * @param contentDescription Text used by accessibility services to describe what this image
 *  represents. This should always be provided unless this image is used for decorative purposes,
 *  and does not represent a meaningful action that a user can take. This text should be
 *  localized, such as by using [androidx.compose.ui.res.stringResource] or similar.
 * @param modifier Modifier used to adjust the layout algorithm or draw decoration content (ex.
 *  background)
 * @param imageRepository The repository used to load the image. Defaults to
 *  [LocalImageRepository], or to [inspectionImageRepository] in inspection mode.
 * @param loading A composable called while the image is loading, this can be used to show
 *  a progress indicator or box with placeholder content.
 * @param onSuccess Called after the image has successfully loaded and been drawn.
 * @param failure A composable called if the image fails to load. This can be used to show an error.
 * @param alignment Optional alignment parameter used to place the image in the given bounds
 *  defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be used
 *  if the bounds are a different size from the intrinsic size of the image.
 * @param alpha Optional opacity to be applied to the image when it is rendered onscreen.
 * @param colorFilter Optional ColorFilter to apply for the image when it is rendered onscreen.
 * @param placeHolderText Some debug text shown in place of the image while in inspection mode.
 */
@Composable
public fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageRepository: ImageRepository = if (LocalInspectionMode.current) inspectionImageRepository else
        LocalImageRepository.current
            ?: throw IllegalArgumentException(
                "imageRepository is required if you're not using `ProvideLocalImageRepository`"
            ),
    loading: @Composable BoxScope.() -> Unit = {},
    onSuccess: () -> Unit = {},
    failure: @Composable BoxScope.(Throwable) -> Unit = {},
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    placeHolderText: String? = "$contentDescription\n$url"
) {
    // In inspection mode the repository is never called, so the throwing stub loaders are never
    // reached here.
    if (LocalInspectionMode.current){
        ImagePlaceholder(modifier, placeHolderText)
    } else {
        // Only url is a key, so passing a different imageRepository for the same url keeps the
        // current result and does not reload.
        val state = produceState<Result<Drawable>?>(
            initialValue = null, // Start with no loaded result
            url // provide a new key to the state to cancel and re-run when URL changes
        ) {
            // reset the result for the new url
            value = null
            // load the drawable
            value = kotlin.runCatching {
                // A null url becomes a failed Result with IllegalArgumentException, shown through
                // failure, instead of throwing out of composition.
                url ?: throw IllegalArgumentException("url is null")
                imageRepository.loadGif(url)
            }
        }

        // onSuccess and onFailure return the same Result, so the chain reaches the elvis branch
        // only while state.value is null, meaning loading.
        state.value?.onSuccess { drawable ->
            Image(rememberDrawablePainter(drawable), contentDescription, modifier = modifier,alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)
            // Runs once per loaded drawable, after the composition has been applied, not on every
            // recomposition.
            LaunchedEffect(drawable) {
                onSuccess()
            }
        }?.onFailure { error ->
            Box(modifier, contentAlignment = Alignment.TopStart) {
                failure(error)
            }
        } ?: Box(modifier, contentAlignment = Alignment.TopStart) {
            loading()
        }
    }
}
@Composable
private fun ImagePlaceholder(modifier: Modifier = Modifier, placeholderText: String? = null) {
    Box(modifier = modifier) {
        // Green outline, oval and diagonals marking where the image goes
        Canvas(modifier = Modifier.fillMaxSize()) {
            // A stroke is centred on its path, so half of it would fall outside the canvas without
            // the inset below.
            val stroke = Stroke(width = 2f)
            // With width 2 the inset is 1. On a 100x50 canvas the outline starts at (1,1) with
            // size 98x48, keeping the whole stroke inside.
            val offset = stroke.width / 2f

            drawOval(
                Color.Green,
                topLeft = Offset(offset, offset),
                size = Size(size.width - stroke.width, size.height - stroke.width),
                style = stroke
            )
            drawRect(
                Color.Green,
                topLeft = Offset(offset, offset),
                size = Size(size.width - stroke.width, size.height - stroke.width),
                style = stroke
            )

            // Diagonals run corner to corner with no inset, so their ends are partly clipped at
            // the canvas edge.
            drawLine(
                Color.Green,
                start = Offset.Zero,
                end = Offset(size.width, size.height),
                strokeWidth = stroke.width
            )

            drawLine(
                Color.Green,
                start = Offset(0f, size.height),
                end = Offset(size.width, 0f),
                strokeWidth = stroke.width
            )
        }

        // Passing null as placeHolderText leaves only the outline, oval and diagonals.
        if (placeholderText != null) {
            Text(
                text = placeholderText,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                color = resolveColor(Token.Color.PlaceholderText),
                style = resolveTypography(Token.Typography.PlaceholderStyle),
                textAlign = TextAlign.Center
            )
        }
    }
}
