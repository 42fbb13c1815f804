/*
 * Exposes ExperimentationPlayerConfigColor as a read-only experimentationPlayerConfig extension on
 * Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.experimentationPlayerConfig: Token.Color
  get() = ExperimentationPlayerConfigColor
