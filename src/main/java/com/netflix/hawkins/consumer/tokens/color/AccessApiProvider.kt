/*
 * Extension on Token.Color's companion that returns the GetAchievementApiColor singleton object,
 * so every call hands back the same instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.accessApiColorFor(): Token.Color {
  return GetAchievementApiColor
}
