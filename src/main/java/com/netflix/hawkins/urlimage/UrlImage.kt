/*
 * Shows an image fetched by URL through an ImageRepository taken from the composition, with
 * caller-supplied slots for the loading and failure phases. UrlImage picks the repository, chooses
 * between a drawn placeholder and a real load, and reports each phase through onStateUpdated.
 * loadImage turns the repository fetch into a State that is null while loading and a Result once
 * done. The placeholder path draws a green wireframe with optional debug text in place of the
 * bitmap.
 */
package com.netflix.hawkins.urlimage

import android.os.Build
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle
import com.netflix.hawkins.consumer.tokens.typography.resolveTypography
import com.netflix.hawkins.image.repository.ImageRepository
import com.netflix.hawkins.image.repository.LocalImageRepository
import com.netflix.hawkins.image.repository.fetchImage

/**
 * Displays an image using hosted URL.
 */
@Composable
fun UrlImage(
    url: String?,
    contentDescription: String,
    modifier: Modifier = Modifier,
    loading: @Composable BoxScope.() -> Unit = {},
    failure: @Composable BoxScope.(Throwable) -> Unit = {},
    onStateUpdated: (UrlImageState) -> Unit = {},
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    debugTextFormat: String = "$contentDescription\n$url",
    blurImage: Boolean = false,
    crossFade: Boolean = true
) {
    // In previews the repository comes from the local context instead of the composition local, so
    // previews need no provider.
    val inspectionMode = LocalInspectionMode.current
    val imageRepository = if (inspectionMode) {
        InspectionImageRepository(LocalContext.current)
    } else {
        // Outside previews a missing provider fails fast with IllegalArgumentException carrying
        // the message below.
        requireNotNull(LocalImageRepository.current) {
            "Must specify imageRepository using `ProvideLocalImageRepository`"
        }
    }

    // Robolectric runs report this fingerprint string, which lets them take the placeholder path
    // like previews.
    val isRobolectric = "robolectric" == Build.FINGERPRINT
    // Previews and Robolectric runs show a placeholder unless the image is available to the inspection repository
    if ((inspectionMode || isRobolectric) && !InspectionImageRepository.isCached(url)) {
        val placeholderResult = Result.success(ImageBitmap)
        ReportImageResult(placeholderResult)
        LaunchedEffect(placeholderResult) {
            onStateUpdated(UrlImageState.Loaded)
        }
        LocalInspectionImagePlaceholder(
            contentDescription = contentDescription,
            modifier = modifier,
            debugText = debugTextFormat,
        )
    } else {
        // Null means still loading; a non-null Result is the finished load, success or failure.
        val loadResult by loadImage(url, blurImage, imageRepository)
        ReportImageResult(loadResult)
        // Keyed on the result, so the callback fires once per new value: null maps to Loading,
        // success to Loaded and a failure to Failed carrying its throwable.
        LaunchedEffect(loadResult) {
            val result = loadResult
            if (result == null) {
                onStateUpdated(UrlImageState.Loading)
            } else {
                result.fold(
                    onSuccess = { onStateUpdated(UrlImageState.Loaded) },
                    onFailure = { onStateUpdated(UrlImageState.Failed(it)) }
                )
            }
        }
        // Every child fills this box, so TopStart only matters for content smaller than the box,
        // such as the caller's slots.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // Crossfade is skipped in inspection mode, so a preview renders the final state
            // without animating.
            if (crossFade && !inspectionMode) {
                Crossfade(loadResult, Modifier.fillMaxSize()) { state ->
                    if (state != null && state.isSuccess) {
                        state.onSuccess {
                            Image(
                                it,
                                contentDescription,
                                modifier = Modifier.fillMaxSize().testTag("BackgroundImage"),
                                alignment = alignment,
                                contentScale = contentScale,
                                alpha = alpha,
                                colorFilter = colorFilter,
                                filterQuality = filterQuality,
                            )
                        }
                    } else if (state != null && state.isFailure) {
                        state.onFailure { throwable ->
                            failure(throwable)
                        }
                    } else {
                        loading()
                    }
                }
            } else {
                // onSuccess and onFailure both return the same Result, so the chain reaches
                // loading() only when loadResult is null.
                loadResult?.onSuccess {
                    Image(
                        it,
                        contentDescription,
                        modifier = Modifier.fillMaxSize().testTag("BackgroundImage"),
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                        filterQuality = filterQuality,
                    )
                }?.onFailure { throwable ->
                    failure(throwable)
                } ?: loading()
            }
        }
    }
}

