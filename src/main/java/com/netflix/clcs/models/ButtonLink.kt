/*
 * Holds the data for a pressable link component: key and test id, accessibility and tracking
 * strings, the content shown normally and while loading, the effect fired on press, and its
 * appearance. Equality, hashing and printing are written out by hand over all nine properties, so
 * instances built from the same values compare equal and work as keys in hash-based collections.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.hawkins.consumer.component.textlink.LinkType as LinkAppearance

class ButtonLink(
    override val key: String,
    override val testId: String?,
    public val accessibilityDescription: String?,
    public val trackingInfo: String?,
    public val loggingViewName: String?,
    public val content: Component,
    public val contentLoading: Component?,
    public val onPress: Effect?,
    public val appearance: LinkAppearance,
) : Component {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonLink) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (trackingInfo != other.trackingInfo) return false
        if (loggingViewName != other.loggingViewName) return false
        if (content != other.content) return false
        if (contentLoading != other.contentLoading) return false
        if (onPress != other.onPress) return false
        // Appearance is compared by reference with !==, unlike the other properties, so two
        // instances whose appearance values are equal but distinct objects compare unequal.
        if (appearance !== other.appearance) return false

        return true
    }

    /**
     * Folds each property in with the multiply-by-31 step, a null counting as 0; for key "a" (hash
     * 97) and a null testId, the running value after two steps is 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        result = 31 * result + (loggingViewName?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (contentLoading?.hashCode() ?: 0)
        result = 31 * result + (onPress?.hashCode() ?: 0)
        result = 31 * result + appearance.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonLink(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, content=$content, contentLoading=$contentLoading, onPress=$onPress, appearance=$appearance)"
    }
}
