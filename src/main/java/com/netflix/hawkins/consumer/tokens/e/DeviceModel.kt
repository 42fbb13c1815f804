/*
 * Exposes DeviceModelColor through a function taking the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun deviceModelColor(metric: Token.Color.Companion): Token.Color = DeviceModelColor
