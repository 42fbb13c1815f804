package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The fragment of an object read by its id alone (selections.IdFields); IdFieldAdapters reads it.
 */
data class IdField(
    val id: String,
) : Fragment.Data
