package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The fragment of a text object read by its value alone, which may be null; StringValueAdapters
 * reads it.
 */
data class StringValue(
    val value: String?,
) : Fragment.Data
