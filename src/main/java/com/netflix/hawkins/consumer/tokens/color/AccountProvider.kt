/*
 * Called as Token.Color.networkSpeedColorFor(); it takes no input and returns
 * SetControlNetworkSpeedColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.networkSpeedColorFor(): Token.Color {
  return SetControlNetworkSpeedColor
}
