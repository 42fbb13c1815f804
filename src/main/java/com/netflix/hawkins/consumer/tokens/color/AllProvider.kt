/*
 * Companion extension named socialPlayerColorFor that returns GetSocialPlayerColor, whatever the
 * file is called.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.socialPlayerColorFor(): Token.Color {
  return GetSocialPlayerColor
}
