/*
 * Describes the delete-slot mutation as an Apollo selection tree whose result is one of several
 * types, told apart by __typename. The mutation takes slotClientId and currentSnapshotId from the
 * slotName and snapShotId variables. A conflict result returns a current snapshot with the data
 * fragment and a multi-device flag. A success returns the slot id and last snapshot id, and a
 * validation error returns a description. Lists are built leaf first and combined into root, which
 * mutation() returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_DeleteSlotResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_Snapshot
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

// Compiled selection set of the delete-slot mutation.
object DeleteSlotMutation {
    /**
     * Snapshot fields come from the NGPProgressSnapshotWithData fragment and apply only when
     * __typename is NGPProgress_Snapshot.
     */
    private val snapshotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPProgress_Snapshot",
            possibleTypes = listOf(
                "NGPProgress_Snapshot"
            )
        ).selections(
            selections = FragmentDefs.NGPProgressSnapshotWithData.selections()
        )
            .build()
    )

    /**
     * In the conflict payload, currentSnapshot and isMultiDevice are both nullable, so a conflict
     * may report neither.
     */
    private val currentSnapshotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentSnapshot",
            type = NGPProgress_Snapshot.Companion.type()
        ).selections(
            selections = snapshotSelections
        )
            .build(),
        CompiledField.Builder(
            name = "isMultiDevice",
            type = GraphQLBoolean.Companion.type()
        )
            .build()
    )

    /**
     * In the success payload, both ids are required, so a success without either one does not
     * match this shape.
     */
    private val slotIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slotClientId",
            type = GraphQLID.Companion.type().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "lastSnapshotId",
            type = GraphQLID.Companion.type().notNull()
        )
            .build()
    )

    /**
     * In the validation-error payload, description may be null.
     */
    private val descriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.Companion.type()
        )
            .build()
    )

    /**
     * __typename picks which of the three fragments applies. A result of any other type yields
     * only __typename, with none of the fragment fields.
     */
    private val validationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPProgress_SlotConflictError",
            possibleTypes = listOf(
                "NGPProgress_SlotConflictError"
            )
        ).selections(
            selections = currentSnapshotSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPProgress_DeleteSlotSuccess",
            possibleTypes = listOf(
                "NGPProgress_DeleteSlotSuccess"
            )
        ).selections(
            selections = slotIdSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPProgress_ValidationError",
            possibleTypes = listOf(
                "NGPProgress_ValidationError"
            )
        ).selections(
            selections = descriptionSelections
        ).build()
    )

    /**
     * The argument value maps input fields to operation variables whose names differ: slotClientId
     * is read from slotName, and currentSnapshotId from snapShotId. The variables supplied at run
     * time must use those spellings. The result field itself is nullable.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpProgress_deleteSlot",
            type = NGPProgress_DeleteSlotResult.Companion.type()
        ).arguments(
            value = listOf(
                CompiledArgument.Builder(
                    name = NgpMutationTypes.Companion.deleteSlotArgument()
                )
                    .value(
                        value = mapOf(
                            "slotClientId" to CompiledVariable(
                                name = "slotName"
                            ),
                            "currentSnapshotId" to CompiledVariable(
                                name = "snapShotId"
                            )
                        )
                    )
                    .build()
            )
        ).selections(
            selections = validationSelections
        )
            .build()
    )

    /**
     * Returns the root list built at initialization, the same instance on every call.
     */
    fun mutation(): List<CompiledSelection> = root
}
