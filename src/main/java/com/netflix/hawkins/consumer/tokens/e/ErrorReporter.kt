/*
 * Exposes ErrorReporterColor as a read-only errorReporter extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.errorReporter: Token.Color
  get() = ErrorReporterColor
