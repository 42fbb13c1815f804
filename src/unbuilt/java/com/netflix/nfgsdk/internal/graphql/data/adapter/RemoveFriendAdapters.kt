/*
 * Converts the response data of RemoveFriendMutation between JSON and its Kotlin classes in both
 * directions. RemoveFriend handles the top-level data object and passes its single field to
 * RemoveFriendResult, which first reads __typename, then rewinds the buffered object and lets the
 * adapter for each matching result type read its fields from the start. Because the three type
 * names differ, a parsed result carries at most one non-null branch. Writing mirrors this:
 * __typename and the fields of every non-null branch go into one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation

/**
 * Each nested adapter forwards fromJson and toJson to its own read and write, and
 * RemoveFriendResult calls the branch adapters' read and write directly so their fields share the
 * object that holds __typename.
 */
object RemoveFriendAdapters {
    // Main mutation adapter
    object RemoveFriend : Adapter<RemoveFriendMutation.Data> {
        /**
         * The reader must already be inside the data object; read consumes no opening brace.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.Data = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.Data,
        ) = write(writer, customScalarAdapters, value)

        /**
         * selectName returns the index of the matching entry, so 0 is the only index the loop acts
         * on.
         */
        private val names: List<String> =
            listOf(
                "ngpFriendship_removeFriend",
            )

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.Data {
            // Starts null so a response lacking the field can be detected after the loop.
            var ngpFriendshipRemoveFriend: RemoveFriendMutation.NgpFriendshipRemoveFriend? = null

            // Reads names until selectName gives anything other than 0; a repeated field
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(names)) {
                    // obj(true) makes the nested adapter open and close the result object and
                    // buffer it, which RemoveFriendResult.read relies on when it calls
                    // reader.rewind().
                    0 -> ngpFriendshipRemoveFriend = RemoveFriendResult.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws when the field never appeared, so Data is never built with a
            // null result.
            return RemoveFriendMutation.Data(
                ngpFriendshipRemoveFriend = ngpFriendshipRemoveFriend ?: missingField(reader, "ngpFriendship_removeFriend"),
            )
        }

        /**
         * Like read, this expects the caller to have opened the data object already.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.Data,
        ) {
            writer.name("ngpFriendship_removeFriend")
            // obj(true) puts the result in its own nested object, matching how read consumes it.
            RemoveFriendResult.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendshipRemoveFriend)
        }
    }

    // Main response union adapter
    object RemoveFriendResult : Adapter<RemoveFriendMutation.NgpFriendshipRemoveFriend> {
        /**
         * Reached through obj(true) from RemoveFriend, which handles the braces and buffering
         * around read.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.NgpFriendshipRemoveFriend = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.NgpFriendshipRemoveFriend,
        ) = write(writer, customScalarAdapters, value)

        /**
         * Only __typename is read in the first pass; each result type's own fields are read after
         * a rewind.
         */
        private val names: List<String> =
            listOf(
                "__typename",
            )

