/*
 * Models one row of a price change card as an optional label and an optional value, each made of
 * styled text, plus an optional style for the row. Label and Value are sealed, so a when over
 * either needs only the two cases it declares.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Model
import com.netflix.clcs.core.ui.model.style.Style
import com.netflix.hawkins.consumer.tokens.Token

public data class PriceChangeCardRowModel(
    override val key: String,
    override val testId: String?,
    public val accessibilityDescription: String?,
    public val label: Label?,
    public val value: Value?,
    public val style: Style?
) : Model {

    override fun toString(): String =
        "PriceChangeCardRow(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, " +
            "label=$label, value=$value, style=$style)"

    public sealed interface Label {

        public data class Simple(public val text: StyledText) : Label

        /**
         * Carries a typography and a color for a suffix next to the styled text; no separate
         * suffix string is held.
         */
        public data class WithSuffix(
            public val text: StyledText,
            public val suffixTypography: Token.Typography,
            public val suffixColor: Token.Color
        ) : Label
    }

    public sealed interface Value {

        public data class Simple(public val text: StyledText) : Value

        /**
         * Holds two texts, current and upcoming, where Simple holds one.
         */
        public data class Transition(public val current: StyledText, public val upcoming: StyledText) : Value
    }

    /**
     * content may be null, while typography and color are always required.
     */
    public data class StyledText(
        public val content: String?,
        public val typography: Token.Typography,
        public val color: Token.Color
    )
}
