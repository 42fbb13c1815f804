/*
 * Builds one fixed list of Apollo compiled selections for a button object: a non-null __typename,
 * plus a fragment whose fields come from HawkinsButtonFragmentSelections.root(). selections()
 * returns that list unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object HawkinsButtonSelections {
    /**
     * The fragment applies only when __typename is PinotHawkinsButton. For any other type, only
     * __typename is read.
     */
    private val buttonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotHawkinsButton",
            possibleTypes = listOf("PinotHawkinsButton")
        ).selections(selections = HawkinsButtonFragmentSelections.root()).build(),
    )

    /**
     * Returns the same list instance on every call.
     */
    public fun selections(): List<CompiledSelection> = buttonSelections
}
