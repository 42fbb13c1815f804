package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment

/** Inner spacing of a layout container, one optional size per edge. */
data class PaddingFragment(
    private val top: DimensionFragment?,
    private val end: DimensionFragment?,
    private val bottom: DimensionFragment?,
    private val start: DimensionFragment?,
) : Fragment.Data {
    fun top(): DimensionFragment? = top
    fun end(): DimensionFragment? = end
    fun bottom(): DimensionFragment? = bottom
    fun start(): DimensionFragment? = start
}
