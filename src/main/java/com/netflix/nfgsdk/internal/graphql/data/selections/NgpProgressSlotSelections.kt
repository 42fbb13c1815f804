/*
 * Builds the root selections of the progress slot operations. Three objects use slotResult, which
 * selects only __typename under the named field, so their callers learn just the outcome type.
 * SlotIdsSelections instead selects the slotClientId of each slot.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Root selections of the four NGPProgress slot operations: the result field and its __typename. */
private fun slotResult(name: String, type: String): List<CompiledSelection> = listOf(
  CompiledField.Builder(name = name, type = ObjectType.Builder(type).build())
    .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
    .build()
)

/**
 * Save-slot mutation; root() returns the list built when the object is first used.
 */
object NgpProgressSaveSlotMutationSelections {
  private val root: List<CompiledSelection> = slotResult("ngpProgress_saveSlot", "NGPProgress_SaveSlotOutcome")

  fun root(): List<CompiledSelection> = root
}

/**
 * Delete-slot mutation, exposed as a property instead of a method.
 */
object NgpProgressDeleteSlotMutationSelections {
  val root: List<CompiledSelection> = slotResult("ngpProgress_deleteSlot", "NGPProgress_DeleteSlotOutcome")
}

/**
 * Reading one slot selects only its outcome type, with no slot data.
 */
object NgpProgressReadSlotSelections {
  val slotSelections: List<CompiledSelection> = slotResult("ngpProgress_slot", "NGPProgress_FetchSlotOutcome")
}

/**
 * slotClientId is non-null, while the ngpProgress_slots field itself is nullable and takes no
 * arguments.
 */
object SlotIdsSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpProgress_slots", type = ObjectType.Builder("NGPProgress_Slot").build())
      .selections(listOf(CompiledField.Builder(name = "slotClientId", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
