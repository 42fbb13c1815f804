package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/** The layer over a CLCS overlay while its next screen loads: the scrim colour. */
val Token.Color.Companion.OverlayBackground: Token.Color get() = ScrimColorAccessor.color(Token.Color)
