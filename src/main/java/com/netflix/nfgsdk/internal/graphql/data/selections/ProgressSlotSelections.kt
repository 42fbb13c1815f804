/*
 * Describes the response shape for reading one progress slot by name. A root field takes the
 * slotName variable, and its result is either a slot, carrying a client id and a nested current
 * snapshot, or a validation error carrying a description. __typename is selected at both the slot
 * level and the snapshot level, so each result can be matched to its fragment. The slot-level
 * __typename and fragments are written inline in the root field rather than kept in their own
 * property. They still depend on __slotFields and __description, which are initialized above the
 * root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SlotTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotTypes

object ProgressSlotSelections {
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __slot
        }

    /**
     * Used inside currentSnapshot. The snapshot's own fields come entirely from the shared
     * Snapshot fragment selections, so any change to that fragment changes what this query reads.
     */
    private val __snapshot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPProgress_Snapshot",
            possibleTypes = listOf("NGPProgress_Snapshot")
        ).selections(
            selections = Snapshot.selections()
        ).build()
    )

    /**
     * Both fields are non-null. currentSnapshot nests __snapshot, so that list must be declared
     * before this one.
     */
    private val __slotFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slotClientId",
            type = IdTypes.Ids.identifier().notNull()
        ).build(),
        CompiledField.Builder(
            name = "currentSnapshot",
            type = SnapshotTypes.Snapshots.type().notNull()
        ).selections(
            selections = __snapshot
        ).build()
    )

    /**
     * Its type has no notNull(), so a validation error may carry a null description.
     */
    private val __description: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GqlTypes.Scalars.string()
        ).build()
    )

    /**
     * The argument name comes from FirstTimeUserExperienceStepComplete.Args.slotArgName(), and its
     * value comes from the slotName operation variable. __typename picks the branch:
     * NGPProgress_Slot reads __slotFields, and NGPProgress_ValidationError reads __description.
     */
    private val __slot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpProgress_slot",
            type = SlotTypes.Slots.slotType()
        ).arguments(listOf(
            CompiledArgument.Builder(FirstTimeUserExperienceStepComplete.Args.slotArgName()).value(CompiledVariable("slotName")).build()
        )).selections(
            selections = listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = GqlTypes.Scalars.string().notNull()
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "NGPProgress_Slot",
                    possibleTypes = listOf("NGPProgress_Slot")
                ).selections(
                    selections = __slotFields
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "NGPProgress_ValidationError",
                    possibleTypes = listOf("NGPProgress_ValidationError")
                ).selections(
                    selections = __description
                ).build()
            )
        ).build()
    )
}
