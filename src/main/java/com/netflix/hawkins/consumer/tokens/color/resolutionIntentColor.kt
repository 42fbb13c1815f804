/*
 * Public accessor returning the ResolutionIntentColor object typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun resolutionIntentColor(metric: Token.Color.Companion): Token.Color = ResolutionIntentColor
