/*
 * Exposes ProfilesApiColor, imported from the tokens.color package, as Token.Color.profilesApi.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ProfilesApiColor
import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.profilesApi: Token.Color
  get() = ProfilesApiColor
