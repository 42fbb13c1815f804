/*
 * Resolves to ServerElementSectionData whatever companion is passed; set just forwards to color,
 * so both agree.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object OrangeT80 {

    @JvmStatic fun set(metric: Token.Color.Companion): Token.Color = color(metric)
    @JvmStatic
    fun color(companion: Token.Color.Companion): Token.Color {
        return ServerElementSectionData
    }
}
