/*
 * Wraps a field fragment that may carry a string, boolean or integer variant, each in its own
 * nullable slot. Nothing in this class limits how many slots are non-null, so callers must check
 * each one. Equality and hash cover the typename and all three slots.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import com.netflix.mediaclient.a.d.a.BooleanFieldFragment
import com.netflix.mediaclient.graphql.schema.type.FieldData
import com.netflix.mediaclient.graphql.models.fragment.IntegerFieldFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment

class FieldFragment(
    val typename: String,
    val stringFieldFragment: StringFieldFragment?,
    val booleanFieldFragment: BooleanFieldFragment?,
    val integerFieldFragment: IntegerFieldFragment?
) : FieldData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is FieldFragment) return false
        if(typename != other.typename) return false
        if(stringFieldFragment != other.stringFieldFragment) return false
        if(booleanFieldFragment != other.booleanFieldFragment) return false
        if(integerFieldFragment != other.integerFieldFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A null slot adds 0, so a fragment with only the string variant hashes as
        // 31*(31*(31*h(typename)+h(string))+0)+0.
        result = 31 * result + (stringFieldFragment?.hashCode() ?: 0)
        result = 31 * result + (booleanFieldFragment?.hashCode() ?: 0)
        result = 31 * result + (integerFieldFragment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FieldFragment(__typename=$typename, stringFieldFragment=$stringFieldFragment, booleanFieldFragment=$booleanFieldFragment, integerFieldFragment=$integerFieldFragment)"
    }

}
