/*
 * Holds a string form field: its id, optional cache key, initial value and validations, and
 * whether it should be encrypted. fields exposes the selections this fragment reads.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FtlRequest

data class StringFieldFragment(
    val __typename: String,
    val id: String,
    val persistedCacheKey: String?,
    val initialValue: String?,
    val validations: List<Validation>?,
    val shouldEncrypt: Boolean?
) : FtlRequest {
    /**
     * Each validation wraps a reusable string validation fragment with its typename.
     */
    data class Validation(
        val __typename: String,
        val stringValidationFragment: StringValidationFragment
    )

    companion object {
        /** The fields this fragment selects. */
        fun fields(): List<com.apollographql.apollo.api.CompiledSelection> =
            com.netflix.mediaclient.graphql.models.fragment.selections.StringFieldFragmentSelections.root
    }
}
