package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object AccentColorAccessor {
  /**
   * Always returns the same AccentColor object; JvmStatic lets Java skip INSTANCE.
   */
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = AccentColor
}
