/*
 * Models a demo component carrying an optional flag and string, optional success and failure
 * message components, a list of child components and an optional effect. Equality, hashing and
 * printing cover all eight constructor properties, so nested components and children take part in
 * comparison through their own equals and hashCode.
 */
package com.netflix.clcs.models.ignite

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.models.Effect
import kotlinx.collections.immutable.ImmutableList

class IgniteDemoComponent(
    override val key: String,
    override val testId: String?,
    private val booleanField: Boolean?,
    private val localizedString: String?,
    public val successMessage: Component?,
    public val failureMessage: Component?,
    public val children: ImmutableList<Component>,
    public val action2: Effect?,
) : Component {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IgniteDemoComponent) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (booleanField != other.booleanField) return false
        if (localizedString != other.localizedString) return false
        if (successMessage != other.successMessage) return false
        if (failureMessage != other.failureMessage) return false
        // List equality applies: children match only when both lists hold equal components in the
        // same order.
        if (children != other.children) return false
        if (action2 != other.action2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + (booleanField?.hashCode() ?: 0)
        result = 31 * result + (localizedString?.hashCode() ?: 0)
        result = 31 * result + (successMessage?.hashCode() ?: 0)
        result = 31 * result + (failureMessage?.hashCode() ?: 0)
        result = 31 * result + children.hashCode()
        result = 31 * result + (action2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IgniteDemoComponent(key=$key, testId=$testId, booleanField=$booleanField, localizedString=$localizedString, successMessage=$successMessage, failureMessage=$failureMessage, children=$children, action2=$action2)"
    }
}
