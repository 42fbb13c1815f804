/*
 * Holds a serializable pair of an enabled flag and an optional key, and compares and hashes by
 * both values so that equal pairs match in sets and maps.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable
class SyncItem(val enabled: Boolean, val key: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncItem) return false

        if (enabled != other.enabled) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // A null key adds 0, so an item with no key hashes by its flag alone.
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("")
            append(enabled)
            append("")
            append(key)
            append(')')
        }
    }

}
