/*
 * Immutable model of an alert element that wraps nested content with an optional header and
 * accessibility text, plus a type and an emphasis level. Equality, hashing and the text form are
 * written by hand over all seven properties, so a new property must be added to each of them.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Element

public class Alert(
    override val key: String,
    override val testId: String?,
    public val accessibilityDescription: String?,
    public val content: Element,
    public val header: String?,
    public val type: AlertType,
    public val emphasis: Emphasis,
) : Element {

    /**
     * Unknown sits alongside the concrete kinds as a value of its own.
     */
    public enum class AlertType {
        Announce,
        Failure,
        Info,
        Success,
        Warning,
        Unknown,
    }

    public enum class Emphasis {
        High,
        Low,
    }

    /**
     * Two alerts are equal only when every property matches. content is compared through its own
     * equals, so nested elements need value equality for alerts to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alert) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (content != other.content) return false
        if (header != other.header) return false
        // Enum constants are singletons, so comparing by identity here gives the same result as
        // equals.
        if (type !== other.type) return false
        if (emphasis !== other.emphasis) return false

        return true
    }

    /**
     * Uses the same properties in the same order as equals, so equal alerts hash alike; a null
     * adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + emphasis.hashCode()
        return result
    }

    override fun toString(): String {
        return """Alert(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, content=$content, header=$header, type=$type, emphasis=$emphasis)"""
    }
}
