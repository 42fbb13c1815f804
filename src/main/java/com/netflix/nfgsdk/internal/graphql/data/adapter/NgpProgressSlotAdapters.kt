/*
 * Handles JSON for four slot operations: variables writers for saving, reading and deleting a
 * slot, and response adapters for save, read, delete and the slot id list. The private
 * directDownload, snapshotLite and currentSnapshot adapters are shared between them.
 * currentSnapshot lays __typename and the snapshot fields side by side in one object. Each union
 * result reads every field any branch can carry into fixed positions, then builds only the On...
 * branch whose name equals __typename and leaves the rest null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite

/**
 * A full snapshot's directDownload is an object with one required base64Data string.
 */
private val directDownload: Adapter<Snapshot.DirectDownload> = Fields<Snapshot.DirectDownload>(
  listOf("base64Data" to StringAdapter), { listOf(it.base64Data) }, { Snapshot.DirectDownload(it.required(0)) },
).obj()

/**
 * The lite snapshot keeps only id and createTimestamp. AnyAdapter takes the timestamp as whatever
 * JSON value arrives.
 */
private val snapshotLite: Adapter<SnapshotLite> = Fields<SnapshotLite>(
  listOf("id" to StringAdapter, "createTimestamp" to AnyAdapter),
  { listOf(it.id, it.createTimestamp) },
) { SnapshotLite(it.required(0), it.required(1)) }.obj()

/** A currentSnapshot: __typename beside the snapshot fragment's fields (id, createTimestamp, directDownload). */
private fun <T : Any> currentSnapshot(typename: (T) -> String, snapshot: (T) -> Snapshot, build: (String, Snapshot) -> T): Adapter<T> =
  Fields<T>(
    listOf("__typename" to StringAdapter, "id" to StringAdapter, "createTimestamp" to AnyAdapter, "directDownload" to directDownload),
    { listOf(typename(it), snapshot(it).id, snapshot(it).createTimestamp, snapshot(it).directDownload) },
  ) { build(it.required(0), Snapshot(it.required(1), it.required(2), it.required(3))) }.obj()

/**
 * Writes the four save variables in order. snapShotId and crc use nullable adapters, so a null is
 * written as JSON null rather than omitted, while slotName and base64Data go through the non-null
 * StringAdapter.
 */
object NgpProgressSaveSlotMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpProgressSaveSlotMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
    writer.name("snapShotId")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.snapShotId)
    writer.name("base64Data")
    StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    writer.name("crc")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.crc)
  }
}

object NgpProgressSaveSlotMutationResponseAdapter {
  /**
   * The conflict branch carries a full snapshot, directDownload included, so it is built through
   * currentSnapshot.
   */
  private val conflictSnapshot = currentSnapshot(
    NgpProgressSaveSlotMutation.CurrentSnapshot::__typename, NgpProgressSaveSlotMutation.CurrentSnapshot::snapshot,
    NgpProgressSaveSlotMutation::CurrentSnapshot,
  )

  /**
   * On success the slot holds a lite snapshot of __typename, id and createTimestamp with no
   * directDownload, so it gets its own inline adapter.
   */
  private val slot: Adapter<NgpProgressSaveSlotMutation.Slot> = Fields<NgpProgressSaveSlotMutation.Slot>(
    listOf(
      "slotClientId" to StringAdapter,
      "currentSnapshot" to Fields<NgpProgressSaveSlotMutation.CurrentSnapshot1>(
        listOf("__typename" to StringAdapter, "id" to StringAdapter, "createTimestamp" to AnyAdapter),
        { listOf(it.__typename, it.snapshotLite.id, it.snapshotLite.createTimestamp) },
      ) { NgpProgressSaveSlotMutation.CurrentSnapshot1(it.required(0), SnapshotLite(it.required(1), it.required(2))) }.obj(),
    ),
    { listOf(it.slotClientId, it.currentSnapshot) },
  ) { NgpProgressSaveSlotMutation.Slot(it.required(0), it.required(1)) }.obj()

