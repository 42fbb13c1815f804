/*
 * Companion extension on Token.Color that returns ErrorDefaultColorToken, typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.errorDefault(): Token.Color = ErrorDefaultColorToken
