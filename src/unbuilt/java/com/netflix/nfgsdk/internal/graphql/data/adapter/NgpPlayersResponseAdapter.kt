/*
 * Converts the JSON of a player lookup response to and from model objects, using the Apollo Kotlin
 * Adapter interface. NgpPlayersAdapter reads the top-level "ngpPlayers" list and passes each
 * element to PlayerResultAdapter. PlayerResultAdapter reads "__typename" first, then rewinds the
 * buffered element and hands it to the adapter whose type name matched. The matched adapters go
 * deeper: IdPresenceAdapter to StatusAdapter to AppAdapter, and the two error adapters to their
 * localized-description adapters. Every toJson writes field names in a fixed order and relies on
 * the obj() wrapper or the caller to open and close each object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.model.App
import com.netflix.nfgsdk.internal.graphql.data.model.LookupLocalizedDescription
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.model.NgpPlayersData
import com.netflix.nfgsdk.internal.graphql.data.model.NotFoundLocalizedDescription
import com.netflix.nfgsdk.internal.graphql.data.model.OnNgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.model.OnNgpPlayerLookupError
import com.netflix.nfgsdk.internal.graphql.data.model.OnNgpPlayerNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.model.Presence
import com.netflix.nfgsdk.internal.graphql.data.type.AppType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppTypeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter

/**
 * Groups the adapters as singleton objects; none keeps state between calls apart from its constant
 * list of names.
 */
