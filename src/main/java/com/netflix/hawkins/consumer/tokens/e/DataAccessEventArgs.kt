/*
 * Adds a companion extension that returns DataAccessEventArgsToken as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.DataAccessEventArgsToken(): Token.Color = DataAccessEventArgsToken
