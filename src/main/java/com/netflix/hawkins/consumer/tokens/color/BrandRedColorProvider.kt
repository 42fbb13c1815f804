/*
 * Returns the BrandRedColor singleton, so every call yields one shared instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun brandRedColor(metric: Token.Color.Companion): Token.Color = BrandRedColor
