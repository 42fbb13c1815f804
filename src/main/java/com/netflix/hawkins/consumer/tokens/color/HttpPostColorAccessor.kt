/*
 * Adds Token.Color.HttpPost; its getter returns HttpPostColor on every read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.HttpPost: Token.Color
    get() = HttpPostColor