object NgpPlayersResponseAdapter {
    object NgpPlayersAdapter : Adapter<NgpPlayersData> {
        /**
         * These are the field names this adapter recognises; selectName returns an index into this
         * list, so "ngpPlayers" maps to 0.
         */
        private val RESPONSE_NAMES = listOf("ngpPlayers")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersData {
            // This stays null if the key never appears, so a response without "ngpPlayers" yields
            // a data object with a null list rather than an error.
            var ngpPlayers: List<NgpPlayer>? = null
            while (true) {
                // Each pass reads one recognised field, and any result outside the list's indices
                // leaves the loop; every adapter below uses the same pattern.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each list element so PlayerResultAdapter can rewind it
                    // after reading __typename. list() parses a JSON array, and nullable() lets a
                    // JSON null through as a null list, while each element must still be a
                    // non-null object.
                    0 -> ngpPlayers = PlayerResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NgpPlayersData(
                ngpPlayers = ngpPlayers
            )
        }

        /**
         * Writes only the field name and value; the braces of the enclosing object come from the
         * caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayersData) {
            writer.name("ngpPlayers")
            // Uses the same wrapper chain as reading, so a null list is written as JSON null and
            // each element goes through PlayerResultAdapter inside its own object.
            PlayerResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
        }

    }

    /**
     * Decodes one list element, whose concrete shape depends on its __typename.
     */
    object PlayerResultAdapter : Adapter<NgpPlayer> {
        /**
         * Only __typename is selected here; the element's other fields are read later by the
         * adapter chosen below, after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayer {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The other adapters call missingField, but this check throws IllegalStateException
            // with its own message when the element has no __typename key.
            checkNotNull(__typename) { "__typename was not found" }

            // NGPPlayer
            var asNGPPlayer: OnNgpPlayer? = null
            // possibleTypes builds a condition that holds when __typename is in the given set, and
            // falseVariables and deferredFragmentIdentifiers are passed through from
            // customScalarAdapters. Each of the three checks names a single, different type, so at
            // most one branch runs. An unknown __typename leaves all three results null.
            if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() moves the buffered reader back to the start of this element, which is
                // why the outer obj(true) is needed; without it the subtype adapter would start
                // where the __typename loop stopped. For example, for
                // {"__typename":"NGPPlayer","id":"p1"}, the first loop consumes "__typename", and
                // the rewind lets IdPresenceAdapter read "id" from the start.
                asNGPPlayer = IdPresenceAdapter.fromJson(reader.apply { rewind() }, customScalarAdapters)
            }

            // NGPPlayerNotFoundError
            var asNGPPlayerNotFoundError: OnNgpPlayerNotFoundError? = null
            if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // For {"__typename":"NGPPlayerNotFoundError","playerId":"p7"}, the NGPPlayer check
                // fails and this one passes. PlayerFieldsAdapter then re-reads the element from
                // its start, yielding playerId "p7" and a null localizedDescription.
                asNGPPlayerNotFoundError = PlayerFieldsAdapter.fromJson(reader.apply { rewind() }, customScalarAdapters)
            }

            // NGPPlayerLookupError
            var asNGPPlayerLookupError: OnNgpPlayerLookupError? = null
            if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                asNGPPlayerLookupError = PlayerAdapter.fromJson(reader.apply { rewind() }, customScalarAdapters)
            }

            // The result always carries __typename; a caller tells the cases apart by which of the
            // three as... properties is non-null.
            return NgpPlayer(
                __typename = __typename,
                asNGPPlayer = asNGPPlayer,
                asNGPPlayerNotFoundError = asNGPPlayerNotFoundError,
                asNGPPlayerLookupError = asNGPPlayerLookupError
            )
        }

        /**
         * Writes __typename first, then lets whichever subtype is set add its fields to the same
         * open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // NGPPlayer
            if (value.asNGPPlayer != null) {
                IdPresenceAdapter.toJson(writer, customScalarAdapters, value.asNGPPlayer)
            }
            // NGPPlayerNotFoundError
            if (value.asNGPPlayerNotFoundError != null) {
                PlayerFieldsAdapter.toJson(writer, customScalarAdapters, value.asNGPPlayerNotFoundError)
            }
            // NGPPlayerLookupError
            if (value.asNGPPlayerLookupError != null) {
                PlayerAdapter.toJson(writer, customScalarAdapters, value.asNGPPlayerLookupError)
            }
        }

    }

    /**
     * Holds the fields of a found player: a required id and an optional presence object.
     */
    object IdPresenceAdapter : Adapter<OnNgpPlayer> {
        private val RESPONSE_NAMES = listOf("id", "presence")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayer {
            var id: String? = null
            var presence: Presence? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without buffering is enough here because nothing inside presence is
                    // rewound; nullable() maps a JSON null to a null presence.
                    1 -> presence = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so past this line id is non-null. An absent id fails the whole
            // element instead of producing a player without one.
            if (id == null) missingField(reader, "id")
            return OnNgpPlayer(
                id = id,
                presence = presence
            )
        }

        /**
         * Writes presence as JSON null when it is null, so the key always appears in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("presence")
            StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
        }

    }

    /**
     * Every presence field is optional: a missing key or a JSON null leaves the matching property
     * null, and no field is checked after the loop.
     */
    object StatusAdapter : Adapter<Presence> {
        private val RESPONSE_NAMES = listOf("status", "activeAt", "app", "isPlayingSameGame")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presence {
            var status: PresenceStatus? = null
            // This is typed Any because NullableAnyAdapter returns whatever JSON value the reader
            // finds, such as a string, number, map or list, without converting it.
            var activeAt: Any? = null
            var app: App? = null
            var isPlayingSameGame: Boolean? = null
            while (true) {
                // For the key "app", selectName returns 2, the third entry of RESPONSE_NAMES,
                // which selects the AppAdapter branch.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status = PresenceStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> app = AppAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> isPlayingSameGame = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Presence(
                status = status,
                activeAt = activeAt,
                app = app,
                isPlayingSameGame = isPlayingSameGame
            )
        }

        /**
         * Writes all four keys in the same order as RESPONSE_NAMES, with JSON null for each unset
         * property.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
            writer.name("status")
            PresenceStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("activeAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
            writer.name("app")
            AppAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
            writer.name("isPlayingSameGame")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayingSameGame)
        }

    }

    /**
     * Reads the app section of a presence; both type and title are optional.
     */
    object AppAdapter : Adapter<App> {
        private val RESPONSE_NAMES = listOf("type", "title")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
            var type: AppType? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AppTypeAdapter converts the JSON value to AppType, and nullable() lets a
                    // JSON null through as null.
                    0 -> type = AppTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return App(
                type = type,
                title = title
            )
        }

        /**
         * Both keys are always written, null values included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: App) {
            writer.name("type")
            AppTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

    }

    // NGPPlayerLookupError
    object PlayerAdapter : Adapter<OnNgpPlayerLookupError> {
        /**
         * __typename is listed here too because the reader was rewound to the element start, so
         * this adapter reads the same __typename the dispatcher already read.
         */
        private val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayerLookupError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: LookupLocalizedDescription? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The description object is read by ValueHolderAdapter and may be absent or
                    // null.
                    2 -> localizedDescription = ValueHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both checks throw through missingField, so a lookup error lacking either field fails
            // instead of being returned half filled.
            if (__typename == null) missingField(reader, "__typename")
            if (playerId == null) missingField(reader, "playerId")
            return OnNgpPlayerLookupError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription
            )
        }

        /**
         * Writes __typename and playerId as non-null strings, then localizedDescription as an
         * object or JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayerLookupError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            ValueHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }

    }

    /**
     * Holds a single optional text value for a lookup error's description.
     */
    object ValueHolderAdapter : Adapter<LookupLocalizedDescription> {
        private val RESPONSE_NAMES = listOf("value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupLocalizedDescription {
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LookupLocalizedDescription(
                value = value
            )
        }

        /**
         * Always writes the "value" key, as JSON null when the value is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LookupLocalizedDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

    }

    // NGPPlayerNotFoundError
    object PlayerFieldsAdapter : Adapter<OnNgpPlayerNotFoundError> {
        /**
         * Uses the same field set as PlayerAdapter, including __typename for the same rewind
         * reason. Here the description goes to ValueAdapter and becomes a
         * NotFoundLocalizedDescription.
         */
        private val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayerNotFoundError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: NotFoundLocalizedDescription? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These are the same required fields as for the lookup error: a missing __typename or
            // playerId throws.
            if (__typename == null) missingField(reader, "__typename")
            if (playerId == null) missingField(reader, "playerId")
            return OnNgpPlayerNotFoundError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription
            )
        }

        /**
         * Field order matches RESPONSE_NAMES: __typename, playerId, then localizedDescription or
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayerNotFoundError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }

    }

    /**
     * Has the same shape as ValueHolderAdapter but produces the not-found description type; a
     * missing "value" key leaves value null.
     */
    object ValueAdapter : Adapter<NotFoundLocalizedDescription> {
        private val RESPONSE_NAMES = listOf("value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotFoundLocalizedDescription {
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NotFoundLocalizedDescription(
                value = value
            )
        }

        /**
         * Writes "value" even when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotFoundLocalizedDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

    }

}
