/*
 * Exposes NewGameStart as Token.Color.progressCheckpointComplete through a getter with no backing
 * field.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.progressCheckpointComplete: Token.Color
  get() = NewGameStart