  /**
   * All branches share one object, so their fields sit in one name list. Here currentSnapshot is
   * the conflict snapshot, and the success snapshot stays nested inside slot.
   */
  private val result: Adapter<NgpProgressSaveSlotMutation.NgpProgress_saveSlot?> = Fields<NgpProgressSaveSlotMutation.NgpProgress_saveSlot>(
    listOf(
      "__typename" to StringAdapter,
      "currentSnapshot" to conflictSnapshot.nullable(),
      "isMultiDevice" to BooleanAdapter.nullable(),
      "slot" to slot.nullable(),
      "description" to StringAdapter.nullable(),
    ),
    {
      // Example: a ValidationError value writes [typename, null, null, null, description].
      listOf(
        it.__typename, it.onNGPProgress_SlotConflictError?.currentSnapshot, it.onNGPProgress_SlotConflictError?.isMultiDevice,
        it.onNGPProgress_SaveSlotSuccess?.slot, it.onNGPProgress_ValidationError?.description,
      )
    },
  ) {
    // A conflict takes currentSnapshot and isMultiDevice by plain index, since both adapters
    // accept null. A success requires slot. An unrecognized __typename builds none of the three
    // branches.
    val typename: String = it.required(0)
    NgpProgressSaveSlotMutation.NgpProgress_saveSlot(
      typename,
      if (typename == "NGPProgress_SlotConflictError") NgpProgressSaveSlotMutation.OnNGPProgress_SlotConflictError(it[1], it[2]) else null,
      if (typename == "NGPProgress_SaveSlotSuccess") NgpProgressSaveSlotMutation.OnNGPProgress_SaveSlotSuccess(it.required(3)) else null,
      if (typename == "NGPProgress_ValidationError") NgpProgressSaveSlotMutation.OnNGPProgress_ValidationError(it[4]) else null,
    )
  }.obj().nullable()

  /**
   * The result adapter is already a nullable object, so Data passes it through unchanged.
   */
  object Data : Adapter<NgpProgressSaveSlotMutation.Data> by Fields<NgpProgressSaveSlotMutation.Data>(
    listOf("ngpProgress_saveSlot" to result), { listOf(it.ngpProgress_saveSlot) }, { NgpProgressSaveSlotMutation.Data(it[0]) },
  )
}

/**
 * The read query has a single variable, slotName, which is always written.
 */
object NgpProgressReadSlotQueryVariablesAdapter {
  fun serialize(writer: JsonWriter, value: NgpProgressReadSlotQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
  }
}

object ResponseAdapters {
  /**
   * The slot union: NGPProgress_Slot carries slotClientId and a full snapshot with directDownload,
   * and a validation error carries a description.
   */
  private val slot: Adapter<NgpProgressReadSlotQuery.NgpProgress_slot?> = Fields<NgpProgressReadSlotQuery.NgpProgress_slot>(
    listOf(
      "__typename" to StringAdapter,
      "slotClientId" to StringAdapter.nullable(),
      "currentSnapshot" to currentSnapshot(
        NgpProgressReadSlotQuery.CurrentSnapshot::__typename, NgpProgressReadSlotQuery.CurrentSnapshot::snapshot,
        NgpProgressReadSlotQuery::CurrentSnapshot,
      ).nullable(),
      "description" to StringAdapter.nullable(),
    ),
    {
      listOf(
        it.__typename, it.onNGPProgress_Slot?.slotClientId, it.onNGPProgress_Slot?.currentSnapshot,
        it.onNGPProgress_ValidationError?.description,
      )
    },
  ) {
    // The Slot branch asks for both values with required even though their adapters accept null.
    // Those nullable adapters let the other branches leave the keys out.
    val typename: String = it.required(0)
    NgpProgressReadSlotQuery.NgpProgress_slot(
      typename,
      if (typename == "NGPProgress_Slot") NgpProgressReadSlotQuery.OnNGPProgress_Slot(it.required(1), it.required(2)) else null,
      if (typename == "NGPProgress_ValidationError") NgpProgressReadSlotQuery.OnNGPProgress_ValidationError(it[3]) else null,
    )
  }.obj().nullable()

  /**
   * QueryDataAdapter reads the read query's data, and a null ngpProgress_slot gives Data with a
   * null field.
   */
  object QueryDataAdapter : Adapter<NgpProgressReadSlotQuery.Data> by Fields<NgpProgressReadSlotQuery.Data>(
    listOf("ngpProgress_slot" to slot), { listOf(it.ngpProgress_slot) }, { NgpProgressReadSlotQuery.Data(it[0]) },
  )
}

