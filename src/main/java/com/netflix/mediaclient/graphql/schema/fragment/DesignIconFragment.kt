/*
 * Holds a design icon fragment as a value object pairing a typename with a token, with equality
 * and hash built from both. Its companion returns the selection set that lists the fields this
 * fragment reads.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import com.netflix.mediaclient.graphql.schema.type.DesignIconData

class DesignIconFragment(
    val typename: String,
    val token: String
) : DesignIconData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is DesignIconFragment) return false
        if(typename != other.typename) return false
        if(token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Mixing with 31 makes field order matter, so swapping typename and token generally
        // changes the hash.
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "DesignIconFragment(__typename=$typename, token=$token)"
    }

    companion object {
        /** The fields this fragment selects: its design token. */
        fun fields(): List<com.apollographql.apollo.api.CompiledSelection> =
            com.netflix.mediaclient.data.graphql.fragment.selections.DesignIconSelections.root()
    }
}
