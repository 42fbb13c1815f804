package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the SurfaceSystemInfoSubtleColor object defined in SurfaceSystemInfoSubtleColor.kt.
 */
fun Token.Color.Companion.surfaceSystemInfoSubtle(): Token.Color = SurfaceSystemInfoSubtleColor
