/*
 * Adds Token.Color.Response, returning ResponseColor imported from the tokens.e package on each
 * read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.ResponseColor
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.Response: Token.Color
    get() = ResponseColor
