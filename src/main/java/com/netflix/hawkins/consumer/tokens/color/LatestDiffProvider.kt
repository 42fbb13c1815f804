package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [LatestDiff] color token; [metric] is not used.
 */
internal fun latestDiff(metric: Token.Color.Companion): Token.Color = LatestDiff
