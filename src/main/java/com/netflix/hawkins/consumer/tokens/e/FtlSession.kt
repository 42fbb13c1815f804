/*
 * Exposes the imported FtlSessionColor as a read-only ftlSession extension on Token.Color's
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.FtlSessionColor
import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.ftlSession: Token.Color
  get() = FtlSessionColor
