/*
 * Exposes FileForKeyColor as a read-only fileForKey extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.fileForKey: Token.Color
  get() = FileForKeyColor
