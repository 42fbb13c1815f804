/*
 * Describes the save-slot mutation as an Apollo selection tree. It sends a slot id, a
 * currentSnapshotId, base64 data inside a nested data object, and a crc32, and it reads back a
 * result told apart by __typename. A conflict returns a current snapshot with the data fragment
 * and a multi-device flag. A success returns the slot's id and its current snapshot through a
 * separate id fragment, and a validation error returns a description. Lists are declared leaf
 * first because each is embedded in a later one, ending at root, which the mutation getter
 * returns.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_SaveSlotResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_Slot
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgress_Snapshot
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

// Compiled selection set of the save-slot mutation.
object SaveSlotMutation {
    /**
     * This is the snapshot with the NGPProgressSnapshotWithData fragment, used only for the
     * conflict case.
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
     * In the conflict payload, both currentSnapshot and isMultiDevice are nullable.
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
     * This uses a different fragment, NGPProgressSnapshotId, from the conflict case, so the
     * success and conflict snapshots can request different fields.
     */
    private val snapshotIdSelections: List<CompiledSelection> = listOf(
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
            selections = FragmentDefs.NGPProgressSnapshotId.selections()
        )
            .build()
    )

    /**
     * In a success, slotClientId and currentSnapshot are both required, unlike the nullable
     * currentSnapshot of the conflict case.
     */
    private val slotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slotClientId",
            type = GraphQLID.Companion.type().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "currentSnapshot",
            type = NGPProgress_Snapshot.Companion.type().notNull()
        ).selections(
            selections = snapshotIdSelections
        )
            .build()
    )

    /**
     * Wraps slotSelections in a required slot field for the success fragment.
     */
    private val slotFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slot",
            type = NGPProgress_Slot.Companion.type().notNull()
        ).selections(
            selections = slotSelections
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
     * __typename selects one of three fragments, and any other result type returns only
     * __typename.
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
            typeCondition = "NGPProgress_SaveSlotSuccess",
            possibleTypes = listOf(
                "NGPProgress_SaveSlotSuccess"
            )
        ).selections(
            selections = slotFieldSelections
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
     * The argument maps input fields to operation variables with different names: slotClientId
     * comes from slotName, currentSnapshotId from snapShotId, and crc32 from crc. data is a nested
     * input object whose base64Data comes from the base64Data variable. A caller must supply all
     * four variables under these names, and the result field is nullable.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpProgress_saveSlot",
            type = NGPProgress_SaveSlotResult.Companion.type()
        ).arguments(
            value = listOf(
                CompiledArgument.Builder(
                    name = NgpMutationTypes.Companion.saveSlotArgument()
                )
                    .value(
                        value = mapOf(
                            "slotClientId" to CompiledVariable(
                                name = "slotName"
                            ),
                            "currentSnapshotId" to CompiledVariable(
                                name = "snapShotId"
                            ),
                            "data" to mapOf(
                                "base64Data" to CompiledVariable(
                                    name = "base64Data"
                                )
                            ),
                            "crc32" to CompiledVariable(
                                name = "crc"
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
     * Reads return the same root list each time.
     */
    val mutation: List<CompiledSelection>
        get() = root
}
