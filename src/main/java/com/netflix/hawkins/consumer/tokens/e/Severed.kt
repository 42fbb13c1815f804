package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * JvmName lets Java call this as a static method on class Severed.
 */
public fun Token.Color.Companion.onVideoPreviewServerError(): Token.Color = ScreenResolution