/**
 * Deleting sends the slot name and a snapShotId, which is written as JSON null when null.
 */
object NgpProgressDeleteSlotMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpProgressDeleteSlotMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
    writer.name("snapShotId")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.snapShotId)
  }
}

object NgpProgressDeleteSlotMutation_ResponseAdapter {
  /**
   * Delete has the same full-snapshot conflict branch as save. Its success branch gives
   * slotClientId and lastSnapshotId instead of a slot.
   */
  private val result: Adapter<NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot?> = Fields<NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot>(
    listOf(
      "__typename" to StringAdapter,
      "currentSnapshot" to currentSnapshot(
        NgpProgressDeleteSlotMutation.CurrentSnapshot::__typename, NgpProgressDeleteSlotMutation.CurrentSnapshot::snapshot,
        NgpProgressDeleteSlotMutation::CurrentSnapshot,
      ).nullable(),
      "isMultiDevice" to BooleanAdapter.nullable(),
      "slotClientId" to StringAdapter.nullable(),
      "lastSnapshotId" to StringAdapter.nullable(),
      "description" to StringAdapter.nullable(),
    ),
    {
      // Positions: 0 is typename, 1 and 2 are the conflict fields, 3 and 4 the success fields, and
      // 5 the validation description.
      listOf(
        it.__typename, it.onNGPProgress_SlotConflictError?.currentSnapshot, it.onNGPProgress_SlotConflictError?.isMultiDevice,
        it.onNGPProgress_DeleteSlotSuccess?.slotClientId, it.onNGPProgress_DeleteSlotSuccess?.lastSnapshotId,
        it.onNGPProgress_ValidationError?.description,
      )
    },
  ) {
    val typename: String = it.required(0)
    NgpProgressDeleteSlotMutation.NgpProgress_deleteSlot(
      typename,
      if (typename == "NGPProgress_SlotConflictError") NgpProgressDeleteSlotMutation.OnNGPProgress_SlotConflictError(it[1], it[2]) else null,
      if (typename == "NGPProgress_DeleteSlotSuccess") {
        // Both success values are required here, although their adapters allow null for the
        // branches that carry neither.
        NgpProgressDeleteSlotMutation.OnNGPProgress_DeleteSlotSuccess(it.required(3), it.required(4))
      } else {
        null
      },
      if (typename == "NGPProgress_ValidationError") NgpProgressDeleteSlotMutation.OnNGPProgress_ValidationError(it[5]) else null,
    )
  }.obj().nullable()

  object Data : Adapter<NgpProgressDeleteSlotMutation.Data> by Fields<NgpProgressDeleteSlotMutation.Data>(
    listOf("ngpProgress_deleteSlot" to result), { listOf(it.ngpProgress_deleteSlot) }, { NgpProgressDeleteSlotMutation.Data(it[0]) },
  )
}

/**
 * Each listed slot gives its slotClientId and just the id of its current snapshot.
 */
object SlotIdsAdapters {
  private val slot: Adapter<NgpProgressGetSlotIdsQuery.NgpProgress_slot> = Fields<NgpProgressGetSlotIdsQuery.NgpProgress_slot>(
    listOf(
      "slotClientId" to StringAdapter,
      "currentSnapshot" to Fields<NgpProgressGetSlotIdsQuery.CurrentSnapshot>(
        listOf("id" to StringAdapter), { listOf(it.id) }, { NgpProgressGetSlotIdsQuery.CurrentSnapshot(it.required(0)) },
      ).obj(),
    ),
    { listOf(it.slotClientId, it.currentSnapshot) },
  ) { NgpProgressGetSlotIdsQuery.NgpProgress_slot(it.required(0), it.required(1)) }.obj()

  /**
   * list() reads a JSON array of slot objects through the non-nullable slot adapter. required(0)
   * makes the list itself mandatory in Data.
   */
  object Data : Adapter<NgpProgressGetSlotIdsQuery.Data> by Fields<NgpProgressGetSlotIdsQuery.Data>(
    listOf("ngpProgress_slots" to slot.list()), { listOf(it.ngpProgress_slots) }, { NgpProgressGetSlotIdsQuery.Data(it.required(0)) },
  )
}
