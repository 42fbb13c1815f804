package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Maps a Token.Color companion argument to the DeviceDataCollectionCallbackColor object, so both
 * names resolve to one color table.
 */
fun verifyCardCallbackColor(metric: Token.Color.Companion): Token.Color = DeviceDataCollectionCallbackColor
