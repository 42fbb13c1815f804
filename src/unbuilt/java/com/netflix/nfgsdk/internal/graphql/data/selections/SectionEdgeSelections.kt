/*
 * Describes the response shape for fetching one section edge by id. A root field takes the
 * sectionEdgeId variable, and its result is read through the shared SectionEdge fragment
 * selections when __typename is PinotSectionEdge. The fragment list is declared above the root
 * list because the root list embeds it and object properties initialize in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SectionEdge
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixGamesCompanion

object SectionEdgeSelections {
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __sectionEdge
        }
    
    /**
     * Only one possible type is listed, so a result of any other __typename yields just the
     * typename and no edge fields.
     */
    private val sectionEdge: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotSectionEdge",
            possibleTypes = listOf("PinotSectionEdge")
        ).selections(
            selections = SectionEdge.selections()
        ).build()
    )

    /**
     * The argument key comes from FirstTimeUserExperienceStepComplete.Args.id(), while its value
     * is the sectionEdgeId operation variable, resolved by name at execution time.
     */
    private val __sectionEdge: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pinotSectionEdgeById",
            type = NetflixGamesCompanion.Edges.edge()
        ).arguments(listOf(
            CompiledArgument.Builder(FirstTimeUserExperienceStepComplete.Args.id()).value(CompiledVariable("sectionEdgeId")).build()
        )).selections(
            selections = sectionEdge
        ).build()
    )
}
