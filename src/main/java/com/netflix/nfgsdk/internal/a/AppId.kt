/*
 * Value type that pairs an id, an integer version and a key, with equality, hashing and text form
 * all built from those three fields.
 */
package com.netflix.nfgsdk.internal.a

class AppId(val id: String, val version: Int, val key: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppId) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Mixes the fields with the usual 31 multiplier, so instances that are equal on all three
     * fields get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppId(id=$id, version=$version, key=$key)"
    }
}
