/*
 * Models an offer text drawn with strikethrough: formatted content, separate style settings for
 * the struck-through part and the rest, and a plain accessibility description. The nested sealed
 * TextContent splits text into plain and formatted wrappers, and StyleConfig pairs an optional
 * typography token with an optional color token. The outer equals and hashCode call into these
 * nested overrides, so value equality reaches down to the strings and tokens.
 */
package com.netflix.clcs.models.ignite

import com.netflix.clcs.core.model.component.Component
import com.netflix.hawkins.consumer.tokens.Token

class IgniteOfferStrikethroughText(
    override val key: String,
    override val testId: String?,
    public val content: TextContent.FormattedString?,
    public val strikethroughStyle: StyleConfig?,
    public val style: StyleConfig?,
    public val accessibilityDescription: TextContent.PlainString?,
) : Component {
    /**
     * The property types pin which variant each slot takes: content takes FormattedString and
     * accessibilityDescription takes PlainString.
     */
    public sealed interface TextContent {
        public class PlainString(
            public val text: String,
        ) : TextContent {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Checks the concrete type, so a PlainString and a FormattedString with the same
                // text are never equal, even though their hash codes match.
                if (other !is PlainString) return false

                if (text != other.text) return false

                return true
            }

            override fun hashCode(): Int {
                return text.hashCode()
            }

            override fun toString(): String {
                return "PlainString(string=$text)"
            }
        }

        public class FormattedString(
            public val text: String,
        ) : TextContent {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FormattedString) return false

                if (text != other.text) return false

                return true
            }

            override fun hashCode(): Int {
                return text.hashCode()
            }

            override fun toString(): String {
                return "FormattedString(string=$text)"
            }
        }
    }

    public class StyleConfig(
        public val typography: Token.Typography?,
        public val color: Token.Color?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StyleConfig) return false

            if (typography != other.typography) return false
            if (color != other.color) return false

            return true
        }

        /**
         * A config with both tokens null hashes to 0; with only color set the result is just
         * color's hash, since 31 * 0 adds nothing.
         */
        override fun hashCode(): Int {
            var result = typography?.hashCode() ?: 0
            result = 31 * result + (color?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StyleConfig(typography=$typography, color=$color)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IgniteOfferStrikethroughText) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (content != other.content) return false
        // The strikethrough style and the general style are compared separately, so swapping the
        // two yields an unequal instance.
        if (strikethroughStyle != other.strikethroughStyle) return false
        if (style != other.style) return false
        if (accessibilityDescription != other.accessibilityDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (strikethroughStyle?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IgniteOfferStrikethroughText(key=$key, testId=$testId, content=$content, strikethroughStyle=$strikethroughStyle, style=$style, accessibilityDescription=$accessibilityDescription)"
    }
}
