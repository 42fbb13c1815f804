/*
 * Holds an edge record with an id, a cursor string and an optional node that pairs a type name
 * with optional section data.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLFragment

data class PinotSectionEdge(
        val id: String,
        val cursor: String,
        val node: Node?
) : GraphQLFragment {
    data class Node(
            val __typename: String,
            val pinotSectionData: PinotSectionData?
    ) {
        companion object {
            const val TYPE_ID = 8
        }
    }
}
