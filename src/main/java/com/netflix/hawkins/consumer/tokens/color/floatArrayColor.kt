/*
 * Maps the floatArray() token on the Color companion to the LevelCollector color object.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.floatArray(): Token.Color = LevelCollector
