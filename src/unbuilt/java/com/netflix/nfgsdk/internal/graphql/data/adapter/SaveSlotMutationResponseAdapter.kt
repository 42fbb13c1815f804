/*
 * Reads and writes the JSON response of the save-slot mutation through Apollo adapters, one object
 * per response type. SaveSlotAdapter handles the top-level data and passes the
 * ngpProgress_saveSlot value to ProgressAdapter. ProgressAdapter reads __typename and then chooses
 * which inline-fragment adapters (SnapshotAdapter, SlotAdapter, DescriptionAdapter) decode that
 * same object. Those nest SlotClientAdapter, MetricAdapter and ErrorMetricAdapter, and the last
 * two hand the whole object again to shared fragment adapters. Reading one object more than once
 * depends on reader.rewind(), which is why those nested objects are wrapped with obj(true). Each
 * write mirrors its read, emitting each field name before its value into an object opened by the
 * caller's obj wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.ConflictSnapshot
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.OnSaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.OnSlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.OnValidationError
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.SaveSlot
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.Slot
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation.SlotSnapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConflictSnapshotFragmentAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SlotSnapshotFragmentAdapters

object SaveSlotMutationResponseAdapter {


    /**
     * Adapts a ConflictSnapshot: its own __typename plus a conflict-snapshot fragment decoded from
     * the same JSON object.
     */
    object MetricAdapter : Adapter<ConflictSnapshot> {
        /**
         * selectName matches keys against this list, so index 0 stands for __typename.
         */
        private val names = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConflictSnapshot) = write(writer, customScalarAdapters, value)

        /**
         * Reads in two passes over one object: the loop picks out __typename, then rewind lets the
         * fragment adapter read every field from the start. Rewind needs a buffered object, which
         * SnapshotAdapter provides by calling this adapter through obj(true).
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConflictSnapshot {
          var __typename: String? = null
          // The loop stops as soon as selectName returns an index other than 0.
          while(true) {
            when(reader.selectName(names)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The fragment is read from the same object, so start it over
          reader.rewind()
          val conflictSnapshotFragment = ConflictSnapshotFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
          // __typename is required, so if the object had no such key, missingField fails the read
          // instead of returning a partial snapshot.
          return ConflictSnapshot(
            __typename = __typename ?: missingField(reader, "__typename"),
            conflictSnapshotFragment = conflictSnapshotFragment
          )
        }

        /**
         * There is no beginObject or endObject here, because the obj wrapper at the call site
         * opens the object. The fragment adapter then writes its fields into that same object
         * after __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConflictSnapshot) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          ConflictSnapshotFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.conflictSnapshotFragment)
        }
        }


    /**
     * Has the same two-pass shape as MetricAdapter, but for a SlotSnapshot and its slot-snapshot
     * fragment. SlotClientAdapter calls it through obj(true), so the rewind below has a buffered
     * object to restart.
     */
    object ErrorMetricAdapter : Adapter<SlotSnapshot> {
        private val names = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshot) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot {
          var __typename: String? = null
          while(true) {
            when(reader.selectName(names)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The fragment is read from the same object, so start it over
          reader.rewind()
          val slotSnapshotFragment = SlotSnapshotFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
          return SlotSnapshot(
            __typename = __typename ?: missingField(reader, "__typename"),
            slotSnapshotFragment = slotSnapshotFragment
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshot) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields land flat in the same JSON object, right after __typename.
          SlotSnapshotFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.slotSnapshotFragment)
        }
    }

    /**
     * Top-level Data adapter, whose only field is the ngpProgress_saveSlot result.
     */
    object SaveSlotAdapter : Adapter<Data> {
        private val names = listOf("ngpProgress_saveSlot")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
          var ngpProgressSaveSlot: SaveSlot? = null
          while(true) {
            when(reader.selectName(names)) {
              // obj(true) buffers the nested object so ProgressAdapter can rewind it once per
              // matching fragment, and nullable() lets a JSON null come back as null.
              0 -> ngpProgressSaveSlot = ProgressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // There is no missingField check here, so an absent key leaves saveSlot null, exactly as
          // if the server had sent null.
          return Data(
            saveSlot = ngpProgressSaveSlot
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
          writer.name("ngpProgress_saveSlot")
          ProgressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveSlot)
        }
    }

    /**
     * Polymorphic adapter for the save result: the concrete type named in __typename decides which
     * of the three inline fragments get filled.
     */
    object ProgressAdapter : Adapter<SaveSlot> {
      private val names = listOf("__typename")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlot) = write(writer, customScalarAdapters, value)

      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlot {
        var __typename: String? = null
        while(true) {
          when(reader.selectName(names)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Unlike the other adapters, this uses error(), so a missing __typename throws an
        // IllegalStateException with this message.
        val __typename_ = __typename ?: error("__typename was not found")
        // Each inline fragment is read again from the start when the typename matches it
        val asSlotConflict: OnSlotConflictError? = if(possibleTypes("NGPProgress_SlotConflictError").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Every matching branch rewinds first, because the typename loop has already moved the
          // reader into this object.
          reader.rewind()
          SnapshotAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asSaveSuccess: OnSaveSlotSuccess? = if(possibleTypes("NGPProgress_SaveSlotSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          SlotAdapter.fromJson(reader, customScalarAdapters)
        } else null
        val asValidationError: OnValidationError? = if(possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          DescriptionAdapter.fromJson(reader, customScalarAdapters)
        } else null
        // The typename is kept alongside the fragments so that write can emit it again.
        return SaveSlot(
          __typename = __typename_,
          onSlotConflictError = asSlotConflict,
          onSaveSlotSuccess = asSaveSuccess,
          onValidationError = asValidationError
        )
      }

      /**
       * Writes __typename, then only the non-null fragments, each adding its fields to the same
       * object. A value with all three fragments null produces an object holding just __typename.
       */
      fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlot) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onSlotConflictError?.let { SnapshotAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSaveSlotSuccess?.let { SlotAdapter.toJson(writer, customScalarAdapters, it) }
        value.onValidationError?.let { DescriptionAdapter.toJson(writer, customScalarAdapters, it) }
      }
    }

    /**
     * Inline fragment for a successful save, holding the required slot field.
     */
    object SlotAdapter : Adapter<OnSaveSlotSuccess> {
        private val names = listOf("slot")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSaveSlotSuccess) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSaveSlotSuccess {
          var slot: Slot? = null
          while(true) {
            when(reader.selectName(names)) {
              // Plain obj() without buffering is enough, since SlotClientAdapter reads straight
              // through this object and never rewinds it.
              0 -> slot = SlotClientAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A success result without slot fails through missingField rather than yielding an empty
          // result.
          return OnSaveSlotSuccess(
            slot = slot ?: missingField(reader, "slot")
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSaveSlotSuccess) {
          writer.name("slot")
          SlotClientAdapter.obj().toJson(writer, customScalarAdapters, value.slot)
        }
      }

      /**
       * Inline fragment for a slot conflict, in which both fields are optional.
       */
      object SnapshotAdapter : Adapter<OnSlotConflictError> {
        /**
         * Index 0 selects currentSnapshot and index 1 selects isMultiDevice, matching the when
         * branches below.
         */
        private val names = listOf("currentSnapshot", "isMultiDevice")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSlotConflictError) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSlotConflictError {
          var currentSnapshot: ConflictSnapshot? = null
          var isMultiDevice: Boolean? = null
          while(true) {
            when(reader.selectName(names)) {
              // Buffered because MetricAdapter rewinds the snapshot object to hand it to the
              // fragment adapter; nullable() accepts a JSON null snapshot.
              0 -> currentSnapshot = MetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
              1 -> isMultiDevice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Keys that never appeared leave their fields null, the same as an explicit null.
          return OnSlotConflictError(
            currentSnapshot = currentSnapshot,
            isMultiDevice = isMultiDevice
          )
        }

        /**
         * Both names are always written, so a null value comes out as an explicit JSON null rather
         * than an omitted key.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSlotConflictError) {
          writer.name("currentSnapshot")
          MetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
          writer.name("isMultiDevice")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiDevice)
        }
    }

    /**
     * Inline fragment for a validation error, carrying an optional description.
     */
    object DescriptionAdapter : Adapter<OnValidationError> {
        private val names = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValidationError) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValidationError {
          var description: String? = null
          while(true) {
            when(reader.selectName(names)) {
              // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
              // required strings.
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return OnValidationError(
            description = description
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValidationError) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Slot inside a success result, in which both fields are required.
     */
    object SlotClientAdapter : Adapter<Slot> {
        private val names = listOf("slotClientId", "currentSnapshot")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Slot) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Slot {
          var slotClientId: String? = null
          var currentSnapshot: SlotSnapshot? = null
          while(true) {
            when(reader.selectName(names)) {
              0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
              // Buffered so that ErrorMetricAdapter can rewind the snapshot object. Unlike the
              // conflict case, there is no nullable() wrapper here.
              1 -> currentSnapshot = ErrorMetricAdapter.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If either required field is missing, missingField fails the read, and slotClientId is
          // checked first because named arguments are evaluated in order.
          return Slot(
            slotClientId = slotClientId ?: missingField(reader, "slotClientId"),
            currentSnapshot = currentSnapshot ?: missingField(reader, "currentSnapshot")
          )
        }

        /**
         * Output order is always slotClientId then currentSnapshot, whatever order the keys had on
         * input.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Slot) {
          writer.name("slotClientId")
          StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
          writer.name("currentSnapshot")
          ErrorMetricAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
        }
    }
  }
