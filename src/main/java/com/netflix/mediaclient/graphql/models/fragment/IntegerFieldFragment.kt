/*
 * Holds an integer field fragment with a required id, an optional persisted cache key and an
 * optional initial integer value, plus value-based equality.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.FieldFragment

data class IntegerFieldFragment(
    val __typename: String,
    val id: String,
    val persistedCacheKey: String?,
    val intInitialValue: Int?
) : FieldFragment {
    override fun toString() = "IntegerFieldFragment(__typename=$__typename, id=$id, persistedCacheKey=$persistedCacheKey, " +
            "intInitialValue=$intInitialValue)"
}
