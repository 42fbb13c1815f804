/*
 * Describes, as Apollo compiled selections, the response shape of a single stat lookup. One root
 * field takes the aggregatedStatName variable and returns an outcome that is resolved by
 * __typename. The root list embeds the outcome list, which in turn embeds the shared
 * StatValueOutcome fragment selections. Because Kotlin object properties initialize in textual
 * order, the embedded list must be declared first, or it would still be null when the root list is
 * built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatValueOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_StatValueOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes

object AggregatedStatValueSelections {
    /**
     * Exposed as a static getter for Java callers. It returns the same prebuilt list on every call
     * and does not rebuild it.
     */
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __aggregatedStatValue
        }
    
    /**
     * The fragment's fields are read only when the returned __typename is one of the three listed
     * types. For any other type, only __typename is selected.
     */
    private val __statValueOutcome: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPStat_StatValueOutcome",
            possibleTypes = listOf("NGPStat_StatValueSuccess", "NGPStat_UnknownStatDefinitionError",
                "NGPStat_StatValueNotFoundError")
        ).selections(
            selections = StatValueOutcome.selections()
        ).build()
    )
    
    /**
     * The argument value is a CompiledVariable, so it is looked up by name among the operation's
     * variables at execution time. That name must match a variable the operation supplies.
     */
    private val __aggregatedStatValue: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpStat_aggregatedStatValue",
            type = NGPStat_StatValueOutcome.OutcomeTypes.statValueOutcome()
        ).arguments(listOf(
            CompiledArgument.Builder(FirstTimeUserExperienceStepComplete.Args.name()).value(CompiledVariable("aggregatedStatName")).build()
        )).selections(
            selections = __statValueOutcome 
        ).build()
    )
}
