package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.SocialPlayerFlow
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [SocialPlayerFlow] color token; [metric] is not used.
 */
internal fun socialPlayerFlow(metric: Token.Color.Companion): Token.Color = SocialPlayerFlow
