package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns InputPhoneNumberSurfaceRippleColor. Java sees it on class Log.
 */
fun Token.Color.Companion.log(): Token.Color = InputPhoneNumberSurfaceRippleColor
