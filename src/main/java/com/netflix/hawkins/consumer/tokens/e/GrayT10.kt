package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.surface_3

/** The surface of a row the user picks from (the menu's items): the raised card surface, whatever the variant. */
object GrayT10 {
    /** "gray-t10" in the lookup by name: its placeholder colour (the first commit gives no value). */
    @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = com.netflix.hawkins.consumer.tokens.placeholderColor("gray-t10")
    fun resolve(variant: Token.Color): Token.Color = Token.Color.surface_3
}
