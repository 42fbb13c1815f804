/*
 * Exposes JsonExceptionColor as a Token.Color through a companion extension function.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.jsonException(): Token.Color = JsonExceptionColor
