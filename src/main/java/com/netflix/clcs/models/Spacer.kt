/*
 * Describes a blank gap of a given Dp size as a component, with value equality and hashing over
 * key, testId and size.
 */
package com.netflix.clcs.models

import androidx.compose.ui.unit.Dp
import com.netflix.clcs.core.model.component.Component

class Spacer(override val key: String, override val testId: String?, val size: Dp) : Component {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spacer) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold and field order as equals, so spacers equal in key,
        // testId and size always hash alike.
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "Spacer(key=$key, testId=$testId, size=$size)"
    }
}
