package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns PlaceholderSurfaceColor, so edits there change this token too.
 */
val Token.Color.Companion.GameTrackingInfo: Token.Color
    get() = PlaceholderSurfaceColor
