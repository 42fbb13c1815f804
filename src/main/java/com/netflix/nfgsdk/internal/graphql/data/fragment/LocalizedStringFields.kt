/*
 * Holds a required typename and an optional localized value; equals and hashCode cover both
 * fields, with a null value hashing as 0, so two instances match only when typename and value both
 * agree.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringFieldsData

class LocalizedStringFields(
    val typename : String,
    val value: String?
) : LocalizedStringFieldsData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedStringFields) return false
        if (typename != other.typename) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LocalizedStringFields(__typename=$typename, value=$value)"
}
