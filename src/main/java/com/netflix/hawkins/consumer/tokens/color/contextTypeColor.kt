/*
 * Exposes the AppState color object as the contextType() token on the Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.contextType(): Token.Color = AppState
