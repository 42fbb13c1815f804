/*
 * Defines the selection set for the query field ngpProgress_slots, a non-null list of non-null
 * NGPProgressSlot entries. Each slot yields a non-null slotClientId and a non-null
 * currentSnapshot, from which only the id is requested. The lists nest inward in declaration
 * order: idSelections feeds slotsSelections, which feeds progressSlotsSelections. Reordering them
 * would let an outer list read an inner one before it is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgressSlot
import com.netflix.nfgsdk.internal.graphql.data.type.Snapshot

object ProgressSelections {
    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.Companion.type().notNull(),
        ).build(),
    )
    /**
     * Both fields are non-null, so a slot whose response lacks slotClientId or currentSnapshot
     * does not match this shape.
     */
    private val slotsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slotClientId",
            type = IdType.Companion.type().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "currentSnapshot",
            type = Snapshot.definition.notNull(),
        ).selections(
            selections = idSelections,
        ).build(),
    )
    /**
     * The outer notNull and the inner notNull together forbid both a missing list and null entries
     * inside it.
     */
    private val progressSlotsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpProgress_slots",
            type = NGPProgressSlot.type.notNull().list().notNull(),
        ).selections(
            selections = slotsSelections,
        ).build(),
    )

    /**
     * All Slots.
     *
     * Client slots with current snapshot ID.
     */
    @JvmStatic
    val slots: List<CompiledSelection>
        get() = progressSlotsSelections

}
