/*
 * Models a card frame with an optional top and bottom component slot, with hand-written equality,
 * hashing and printing over its key, test id and both slots.
 */
package com.netflix.clcs.models.ignite

import com.netflix.clcs.core.model.component.Component

class IgniteUouCardFrameComponent(
    override val key: String,
    override val testId: String?,
    public val topComponent: Component?,
    public val bottomComponent: Component?,
) : Component {
    /** The top and bottom slots under the names the card frame composable reads. */
    val metric: Component? get() = topComponent
    /**
     * A plain accessor with no stored state, so it and metric add nothing to equals, hashCode or
     * toString.
     */
    fun diff(): Component? = bottomComponent

    /**
     * Slots are compared through their own equals, and two null slots count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IgniteUouCardFrameComponent) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (topComponent != other.topComponent) return false
        if (bottomComponent != other.bottomComponent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + (topComponent?.hashCode() ?: 0)
        result = 31 * result + (bottomComponent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IgniteUouCardFrameComponent(key=$key, testId=$testId, topComponent=$topComponent, bottomComponent=$bottomComponent)"
    }
}
