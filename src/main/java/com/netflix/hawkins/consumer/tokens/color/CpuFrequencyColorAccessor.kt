/*
 * Adds Token.Color.CpuFrequency; each read of it returns CpuFrequencyColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.CpuFrequency: Token.Color
    get() = CpuFrequencyColor
