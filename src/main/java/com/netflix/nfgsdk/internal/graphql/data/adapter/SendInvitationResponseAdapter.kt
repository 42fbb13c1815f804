/*
 * Reads and writes the JSON result of the friendship send-invitation mutation using Apollo
 * adapters. SendInvitationDataAdapter handles the one top-level field and passes its object to
 * SendInvitationAdapter through a buffered obj wrapper. That adapter reads __typename first. For
 * the result type whose name matches, it rewinds the buffered object and lets a per-type adapter
 * read receiverId or description. Writing runs the same path in reverse: __typename, then the
 * fields of whichever type-specific part is non-null, all in one object. Reading depends on the
 * buffering, because rewind needs the whole nested object held in memory.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.OnNGPFriendship_AssociatedPlayerFriendshipLimitError as AssociatedPlayerLimitError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.OnNGPFriendship_CurrentPlayerFriendshipLimitError as CurrentPlayerLimitError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.OnNGPFriendship_DuplicateInvitationError as DuplicateInvitationError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.OnNGPFriendship_FriendshipAlreadyExistsError as FriendshipAlreadyExistsError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.NgpFriendship_sendInvitation as SendInvitation
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationError as SendInvitationError
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation.OnNGPFriendship_SendInvitationSuccess as SendInvitationSuccess
import java.io.IOException

/**
 * Groups the adapters. None holds mutable state: RESPONSE_NAMES lists are fixed and all parsing
 * state lives in local variables.
 */
