package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

/**
 * File-private, so only code here can reference FoundationalTeal directly.
 */
private object FoundationalTeal : Token.Color {

    init {
        // Token tier of this color; not otherwise used here.
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is mapped, and both modes use 28/159/171 at alpha 77, about 30% of 255, so this
     * color does not vary by mode.
     */
    override val metrics =
        mapOf(
            Base to
                mapOf(
                    Dark to
                        Rgba(
                            red = 28,
                            green = 159,
                            blue = 171,
                            alpha = 77,
                        ),
                    Light to
                        Rgba(
                            red = 28,
                            green = 159,
                            blue = 171,
                            alpha = 77,
                        ),
                ),
        )
}
