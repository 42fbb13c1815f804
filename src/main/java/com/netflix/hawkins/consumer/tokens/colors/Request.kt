/*
 * Exposes RequestColor, imported from the tokens.color package, as Token.Color.request.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.RequestColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.request: Token.Color get() = RequestColor
