package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * This is an alias of InputPhoneNumberForegroundDescriptionColor, so it follows that token's white/black at 70% alpha.
 */
public fun Token.Color.Companion.SocialPlayerCardPresented(): Token.Color = InputPhoneNumberForegroundDescriptionColor
