/*
 * Models a whole-page component that wraps one content component with an optional background
 * texture, with hand-written equality, hashing and printing over its key, test id, content and
 * texture.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component

class FullPage(
    override val key: String,
    override val testId: String?,
    public val content: Component,
    public val backgroundTexture: BackgroundTexture?,
) : Component {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullPage) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (content != other.content) return false
        if (backgroundTexture != other.backgroundTexture) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold and the same property order as the equals checks; a null
     * testId or backgroundTexture adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (backgroundTexture?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FullPage(key=$key, testId=$testId, content=$content, backgroundTexture=$backgroundTexture)"
    }
}
