/*
 * Builds ArtworkParams for GraphQL artwork queries; each one fixes an artwork type, a
 * WEBP-then-JPG format list and a single width. The small, medium and large specs use fixed
 * widths. The quality, billboard and boxshot specs pick their width from repository.quality, and
 * the billboard and boxshot specs also attach ArtworkFeatures annotations. The repository's values
 * are read on each call rather than cached, so results follow its current state.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.Quality
import com.netflix.nfgsdk.internal.graphql.config.repository
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkDimension
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkFeatures
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkSubtype
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.ImageFormat

class MetricSpecs(private val repository: repository, private val context: Context) {

    fun smallSpec() : ArtworkParams = ArtworkParams(
        Optional.Present(ArtworkType.GAME_BILLBOARD),
        formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
        dispatcherSpecs = Optional.Present(ArtworkDimension(Optional.Present(450))),
        annotation = Optional.Absent
    )

    companion object {
        // @JvmStatic lets Java callers use MetricSpecs.largeSpec() directly; it reads no
        // repository, so it needs no instance.
        @JvmStatic
        fun largeSpec(): ArtworkParams {
            return ArtworkParams(
                Optional.Present(ArtworkType.GAME_BILLBOARD),
                formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
                dispatcherSpecs = Optional.Present(ArtworkDimension(Optional.Present(640))),
                annotation = Optional.Absent
            )
        }
    }

    fun mediumSpec() : ArtworkParams = ArtworkParams(
        Optional.Present(ArtworkType.SDP),
        formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
        dispatcherSpecs = Optional.Present(ArtworkDimension(Optional.Present(600))),
        annotation = Optional.Absent
    )

    fun qualitySpec() : ArtworkParams {
        // LOW gives 100 and MEDIUM gives 150. HIGH, or any other value, falls through to 300, the
        // largest width.
        val width = when (repository.quality) {
            Quality.LOW -> 100
            Quality.MEDIUM -> 150
            else -> 300
        }
        return ArtworkParams(
            Optional.Present(ArtworkType.APP_ICON),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            dispatcherSpecs = Optional.Present(ArtworkDimension(Optional.Present(width))),
            annotation = Optional.Absent
        )
    }

    fun billboardSpec() : ArtworkParams {
        // Uses the same tiers as qualitySpec but wider: MEDIUM yields 562, and anything other than
        // LOW or MEDIUM gets 1000.
        val width = when (repository.quality) {
            Quality.LOW -> 408
            Quality.MEDIUM -> 562
            else -> 1000
        }
        return ArtworkParams(
            Optional.Present(ArtworkType.BILLBOARD),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            dispatcherSpecs = Optional.Present(ArtworkDimension(Optional.Present(width))),
            annotation = Optional.Present(ArtworkFeatures(
                playContext = Optional.Present(ArtworkSubtype.STORY_ART),
                showRating = if (repository.enabled == true) Optional.Present(true) else Optional.Absent
            ))
        )
    }

    fun boxshotSpec() : ArtworkParams {
        // Unlike qualitySpec, HIGH is matched by name here, so an unexpected value lowers the
        // width instead of raising it: HIGH gives 300, but the else branch gives 110.
        val width = when (repository.quality) {
            Quality.LOW-> 110
            Quality.MEDIUM ->  150
            Quality.HIGH -> 300
            // An unknown quality keeps the smallest width
            else -> 110
        }

        return ArtworkParams(
            Optional.Present(ArtworkType.BOXSHOT),
            formats = Optional.Present(listOf(ImageFormat.WEBP, ImageFormat.JPG)),
            dispatcherSpecs = Optional.Present(ArtworkDimension(Optional.Present(width))),
            annotation = Optional.Present(ArtworkFeatures(
                playContext = Optional.Present(ArtworkSubtype.STILL),
                showQueuePriority = Optional.Present(true),
            ))
        )
    }
}
