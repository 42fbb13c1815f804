/*
 * Maps the json() token on the Color companion to the JsonArray color object.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.json(): Token.Color = JsonArray
