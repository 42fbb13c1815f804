/*
 * Maps a Token.Color companion argument to the CpuFrequencyColorToken color token.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun cpuFrequencyColor(metric: Token.Color.Companion): Token.Color = CpuFrequencyColorToken
