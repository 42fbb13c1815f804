package com.netflix.hawkins.urlimage

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.PlaceholderText as DialogPlaceholderText
import com.netflix.hawkins.consumer.tokens.typography.placeholderText
import com.netflix.hawkins.image.PreviewAssetLoader
import kotlinx.coroutines.flow.Flow

/** The URL image's state as it loads: loading, loaded, or failed with the load's error. */
sealed interface UrlImageState {
    object Loading : UrlImageState

    object Loaded : UrlImageState

    class Failed(val throwable: Throwable) : UrlImageState
}

/** Follows the loads of the URL images below it: each image's flow holds null while loading, then whether it loaded. */
interface UrlImageLoadTracker {
    fun track(flow: Flow<Boolean?>)

    fun untrack(flow: Flow<Boolean?>)
}

/** The repository of previews and Robolectric runs is the preview asset loader. */
internal typealias InspectionImageRepository = PreviewAssetLoader

/** Whether the preview assets hold [url]. */
internal fun PreviewAssetLoader.Companion.isCached(url: String?): Boolean = url != null && isKnownUrl(url)

/** [TrackUrlImage] under the name the URL image reports its result by. */
@Composable
internal fun ReportImageResult(imageState: Result<*>?) = TrackUrlImage(imageState)

/** The placeholder's debug text: the placeholder typography and the dialogs' placeholder green. */
internal val Token.Typography.Companion.PlaceholderText: Token.Typography get() = placeholderText()

internal val Token.Color.Companion.PlaceholderText: Token.Color get() = DialogPlaceholderText
