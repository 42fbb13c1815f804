/*
 * Immutable value pair for an achievement unlock input: a name plus an idempotent key. Equality
 * and hashing cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class addOptionalHeaders(
    @get:JvmName("set")
    val achievementName: String,
    @get:JvmName("diff")
    val idempotentKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is addOptionalHeaders) {
            return false
        }
        // Both strings are non-null, so plain != comparison is enough.
        if (achievementName != other.achievementName) {
            return false
        }
        if (idempotentKey != other.idempotentKey) {
            return false
        }
        return true
    }

    /**
     * Example: hashes 2 and 5 give 2*31 + 5 = 67.
     */
    override fun hashCode(): Int {
        return achievementName.hashCode() * 31 + idempotentKey.hashCode()
    }

    override fun toString(): String {
        return "NGPAchievement_UnlockInput(achievementName=" + achievementName + ", idempotentKey=" + idempotentKey + ")"
    }
}
