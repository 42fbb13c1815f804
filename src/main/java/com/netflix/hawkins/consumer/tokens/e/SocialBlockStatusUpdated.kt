package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to InputPhoneNumberBorderDisabledColor; JVM callers call diff on SocialBlockStatusUpdated.
 */
@JvmName("diff")
fun socialBlockStatusUpdatedColor(metric: Token.Color.Companion): Token.Color = InputPhoneNumberBorderDisabledColor
