/*
 * Companion extension on Token.Color that returns DiffColorToken, typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.colorDiff(): Token.Color = DiffColorToken
