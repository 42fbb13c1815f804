/*
 * Pairs a display string with a select-text color token: either real text in the value color, or
 * the placeholder.
 */
package com.netflix.hawkins.consumer.components.experimental

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.placeholderColor
import com.netflix.hawkins.consumer.tokens.color.valueColor

sealed class ColoredText(val text: String, val color: Token.Color) {

    class Text(text: String) : ColoredText(text, Token.Color.SelectText.valueColor())

    /**
     * Empty text whose only role is to carry the placeholder color.
     */
    data object Placeholder : ColoredText("", Token.Color.SelectText.placeholderColor())
}