@Composable
private fun loadImage(
    url: String?,
    blurImage: Boolean,
    imageRepository: ImageRepository
): State<Result<ImageBitmap>?> {
    // A null or blank URL never reaches the repository; it becomes an immediate failure, which the
    // failure slot then shows.
    val result = if (url.isNullOrBlank()) {
        remember { mutableStateOf(Result.failure<ImageBitmap>(IllegalArgumentException("url is null/blank"))) }
    } else {
        // Keyed on url and blurImage, so recompositions with the same inputs reuse one fetch
        // instead of starting another.
        val task = remember(url, blurImage) {
            imageRepository.fetchImage(url, blurImage)
        }
        // A task that has already completed yields its result on the first composition, so no null
        // (loading) frame appears before the image.
        if (task.isCompleted) {
            remember(task) {
                // runCatching turns an exception from getCompleted into a failed Result instead of
                // letting it escape the composition.
                mutableStateOf(runCatching { task.getCompleted() })
            }
        } else {
            // Starts at null and restarts whenever url or blurImage changes; the coroutine waits
            // for the fetch and stores its outcome, wrapping any thrown error as a failure.
            produceState<Result<ImageBitmap>?>(null, url, blurImage) {
                val loaded = runCatching { imageRepository.fetchImage(url, blurImage).await() }
                // Writing only when the value differs avoids a state change, and so a
                // recomposition, for an equal result.
                if (value != loaded) {
                    value = loaded
                }
            }
        }
    }
    return result
}

@Composable
private fun LocalInspectionImagePlaceholder(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    debugText: String? = null
) {
    // Semantics are added only for a non-null description, and then mark the box as an image for
    // accessibility services.
    Box(
        modifier.then(
            if (contentDescription != null) Modifier.semantics {
                this.contentDescription = contentDescription
                this.role = Role.Image
            } else Modifier
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The 2px stroke is inset by half its width so it stays inside the bounds; for a 100 by 60
        // box the frame starts at (1, 1) and measures 98 by 58, with an oval, a rectangle and both
        // diagonals drawn over it.
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
            val strokeWidth = 2F
            val stroke = Stroke(strokeWidth)

            val halfStrokeWidth = stroke.width / 2.0f
            val topLeft = Offset(halfStrokeWidth, halfStrokeWidth)
            val frameSize = Size(size.width - stroke.width, size.height - stroke.width)

            drawOval(Color.Green, topLeft, frameSize, style = stroke)
            drawRect(Color.Green, topLeft, frameSize, style = stroke)
            drawLine(Color.Green, Offset(0F, 0F), Offset(size.width, size.height), stroke.width)
            drawLine(Color.Green, Offset(0F, size.height), Offset(size.width, 0F))
        })

        // From UrlImage this text defaults to the content description and the URL on separate
        // lines, both drawn centred.
        if (debugText != null) {
            val context = LocalContext.current
            // The text's own semantics are cleared so accessibility services announce only the
            // box's content description, not the debug text.
            BasicText(
                text = AnnotatedString(debugText),
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .align(Alignment.Center)
                    .padding(8.dp),
                style = toTextStyle(resolveTypography(Token.Typography.PlaceholderText)).merge(
                    color = toComposeColor(resolveColor(Token.Color.PlaceholderText)),
                    letterSpacing = TextUnit.Unspecified,
                    textDecoration = null,
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.Unspecified,
                ),
                onTextLayout = null,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
            )
        }
    }
}
