package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.netflix.image.RemoteImage

/**
 * Creates lazy list items that display each item in a given list
 */
internal class ImageDialogItems(
    private val images: List<String>
) : (LazyListScope) -> Unit {
    /**
     * One item is emitted per image string, and an empty list shows nothing. A null content type
     * puts every item in one reuse pool.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = images.size,
            contentType = { null },
            itemContent = { index ->
                val image = images[index]
                // each image fills the whole list item
                RemoteImage(
                    image,
                    null,
                    Modifier.fillParentMaxSize(),
                    placeholder = { },
                    contentScale = ContentScale.Fit
                )
            }
        )
    }
}