object SendInvitationResponseAdapter {
    object SendInvitationDataAdapter : Adapter<Data> {
        /**
         * selectName returns the position in this list of the key it matches, so index 0 in the
         * when below means ngpFriendship_sendInvitation.
         */
        private val RESPONSE_NAMES = listOf("ngpFriendship_sendInvitation")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // Stays null if the key never appears, which sends the return below into missingField
            // instead of building Data with a null field.
            var _ngpFriendship_sendInvitation: SendInvitation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object in memory before SendInvitationAdapter
                    // reads it, which is what lets that adapter call reader.rewind().
                    0 -> _ngpFriendship_sendInvitation = SendInvitationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response lacking the field ends parsing with an exception
            // rather than returning partial Data.
            return Data(
                    ngpFriendship_sendInvitation = _ngpFriendship_sendInvitation ?: missingField(reader, "ngpFriendship_sendInvitation")
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Only the name and value are written here; opening and closing the surrounding object
            // is left to the caller, just as fromJson is handed a reader already inside the
            // object.
            writer.name("ngpFriendship_sendInvitation")
            // For writing, the same obj wrapper emits the braces around the nested object's
            // fields, which the part adapters below never write themselves.
            SendInvitationAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_sendInvitation)
        }
    }

    object SendInvitationAdapter : Adapter<SendInvitation> {
        private val RESPONSE_NAMES = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitation {
            // Must be known before any type check runs, since every branch below compares against
            // it.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept null, so __typename has to arrive as a JSON
                    // string.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // check throws IllegalStateException with this message when the key was absent, before
            // any rewind or part adapter runs.
            check(__typename != null) { "__typename was not found" }

            // Each fragment that applies to __typename re-reads the object from its start

            // NGPFriendship_SendInvitationSuccess
            var onNGPFriendship_SendInvitationSuccess_sendInvitationSuccess: SendInvitationSuccess? = null
            // Each possibleTypes set holds one name and the six names differ, so at most one of
            // these checks passes. Example: __typename "NGPFriendship_DuplicateInvitationError"
            // with description "x" passes only the second check. The result then has
            // onNGPFriendship_DuplicateInvitationError holding "x" and the other five parts null.
            // An unknown type name leaves all six null.
            if (possibleTypes("NGPFriendship_SendInvitationSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The __typename loop may already have consumed keys. Rewinding to the start of
                // the buffered object lets the part adapter see every key again, including any
                // that came before __typename.
                reader.rewind()
                onNGPFriendship_SendInvitationSuccess_sendInvitationSuccess = SendInvitationSuccessAdapter.fromJson(reader, customScalarAdapters)
            }

            // NGPFriendship_DuplicateInvitationError
            var onNGPFriendship_DuplicateInvitationError_sendInvitationError: DuplicateInvitationError? = null
            if (possibleTypes("NGPFriendship_DuplicateInvitationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_DuplicateInvitationError_sendInvitationError = DuplicateInvitationErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // NGPFriendship_FriendshipAlreadyExistsError
            var onNGPFriendship_FriendshipAlreadyExistsError_sendInvitationError: FriendshipAlreadyExistsError? = null
            if (possibleTypes("NGPFriendship_FriendshipAlreadyExistsError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_FriendshipAlreadyExistsError_sendInvitationError = FriendshipAlreadyExistsErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // NGPFriendship_SendInvitationError
            var onNGPFriendship_SendInvitationError_sendInvitationError: SendInvitationError? = null
            // Each block is checked on its own with no else between them, so the order of these
            // blocks does not change which part gets filled.
            if (possibleTypes("NGPFriendship_SendInvitationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_SendInvitationError_sendInvitationError = SendInvitationErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // NGPFriendship_CurrentPlayerFriendshipLimitError
            var onNGPFriendship_CurrentPlayerFriendshipLimitError_sendInvitationError: CurrentPlayerLimitError? = null
            if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_CurrentPlayerFriendshipLimitError_sendInvitationError = CurrentPlayerLimitErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // NGPFriendship_AssociatedPlayerFriendshipLimitError
            var onNGPFriendship_AssociatedPlayerFriendshipLimitError_sendInvitationError: AssociatedPlayerLimitError? = null
            if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPFriendship_AssociatedPlayerFriendshipLimitError_sendInvitationError = AssociatedPlayerLimitErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // __typename is stored even when no part matched, so a value of an unrecognized type
            // still carries its name.
            return SendInvitation(
                    __typename = __typename,
                    onNGPFriendship_SendInvitationSuccess = onNGPFriendship_SendInvitationSuccess_sendInvitationSuccess,
                    onNGPFriendship_DuplicateInvitationError = onNGPFriendship_DuplicateInvitationError_sendInvitationError,
                    onNGPFriendship_FriendshipAlreadyExistsError = onNGPFriendship_FriendshipAlreadyExistsError_sendInvitationError,
                    onNGPFriendship_SendInvitationError = onNGPFriendship_SendInvitationError_sendInvitationError,
                    onNGPFriendship_CurrentPlayerFriendshipLimitError = onNGPFriendship_CurrentPlayerFriendshipLimitError_sendInvitationError,
                    onNGPFriendship_AssociatedPlayerFriendshipLimitError = onNGPFriendship_AssociatedPlayerFriendshipLimitError_sendInvitationError
            )
        }

        /**
         * Writes __typename first and then the fields of each non-null part into the same object,
         * flattening the parts the way fromJson read them from one object.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Part adapters write bare field names without opening an object of their own, so
            // these fields land beside __typename.
            value.onNGPFriendship_SendInvitationSuccess?.let { SendInvitationSuccessAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPFriendship_DuplicateInvitationError?.let { DuplicateInvitationErrorAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPFriendship_FriendshipAlreadyExistsError?.let { FriendshipAlreadyExistsErrorAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPFriendship_SendInvitationError?.let { SendInvitationErrorAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPFriendship_CurrentPlayerFriendshipLimitError?.let { CurrentPlayerLimitErrorAdapter.toJson(writer, customScalarAdapters, it) }
            value.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.let { AssociatedPlayerLimitErrorAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Reads the success part. receiverId is nullable, so an absent or null key gives a null
     * receiverId rather than an error.
     */
    object SendInvitationSuccessAdapter : Adapter<SendInvitationSuccess> {
        private val RESPONSE_NAMES = listOf("receiverId")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationSuccess {
            var receiverId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> receiverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendInvitationSuccess(
                    receiverId = receiverId
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationSuccess) {
            // Written even when null, producing an explicit JSON null instead of dropping the key.
            writer.name("receiverId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
        }
    }

    /**
     * Five error adapters follow with one shape: each reads only description as a nullable string
     * and writes it back, null included, differing only in the type built. This one is filled when
     * __typename is NGPFriendship_CurrentPlayerFriendshipLimitError.
     */
    object CurrentPlayerLimitErrorAdapter : Adapter<CurrentPlayerLimitError> {
        private val RESPONSE_NAMES = listOf("description")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerLimitError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlayerLimitError(
                    description = description
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerLimitError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Filled when __typename is NGPFriendship_DuplicateInvitationError.
     */
    object DuplicateInvitationErrorAdapter : Adapter<DuplicateInvitationError> {
        private val RESPONSE_NAMES = listOf("description")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DuplicateInvitationError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DuplicateInvitationError(
                    description = description
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DuplicateInvitationError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Filled when __typename is NGPFriendship_FriendshipAlreadyExistsError.
     */
    object FriendshipAlreadyExistsErrorAdapter : Adapter<FriendshipAlreadyExistsError> {
        private val RESPONSE_NAMES = listOf("description")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipAlreadyExistsError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FriendshipAlreadyExistsError(
                    description = description
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipAlreadyExistsError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Filled only when __typename is exactly NGPFriendship_SendInvitationError; the limit,
     * duplicate and already-exists errors go to their own adapters instead.
     */
    object SendInvitationErrorAdapter : Adapter<SendInvitationError> {
        private val RESPONSE_NAMES = listOf("description")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendInvitationError(
                    description = description
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendInvitationError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Filled when __typename is NGPFriendship_AssociatedPlayerFriendshipLimitError, the last of
     * the six checks in SendInvitationAdapter.fromJson.
     */
    object AssociatedPlayerLimitErrorAdapter : Adapter<AssociatedPlayerLimitError> {
        private val RESPONSE_NAMES = listOf("description")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssociatedPlayerLimitError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AssociatedPlayerLimitError(
                    description = description
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssociatedPlayerLimitError) {
            writer.name("description")
            // NullableStringAdapter writes JSON null for a null description, so this key appears
            // in every output of this adapter.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