        /**
         * For {"__typename":"NGPFriendship_FriendshipNotFoundError","description":"gone"}, the
         * first pass sets __typename, only the second type check passes, the reader is rewound and
         * FriendshipNotFoundError.read yields description "gone", giving a result with that branch
         * set and the other two null.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.NgpFriendshipRemoveFriend {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    // A JSON null here does not yield null; StringAdapter expects a string value.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing __typename is an error rather than a result with every branch null.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }

            var asNGPFriendshipRemoveFriendSuccess: RemoveFriendMutation.OnRemoveFriendSuccess? = null
            // evaluate is true when __typename is among the listed possible types, here a single
            // name; the other arguments come from customScalarAdapters and the path is null.
            if (possibleTypes("NGPFriendship_RemoveFriendSuccess").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                // rewind goes back to the start of the buffered object so the branch adapter sees
                // every field, including ones the first pass went past.
                reader.rewind()
                // read is called directly, not through obj(), because the branch fields sit in the
                // same object as __typename.
                asNGPFriendshipRemoveFriendSuccess = RemoveFriendSuccess.read(reader, customScalarAdapters)
            }

            var asNGPFriendshipFriendshipNotFoundError: RemoveFriendMutation.OnFriendshipNotFoundError? = null
            // Tested independently of the success check; with distinct type names at most one of
            // the three tests can pass.
            if (possibleTypes("NGPFriendship_FriendshipNotFoundError").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                // Each branch needs its own rewind, since the previous read may have moved the
                // reader.
                reader.rewind()
                asNGPFriendshipFriendshipNotFoundError = FriendshipNotFoundError.read(reader, customScalarAdapters)
            }

            var asNGPFriendshipRemoveFriendError: RemoveFriendMutation.OnRemoveFriendError? = null
            if (possibleTypes("NGPFriendship_RemoveFriendError").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
            ) {
                reader.rewind()
                asNGPFriendshipRemoveFriendError = RemoveFriendError.read(reader, customScalarAdapters)
            }

            // If __typename names none of the three types, all branch fields are null and only the
            // type name is kept.
            return RemoveFriendMutation.NgpFriendshipRemoveFriend(
                __typename = __typename,
                asNGPFriendshipRemoveFriendSuccess = asNGPFriendshipRemoveFriendSuccess,
                asNGPFriendshipFriendshipNotFoundError = asNGPFriendshipFriendshipNotFoundError,
                asNGPFriendshipRemoveFriendError = asNGPFriendshipRemoveFriendError,
            )
        }

        /**
         * Writes into the result object already opened by the obj(true) wrapper, so __typename and
         * branch fields end up as siblings.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.NgpFriendshipRemoveFriend,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Each non-null branch adds its fields to this same object; with no branch set, only
            // __typename is written.
            if (value.asNGPFriendshipRemoveFriendSuccess != null) {
                RemoveFriendSuccess.write(writer, customScalarAdapters, value.asNGPFriendshipRemoveFriendSuccess)
            }

            if (value.asNGPFriendshipFriendshipNotFoundError != null) {
                FriendshipNotFoundError.write(writer, customScalarAdapters, value.asNGPFriendshipFriendshipNotFoundError)
            }

            if (value.asNGPFriendshipRemoveFriendError != null) {
                RemoveFriendError.write(writer, customScalarAdapters, value.asNGPFriendshipRemoveFriendError)
            }
        }
    }

    // NGPFriendship_RemoveFriendSuccess adapter
    object RemoveFriendSuccess : Adapter<RemoveFriendMutation.OnRemoveFriendSuccess> {
        /**
         * Called only after RemoveFriendResult has matched the success type name.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.OnRemoveFriendSuccess = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.OnRemoveFriendSuccess,
        ) = write(writer, customScalarAdapters, value)

        private val names: List<String> =
            listOf(
                "playerId",
            )

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.OnRemoveFriendSuccess {
            // Null when playerId is absent or JSON null; neither case is an error here, unlike a
            // missing __typename.
            var playerId: String? = null

            // Reads from the start of the object after the rewind in RemoveFriendResult.read; the
            // loop ends at the first selectName result other than 0.
            loop@ while (true) {
                when (reader.selectName(names)) {
                    // NullableStringAdapter accepts JSON null, so a null playerId does not throw.
                    0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return RemoveFriendMutation.OnRemoveFriendSuccess(
                playerId = playerId,
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.OnRemoveFriendSuccess,
        ) {
            // __typename is not written here; RemoveFriendResult.write has already written it into
            // the same object.
            writer.name("playerId")
            // A null playerId is written as JSON null rather than omitted.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    // NGPFriendship_FriendshipNotFoundError adapter
    object FriendshipNotFoundError : Adapter<RemoveFriendMutation.OnFriendshipNotFoundError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.OnFriendshipNotFoundError = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.OnFriendshipNotFoundError,
        ) = write(writer, customScalarAdapters, value)

        /**
         * Shares its only field name, description, with RemoveFriendError; which adapter reads it
         * depends only on __typename.
         */
        private val names: List<String> =
            listOf(
                "description",
            )

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.OnFriendshipNotFoundError {
            // Stays null if the object has no description field or it is JSON null.
            var description: String? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return RemoveFriendMutation.OnFriendshipNotFoundError(
                description = description,
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.OnFriendshipNotFoundError,
        ) {
            // Adds description beside __typename in the object RemoveFriendResult.write is
            // filling.
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    // NGPFriendship_RemoveFriendError adapter
    object RemoveFriendError : Adapter<RemoveFriendMutation.OnRemoveFriendError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.OnRemoveFriendError = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.OnRemoveFriendError,
        ) = write(writer, customScalarAdapters, value)

        /**
         * Same single-field layout as FriendshipNotFoundError; the two are told apart only by
         * __typename.
         */
        private val names: List<String> =
            listOf(
                "description",
            )

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveFriendMutation.OnRemoveFriendError {
            // Stays null when description is absent or JSON null, and the result is still built.
            var description: String? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return RemoveFriendMutation.OnRemoveFriendError(
                description = description,
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveFriendMutation.OnRemoveFriendError,
        ) {
            writer.name("description")
            // A null description is written as JSON null, keeping the field name in the output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
