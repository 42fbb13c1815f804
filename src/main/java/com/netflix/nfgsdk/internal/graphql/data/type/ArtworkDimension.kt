/*
 * Input object for artwork size with width, height, their variances and the match and scale
 * strategies, all optional and omitted while Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ArtworkDimension(
    val width: Optional<Int> = Optional.Absent,
    val height: Optional<Int> = Optional.Absent,
    val matchStrategy: Optional<MatchStrategy> = Optional.Absent,
    val widthVariance: Optional<Int> = Optional.Absent,
    val heightVariance: Optional<Int> = Optional.Absent,
    val scaleStrategy: Optional<GameComplete> = Optional.Absent
)
