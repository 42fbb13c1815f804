/*
 * Immutable value for one selectable payment subtype: a required value, an optional label and
 * icon, and a list of extra option strings, with equality and hashing over all four.
 */
package com.netflix.clcs.models

import kotlinx.collections.immutable.ImmutableList

public class PaymentSelectOption(
    public val value: String,
    public val label: String?,
    public val icon: Icon?,
    public val additionalOptions: ImmutableList<String>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSelectOption) return false

        if (value != other.value) return false
        if (label != other.label) return false
        if (icon != other.icon) return false
        // Compared as lists, so additionalOptions must hold the same strings in the same order.
        if (additionalOptions != other.additionalOptions) return false

        return true
    }

    /**
     * For example, with value hash v and a null label and icon, the result after three steps is
     * 31*31*31*v plus the list's hash.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (additionalOptions.hashCode())
        return result
    }

    override fun toString(): String {
        return """PaymentSelectOption(value=$value, label=$label, icon=$icon, additionalOptions=$additionalOptions)"""
    }
}
