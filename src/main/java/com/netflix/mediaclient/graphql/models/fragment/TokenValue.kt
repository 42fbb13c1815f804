/*
 * Holds a type name and a token string as an immutable value whose equality, hash and text form
 * all derive from those two fields.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Tokenized

/** A border radius fragment holding its type name and design token. */
class TokenValue(val typename: String, val token: String) : Tokenized {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TokenValue) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (token != other.token) {
            return false
        }
        return true
    }

    /**
     * Combines the two hashes as typename hash times 31 plus token hash, so objects that equals
     * treats as equal always hash alike.
     */
    override fun hashCode(): Int = typename.hashCode() * 31 + token.hashCode()

    override fun toString(): String = "DesignBorderRadiusFragment(__typename=$typename, token=$token)"
}
