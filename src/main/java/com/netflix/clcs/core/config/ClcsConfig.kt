/*
 * Wraps a single string format choice, defaulting to HTML, with equality, hashing and text built
 * only from that format.
 */
package com.netflix.clcs.core.config

class ClcsConfig(
    val stringFormat: StringFormat = StringFormat.HTML,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClcsConfig) return false
        return stringFormat == other.stringFormat
    }

    override fun hashCode(): Int = stringFormat.hashCode()

    override fun toString(): String = "ClcsConfig(stringFormat=$stringFormat)"

    companion object {
        /**
         * Passing true selects HTML; false selects Markdown.
         */
        fun create(isHtml: Boolean) = if (isHtml) ClcsConfig(StringFormat.HTML) else ClcsConfig(StringFormat.Markdown)
    }
}
