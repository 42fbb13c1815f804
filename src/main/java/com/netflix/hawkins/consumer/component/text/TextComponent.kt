/*
 * Holds a text string paired with its alignment, either Start or Center.
 */
package com.netflix.hawkins.consumer.component.text

public sealed class TextComponent {

    public data class Text(
        val text: String,
        val textAlignment: TextAlignment
    ) : TextComponent()

    public enum class TextAlignment {
        Start,
        Center
    }
}
