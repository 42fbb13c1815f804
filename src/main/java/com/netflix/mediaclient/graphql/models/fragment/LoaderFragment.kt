/*
 * Holds a GraphQL loader fragment: a typename plus an optional loader type, with value-style
 * equals, hashCode and toString.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Fragment
import com.netflix.mediaclient.a.d.c.LoaderType

class LoaderFragment(
    val typename: String,
    val loaderType: LoaderType?,
) : Fragment {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoaderFragment) return false
        if (typename != other.typename) return false
        if (loaderType !== other.loaderType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A null loaderType adds 0, so the hash is then 31 times the typename hash.
        result = 31 * result + (loaderType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoaderFragment(__typename=$typename, loaderType=$loaderType)"
    }
}
