/*
 * Adds a companion extension that returns Closed as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.Closed(): Token.Color = Closed
