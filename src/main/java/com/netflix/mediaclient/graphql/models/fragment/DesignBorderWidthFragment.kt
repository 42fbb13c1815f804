/*
 * Pairs a typename with a token string, and builds equality, hashing and toString from those two
 * values alone.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FragmentField

class DesignBorderWidthFragment(

    val typename: String,

    val token: String
) : FragmentField {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DesignBorderWidthFragment) return false

        if (typename != other.typename) return false

        if (token != other.token) return false

        return true
    }

    /**
     * Example: typename hash 3 and token hash 8 give 31 * 3 + 8 = 101.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "DesignBorderWidthFragment(__typename=$typename, token=$token)"
    }
}
