/*
 * Lets callers reach the QuietColor object as Token.Color.quiet through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.quiet: Token.Color
    get() = QuietColor
