/*
 * Converts PlayerData query responses between JSON and Kotlin objects, in both directions.
 * ResponseAdapter reads the ngpPlayer field through a buffered PlayerAdapter. PlayerAdapter reads
 * __typename first. For each possible type that matches, it rewinds the buffer so
 * NgpPlayerAdapter, NotFoundErrorAdapter or LookupErrorAdapter can read the same object again from
 * its start. NgpPlayerAdapter in turn rewinds once per fragment adapter, so every read that relies
 * on rewind() needs the buffered reader set up by obj(true). Writing walks the same tree, emitting
 * __typename followed by whichever parts are non-null, while MessageAdapter and
 * LookupMessageAdapter handle the nested localizedDescription objects.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.PlayerData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsAdapters.PlayerDetailsAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerOptionsAdapters.PlayerOptionsAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerSettingsAdapters.PlayerSettingsAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerStateAdapters.PlayerStateAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SystemMetricsCollector.PlayerStatsAdapter

object PlayerAdapters {
    /**
     * Top-level adapter for the query response, whose only field is ngpPlayer.
     */
    object ResponseAdapter : Adapter<PlayerData.Response> {
        /**
         * selectName returns an index into this list, and any other result ends the read loop, so
         * the list order fixes the when branches.
         */
        private val NAMES = listOf("ngpPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.Response {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.Response) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.Response {
            var ngpPlayer: PlayerData.Player? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    // Buffered so the player adapter can rewind while reading fragments
                    0 -> ngpPlayer = PlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response has no ngpPlayer key, or it holds JSON null, the Response is built
            // with a null player.
            return PlayerData.Response(ngpPlayer)
        }

        /**
         * Writes only the field name and its value; beginning and ending the surrounding JSON
         * object is left to the caller, as obj() does when it wraps an adapter.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.Response) {
            writer.name("ngpPlayer")
            // nullable() emits JSON null for a null ngpPlayer, and obj(true) wraps the player
            // fields in their own object.
            PlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
        }
    }

    /**
     * Reads an object whose contents depend on __typename and maps it to typed parts, leaving each
     * part null when its type does not match.
     */
    object PlayerAdapter : Adapter<PlayerData.Player> {
        private val NAMES = listOf("__typename")

        /**
         * fromJson and toJson delegate to read and write, which other adapters here call directly
         * to handle the fields of an object that is already open.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.Player {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.Player) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.Player {
            var __typename: String? = null
            // Only __typename is listed, so the loop stops at the first result other than 0, after
            // the reader has moved past the fields it scanned; the rewinds below return to the
            // object's start.
            while (reader.selectName(NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // check throws IllegalStateException here, while the other adapters in this file
            // report a missing field through missingField.
            check(__typename != null) { "__typename was not found" }

            // Each branch is read only when the typename matches it
            var ngpPlayer: PlayerData.NgpPlayer? = null
            // Each possibleTypes set holds one name, so at most one branch matches; for example,
            // __typename NGPPlayerNotFoundError fills only notFoundError, and a typename outside
            // all three leaves every part null.
            if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() relies on the buffered reader created by obj(true) in ResponseAdapter.
                reader.rewind()
                ngpPlayer = NgpPlayerAdapter.read(reader, customScalarAdapters)
            }

            var notFoundError: PlayerData.NotFoundError? = null
            if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                notFoundError = NotFoundErrorAdapter.read(reader, customScalarAdapters)
            }

            var lookupError: PlayerData.LookupError? = null
            if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                lookupError = LookupErrorAdapter.read(reader, customScalarAdapters)
            }

            return PlayerData.Player(__typename, ngpPlayer, notFoundError, lookupError)
        }

        /**
         * The typed parts write their fields into the same object after __typename, with no nested
         * object of their own; null parts add nothing.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.ngpPlayer != null) {
                NgpPlayerAdapter.write(writer, customScalarAdapters, value.ngpPlayer)
            }
            if (value.notFoundError != null) {
                NotFoundErrorAdapter.write(writer, customScalarAdapters, value.notFoundError)
            }
            if (value.lookupError != null) {
                LookupErrorAdapter.write(writer, customScalarAdapters, value.lookupError)
            }
        }
    }

    /**
     * Reads one NGPPlayer object by passing it, from start to finish, through five fragment
     * adapters and collecting their results alongside __typename.
     */
    object NgpPlayerAdapter : Adapter<PlayerData.NgpPlayer> {
        private val NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.NgpPlayer {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.NgpPlayer) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.NgpPlayer {
            var __typename: String? = null
            // This pass only picks up __typename; the fragment adapters below read the rest from
            // rewound positions.
            while (reader.selectName(NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            
            // Every fragment reads the same object again from its start
            reader.rewind()
            val details = PlayerDetailsAdapter.read(reader, customScalarAdapters)

            reader.rewind()
            val playerState = PlayerStateAdapter.read(reader, customScalarAdapters)

            reader.rewind()
            val stats = PlayerStatsAdapter.read(reader, customScalarAdapters)

            reader.rewind()
            val settings = PlayerSettingsAdapter.read(reader, customScalarAdapters)

            reader.rewind()
            val options = PlayerOptionsAdapter.read(reader, customScalarAdapters)

            // The __typename check runs after all five fragment reads, so those reads happen even
            // when the field is missing; missingField then throws, naming the field.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return PlayerData.NgpPlayer(__typename, details, playerState, stats, settings, options)
        }

        /**
         * Fragment writers add their fields into the current object after __typename, in the same
         * order in which the fragments are read.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.NgpPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PlayerDetailsAdapter.write(writer, customScalarAdapters, value.details)
            PlayerStateAdapter.write(writer, customScalarAdapters, value.state)
            PlayerStatsAdapter.write(writer, customScalarAdapters, value.stats)
            PlayerSettingsAdapter.write(writer, customScalarAdapters, value.settings)
            PlayerOptionsAdapter.write(writer, customScalarAdapters, value.options)
        }
    }

    /**
     * Reads the NGPPlayerLookupError shape: a required __typename and playerId plus an optional
     * localizedDescription object, with the fields accepted in any order.
     */
    object LookupErrorAdapter : Adapter<PlayerData.LookupError> {
        private val NAMES = listOf("__typename", "playerId", "localizedDescription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.LookupError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.LookupError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.LookupError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: PlayerData.LookupMessage? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This obj() is unbuffered because LookupMessageAdapter reads its object once
                    // and never rewinds.
                    2 -> localizedDescription = LookupMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename and playerId are required; for example,
            // {"__typename":"NGPPlayerLookupError","playerId":"p1"} yields a LookupError whose
            // localizedDescription is null.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (playerId == null) {
                missingField(reader, "playerId")
            }
            return PlayerData.LookupError(__typename, playerId, localizedDescription)
        }

        /**
         * All three keys are always written, with localizedDescription as JSON null when it is
         * absent.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.LookupError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            LookupMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * Follows the same field rules as LookupErrorAdapter, but localizedDescription is read as a
     * PlayerData.Message through MessageAdapter.
     */
    object NotFoundErrorAdapter : Adapter<PlayerData.NotFoundError> {
        private val NAMES = listOf("__typename", "playerId", "localizedDescription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.NotFoundError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.NotFoundError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.NotFoundError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: PlayerData.Message? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = MessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a NotFoundError is only built when both required strings
            // were present.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (playerId == null) {
                missingField(reader, "playerId")
            }
            return PlayerData.NotFoundError(__typename, playerId, localizedDescription)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.NotFoundError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            MessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * Reads the localizedDescription object of a not-found error; its value may be missing or JSON
     * null, and both cases give Message(null).
     */
    object MessageAdapter : Adapter<PlayerData.Message> {
        private val NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.Message {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.Message) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.Message {
            var value: String? = null
            // NAMES has one entry, so any result other than 0 ends the loop.
            while (reader.selectName(NAMES) == 0) {
                value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return PlayerData.Message(value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.Message) {
            // The value key is always written, as JSON null when value is null.
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Follows the same reading and writing rules as MessageAdapter, producing
     * PlayerData.LookupMessage for lookup errors.
     */
    object LookupMessageAdapter : Adapter<PlayerData.LookupMessage> {
        private val NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.LookupMessage {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.LookupMessage) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData.LookupMessage {
            var value: String? = null
            while (reader.selectName(NAMES) == 0) {
                value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return PlayerData.LookupMessage(value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData.LookupMessage) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
