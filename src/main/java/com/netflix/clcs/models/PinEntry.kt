/*
 * Immutable model of a PIN code entry element. It holds styling tokens, an optional digit count, a
 * size, the bound form field, effects for Enter and for changes, and an initial error message.
 * Five properties are private, yet equals, hashCode and toString still use them. As a result, two
 * entries that differ only in tracking or styling are unequal and print differently.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Element
import com.netflix.clcs.core.model.field.Field as FormField
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.tokens.Token

public class PinEntry(
    override val key: String,
    override val testId: String?,
    private val accessibilityDescription: String?,
    private val trackingInfo: String?,
    private val loggingViewName: String?,
    private val typography: Token.Typography?,
    private val textColor: Token.Color?,
    public val length: Int?,
    public val size: HawkinsInputPinCodeSize,
    public val field: FormField?,
    public val onEnterKey: Effect?,
    public val onChange: Effect?,
    public val initialErrorMessage: String?,
) : Element {

    /**
     * All thirteen properties must match. A null length equals only another null length, and the
     * Effect values are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinEntry) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (trackingInfo != other.trackingInfo) return false
        if (loggingViewName != other.loggingViewName) return false
        if (typography != other.typography) return false
        if (textColor != other.textColor) return false
        if (length != other.length) return false
        // size is compared by reference identity rather than through equals.
        if (size !== other.size) return false
        if (field != other.field) return false
        if (onEnterKey != other.onEnterKey) return false
        if (onChange != other.onChange) return false
        if (initialErrorMessage != other.initialErrorMessage) return false

        return true
    }

    /**
     * Each null adds 0 before the next multiply by 31. For example, with key hash h, size hash s
     * and every nullable field null, the result is 31^12*h + 31^4*s, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        result = 31 * result + (loggingViewName?.hashCode() ?: 0)
        result = 31 * result + (typography?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (onEnterKey?.hashCode() ?: 0)
        result = 31 * result + (onChange?.hashCode() ?: 0)
        result = 31 * result + (initialErrorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes the private tracking and logging properties, so anything that prints an
     * entry also exposes them.
     */
    override fun toString(): String {
        return """PinEntry(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, typography=$typography, textColor=$textColor, length=$length, size=$size, field=$field, onEnterKey=$onEnterKey, onChange=$onChange, initialErrorMessage=$initialErrorMessage)"""
    }
}
