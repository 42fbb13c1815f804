/*
 * Converts the JSON of a DeleteSlotMutation response to and from its Kotlin classes, with one
 * Adapter object per class. DeleteSlot handles the top-level Data and hands its
 * ngpProgress_deleteSlot field to Progress. Progress reads __typename, then for each listed type
 * that the typename matches it rewinds the reader and lets SlotIds, SnapshotState or Description
 * read the same object again. SnapshotState passes currentSnapshot to Metric, which likewise reads
 * __typename and then rewinds for the fragment adapter. Each read and write works inside an object
 * that is already open; the braces around nested objects, and the buffering that rewind needs,
 * come from obj(true) at the call site.
 */
package com.netflix.nfgsdk.internal.graphql.data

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

object QuerySerializer {
    /**
     * Reads and writes CurrentSnapshot as its __typename plus the fields of a SnapshotFragment,
     * all taken from one JSON object.
     */
    object Metric : Adapter<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot> {
        /**
         * fromJson and toJson only delegate to read and write; other adapters in this file call
         * read and write directly so that they stay inside the current object.
         */
        override fun fromJson(reader: JsonReader, metrics: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot = read(reader, metrics)

        override fun toJson(writer: JsonWriter, metrics: CustomScalarAdapters, value:
                com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot) {
            write(writer, metrics, value)
        }
        /**
         * Collects __typename in a first pass, then rewinds so that SnapshotFragmentAdapter starts
         * again at the first field. The typename check runs only after the fragment has been read,
         * so a missing __typename is reported after that second pass.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot {
            var typename: String? = null

            loop@ while (true) {
                // selectName gives the position of the current name in RESPONSE_FIELDS; any result
                // other than 0 ends the loop.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            val fragment0: com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotFragment =
                com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotFragmentResponseAdapter.SnapshotFragmentAdapter
                    .read(reader, adapters)

            // missingField stops reading with an error that names __typename, so the !! below is
            // reached only when a value was read.
            if (typename == null) {missingField(reader, "__typename")}
            return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot(
                __typename = typename!!, snapshotFragment = fragment0)
        }

        /**
         * Emits __typename first and then the fragment's fields into the same object, with no
         * nested braces, mirroring how read takes both from one object.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
                  value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotFragmentResponseAdapter.SnapshotFragmentAdapter
                .write(writer, adapters, value.snapshotFragment)
        }
        /**
         * Only __typename is picked out in the first pass; the fragment fields are left for the
         * pass after rewind.
         */
        private val RESPONSE_FIELDS: List<String> = listOf("__typename")
    }
    object DeleteSlot : Adapter<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data> {
        override fun fromJson(reader: JsonReader, metrics: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data {
            return read(reader, metrics)
        }
        override fun toJson(
            writer: JsonWriter,
            metrics: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data
        ) {
            write(writer, metrics, value)
        }

        /**
         * An absent ngpProgress_deleteSlot key leaves the variable null, and Data is still built,
         * since there is no missingField check for this field.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data {
            var ngpProgress_deleteSlot: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // obj(true) opens the nested object and buffers it so that the rewinds inside
                    // Progress.read can go back over it; nullable() turns a JSON null into a null
                    // result.
                    0 -> ngpProgress_deleteSlot = Progress.obj(true).nullable()
                        .fromJson(reader, adapters)
                else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data(
                ngpProgress_deleteSlot = ngpProgress_deleteSlot
            )
        }
        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.Data
        ) {
            // The key is always written, and the value is written as JSON null when it is null.
            writer.name("ngpProgress_deleteSlot")
            Progress.obj(true).nullable()
                .toJson(writer, adapters, value.ngpProgress_deleteSlot)
        }
        private val RESPONSE_FIELDS: List<String> = listOf("ngpProgress_deleteSlot")
    }
    /**
     * Reads DeleteSlotResult as a __typename plus up to three optional parts, each filled by
     * another adapter from the same object.
     */
    object Progress : Adapter<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult> {
        override fun fromJson(reader: JsonReader, metrics: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult {
            return read(reader, metrics)
        }
        override fun toJson(writer: JsonWriter, metrics: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult) {
            write(writer, metrics, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult {
            var typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)

                    else -> break@loop
                }
            }
            // Unlike the other required fields in this file, a missing __typename here throws
            // IllegalStateException through error, not through missingField.
            val typename_ = typename ?: error("__typename was not found")
            // Each type condition that matches the typename rereads the object into its own part.
            var fragment0: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError? = null
            // The evaluate call is true when typename is one of the listed types. For example,
            // typename "NGPProgress_DeleteSlotSuccess" fills only fragment1 and leaves fragment0
            // and fragment2 null, while a typename matching none of the three yields a result
            // whose three parts are all null.
            if (possibleTypes(
                    "NGPProgress_SlotConflictError").evaluate(adapters.falseVariables , typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                fragment0 = SnapshotState.fromJson(reader, adapters)
            }

            var fragment1: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess? = null
            if (possibleTypes(
                    "NGPProgress_DeleteSlotSuccess").evaluate(adapters.falseVariables , typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                fragment1 = SlotIds.fromJson(reader, adapters)
            }

            var fragment2: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError? = null
            if (possibleTypes(
                    "NGPProgress_ValidationError").evaluate(adapters.falseVariables , typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                fragment2 = Description.fromJson(reader, adapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult(
                __typename = typename_,
                onSlotConflictError = fragment0,
                onDeleteSlotSuccess = fragment1,
                onValidationError = fragment2
                )
        }

        /**
         * The non-null parts are written through their write methods, not toJson, so their fields
         * land flat in this object after __typename, in the order conflict, success, validation.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
                  value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            value.onSlotConflictError?.let { SnapshotState.write(writer, adapters, it) }
            value.onDeleteSlotSuccess?.let { SlotIds.write(writer, adapters, it) }
            value.onValidationError?.let { Description.write(writer, adapters, it) }
        }
        /**
         * Holds only __typename; every other field is read by the part adapters after a rewind.
         */
        private val RESPONSE_FIELDS: List<String> = listOf("__typename")
    }
    object SlotIds : Adapter<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess> {
        override fun fromJson(reader: JsonReader, metrics: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess {
            return read(reader, metrics)
        }

        override fun toJson(
            writer: JsonWriter,
            metrics: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess
        ) {
            write(writer, metrics, value)
        }
        /**
         * Both fields are required. The loop fills whichever keys appear, and afterwards an absent
         * key stops reading through missingField, with slotClientId checked before lastSnapshotId.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess {
            var slotClientId: String? = null
            var lastSnapshotId: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> slotClientId = StringAdapter
                        .fromJson(reader, adapters)

                    1 -> lastSnapshotId = StringAdapter
                        .fromJson(reader, adapters)

                    else -> break@loop
                }
            }
            // missingField ends with an error, so the !! in the constructor call below never sees
            // a null.
            if (slotClientId == null) {
                missingField(reader, "slotClientId")
            }
            if (lastSnapshotId == null) {
                missingField(reader, "lastSnapshotId")
            }
            return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess(
                slotClientId = slotClientId!!,
                lastSnapshotId = lastSnapshotId!!
            )
        }
        /**
         * Writes the two keys with no surrounding braces, because Progress.write calls this inside
         * the result object.
         */
        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.DeleteSlotSuccess
        ) {
            writer.name("slotClientId")
            StringAdapter
                .toJson(writer, adapters, value.slotClientId)
            writer.name("lastSnapshotId")
            StringAdapter
                .toJson(writer, adapters, value.lastSnapshotId)
        }

        /**
         * Index 0 is slotClientId and index 1 is lastSnapshotId, matching branches 0 and 1 in
         * read; reordering this list swaps which variable receives which value.
         */
        private val RESPONSE_FIELDS: List<String> = listOf("slotClientId", "lastSnapshotId")
    }

    object SnapshotState : Adapter<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError> {
        override fun fromJson(reader: JsonReader, metrics: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError {
            return read(reader, metrics)
        }
        override fun toJson(writer: JsonWriter, metrics: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError) {
            write(writer, metrics, value)
        }

        /**
         * Both fields are optional: an absent key leaves its variable null, and currentSnapshot
         * also becomes null when the JSON value is null.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError {
            var currentSnapshot: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.CurrentSnapshot? = null
            var isMultiDevice: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Metric.read rewinds inside the snapshot object, so the snapshot is read
                    // through obj(true), which buffers that nested object.
                    0 -> currentSnapshot = Metric.obj(
                        true).nullable().fromJson(reader, adapters)
                    1 -> isMultiDevice = NullableBooleanAdapter.fromJson(reader, adapters)

                    else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError(
                currentSnapshot = currentSnapshot,
                isMultiDevice = isMultiDevice
            )
        }

        /**
         * Both keys are always written, as JSON null when the value is null; obj wraps
         * currentSnapshot in its own nested object.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
                  value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.SlotConflictError) {
            writer.name("currentSnapshot")
            Metric.obj(
                true).nullable().toJson(writer, adapters, value.currentSnapshot)
            writer.name("isMultiDevice")
            NullableBooleanAdapter.toJson(writer, adapters, value.isMultiDevice)
        }
        /**
         * The order here must match branches 0 and 1 in read: currentSnapshot first, then
         * isMultiDevice.
         */
        private val RESPONSE_FIELDS: List<String> = listOf("currentSnapshot", "isMultiDevice")
    }

    object Description : Adapter<com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError> {
        override fun fromJson(reader: JsonReader, metrics: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError {
            return read(reader, metrics)
        }
        override fun toJson(writer: JsonWriter, metrics: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError) {
            write(writer, metrics, value)
        }

        /**
         * description is optional: an absent key and a JSON null both give a null description, and
         * no missingField check is made.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError {
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError(
                description = description
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters,
                  value: com.netflix.nfgsdk.internal.graphql.data.DeleteSlotMutation.ValidationError) {
            // The key is written even when description is null, so the output always carries it.
            writer.name("description")
            NullableStringAdapter.toJson(writer, adapters, value.description)
        }

        private val RESPONSE_FIELDS: List<String> = listOf("description")
    }
}
