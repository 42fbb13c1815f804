/*
 * Returns the SocialPlayerColor object imported from the tokens.color package.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.SocialPlayerColor
import com.netflix.hawkins.consumer.tokens.Token

fun socialPlayerColor(metric: Token.Color.Companion): Token.Color = SocialPlayerColor
