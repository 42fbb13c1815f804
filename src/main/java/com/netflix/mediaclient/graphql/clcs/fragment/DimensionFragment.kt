package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment

/** A design-space size in dp. */
data class DimensionFragment(private val value: Double) : Fragment.Data {
    fun value(): Double = value
}
