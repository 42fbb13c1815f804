/*
 * Maps the optionalHeaders() token on the Color companion to the NetworkSpeedControl color object.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.optionalHeaders(): Token.Color = NetworkSpeedControl
