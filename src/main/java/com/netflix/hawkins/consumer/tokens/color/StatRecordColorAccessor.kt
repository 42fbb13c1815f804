/*
 * Adds Token.Color.StatRecord; its getter returns StatRecordColor on every read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.StatRecord: Token.Color
    get() = StatRecordColor
