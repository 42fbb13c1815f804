/*
 * Exposes ProcFileReaderColor, imported from the tokens.color package, as
 * Token.Color.procFileReader through a getter with no backing field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.ProcFileReaderColor
import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.procFileReader: Token.Color
  get() = ProcFileReaderColor
