/*
 * Exposes PreferredLanguageSetCached as Token.Color.preferredLanguageSetEnd through a getter with
 * no backing field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.preferredLanguageSetEnd: Token.Color
  get() = PreferredLanguageSetCached
