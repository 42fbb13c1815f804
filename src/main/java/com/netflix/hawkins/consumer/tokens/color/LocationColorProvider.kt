/*
 * Returns Location from the e package as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.Location
import com.netflix.hawkins.consumer.tokens.Token

fun locationColor(metric: Token.Color.Companion): Token.Color = Location
