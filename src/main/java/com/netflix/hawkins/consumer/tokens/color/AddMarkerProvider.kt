/*
 * Companion extension that returns AddMarkerColor as is, without taking a theme or color mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.addMarkerColorFor(): Token.Color {
  return AddMarkerColor
}
