/*
 * Adds a companion extension that returns CustomToken as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.CustomToken(): Token.Color = CustomToken
