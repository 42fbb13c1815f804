/*
 * Companion extension that takes no arguments and returns GetBatteryLevelColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.batteryLevelColorFor(): Token.Color {
  return GetBatteryLevelColor
}
