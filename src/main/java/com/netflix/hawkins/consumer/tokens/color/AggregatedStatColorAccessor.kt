/*
 * Adds Token.Color.AggregatedStat; its getter returns AggregatedStatColor on every read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.AggregatedStat: Token.Color
    get() = AggregatedStatColor
