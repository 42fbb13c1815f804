package com.netflix.hawkins.consumer.tokens.spacing

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component

/** A spacing step over the dimension token of [key]. */
private class SpacingStep(private val key: String) : Token.Spacing {
    override fun dimension(): Token.Dimension = Token.Dimension.component(key)
}

/** The spacing steps the phone number country button reads: the foundational "space-4" and "space-8". */
val Token.Spacing.Companion.extraSmall: Token.Spacing get() = SpacingStep("space-4")
val Token.Spacing.Companion.small: Token.Spacing get() = SpacingStep("space-8")
