package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.mediaclient.graphql.clcs.type.FlexModeType

/** How one child of a stack is sized: by flex or by a span of columns. */
data class ChildSizingFragment(private val flex: Flex?, private val span: Span?) : Fragment.Data {
    fun flex(): Flex? = flex
    fun span(): Span? = span

    data class Flex(private val factor: Double?, private val mode: FlexModeType?) {
        fun factor(): Double? = factor
        fun mode(): FlexModeType? = mode
    }

    data class Span(private val count: Int, private val offset: Int?) {
        fun count(): Int = count
        fun offset(): Int? = offset
    }
}
