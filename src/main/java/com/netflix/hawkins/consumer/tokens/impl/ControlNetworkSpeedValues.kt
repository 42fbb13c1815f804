/*
 * Ignores its companion argument and always returns ControlNetworkSpeedValues as a
 * Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun controlNetworkSpeedValues(tier: Token.Dimension.Companion): Token.Dimension = ControlNetworkSpeedValues
