/*
 * Holds a parsed delay as a value object of a typename and an interval in milliseconds; equality,
 * hash and text all come from those two fields, so separately parsed copies compare equal.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import com.netflix.mediaclient.graphql.schema.type.DelayData

class Delay(
    val typename: String,
    val intervalMs: Int
) : DelayData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is Delay) return false
        if(typename != other.typename) return false
        if(intervalMs != other.intervalMs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + intervalMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "Delay(__typename=$typename, intervalMs=$intervalMs)"
    }

}
