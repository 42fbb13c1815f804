/*
 * Exposes FilenameForKeyColor as a read-only filenameForKey extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.filenameForKey: Token.Color
  get() = FilenameForKeyColor
