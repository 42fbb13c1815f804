/*
 * Models a game-trailer response as a tree of immutable value classes. A game id holds an optional
 * recommended trailer, which holds an optional video, and the video carries artwork and a runtime
 * block. Each class writes equals, hashCode and toString by hand over all of its constructor
 * properties, so two trees are equal only when every nested level matches field by field. Null
 * children hash as 0, and each hashCode folds its fields in declaration order using the multiplier
 * 31.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.GameTrailerData

/**
 * gameId is the only required field here; a missing trailer stays null and still takes part in
 * equals and hashCode.
 */
class GameTrailer(
    val gameId: Int,
    val recommendedTrailer: RecommendedTrailer?
) : GameTrailerData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTrailer) return false
        if (gameId != other.gameId) return false
        if (recommendedTrailer != other.recommendedTrailer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gameId.hashCode()
        // Example: gameId 5 with no trailer gives 31 * 5 + 0 = 155; Int arithmetic wraps silently
        // when the product overflows.
        result = 31 * result + (recommendedTrailer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GameTrailer(gameId=$gameId, recommendedTrailer=$recommendedTrailer)"

    class RecommendedTrailer(
        val video: Video?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecommendedTrailer) return false
            if (video != other.video) return false
            return true
        }

        override fun hashCode(): Int {
            return video?.hashCode() ?: 0
        }

        override fun toString(): String =
            "RecommendedTrailer(video=$video)"
    }

    /**
     * typename and videoId are required, while artwork and onViewable may each be null; toString
     * prints typename under the key __typename.
     */
    class Video(
        val typename: String,
        val videoId: Int,
        val artwork: Artwork?,
        val onViewable: OnViewable?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Video) return false
            if (typename != other.typename) return false
            if (videoId != other.videoId) return false
            if (artwork != other.artwork) return false
            if (onViewable != other.onViewable) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + videoId.hashCode()
            result = 31 * result + (artwork?.hashCode() ?: 0)
            result = 31 * result + (onViewable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Video(__typename=$typename, videoId=$videoId, artwork=$artwork, onViewable=$onViewable)"
    }

    class Artwork(
        val url: String?,
        val key: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artwork) return false
            if (url != other.url) return false
            if (key != other.key) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url?.hashCode() ?: 0
            result = 31 * result + (key?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Artwork(url=$url, key=$key)"
    }

    class OnViewable(
        val runtimeSec: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnViewable) return false
            if (runtimeSec != other.runtimeSec) return false
            return true
        }

        override fun hashCode(): Int {
            // The runtime itself serves as the hash, so a null runtime and a runtime of 0 both
            // hash to 0, while equals still tells them apart.
            return runtimeSec ?: 0
        }

        override fun toString(): String =
            "OnViewable(runtimeSec=$runtimeSec)"
    }
}
