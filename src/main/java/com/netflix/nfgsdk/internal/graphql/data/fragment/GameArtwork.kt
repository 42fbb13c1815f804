/*
 * Plain value types for a GameArtwork fragment: an optional Artwork holding an optional key and
 * url, both filled by GameArtworkAdapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.MetricsFragment

data class GameArtwork(
    val artwork: Artwork?
) : MetricsFragment {
    override fun toString() = "GameArtwork(artwork=$artwork)"
    data class Artwork(
        val key: String?,
        val url: String?
    ) {
        override fun toString() = "Artwork(key=$key, url=$url)"
    }
}
