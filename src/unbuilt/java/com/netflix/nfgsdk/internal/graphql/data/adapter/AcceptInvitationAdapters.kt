/*
 * Converts the accept-invitation response between JSON and the AcceptInvitationOperation model
 * classes. AcceptInvitation handles the top-level data object and passes its single field to
 * AcceptInvitationResult through a buffered object wrapper. AcceptInvitationResult reads
 * __typename first. It then rewinds the buffered object and hands it to whichever of the five
 * type-specific adapters matches that name, so at most one of the result's five branch fields is
 * filled. Writing runs the other way: __typename goes out first, then the fields of each non-null
 * branch go into the same JSON object.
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

/**
 * Each nested object implements Adapter, and its fromJson and toJson forward to its own read and
 * write. Other adapters call read and write directly when the reader or writer is already inside
 * the right object.
 */
internal object AcceptInvitationAdapters {
    object AcceptInvitation : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.Data> {
        /**
         * Index 0 in this list is the only selectName result that the read loop acts on.
         */
        private val fieldNames = listOf("ngpFriendship_acceptInvitation")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.Data {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.Data) {
            write(writer, customScalarAdapters, value)
        }
    
        /**
         * Loops over selectName. A result of 0 reads the field, and any other result ends the
         * loop, after which Data is built from what was found.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.Data {
            var _acceptInvitation: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation? = null
            while(true) {
                when(reader.selectName(fieldNames)) {
                    // obj(true) buffers the nested object before AcceptInvitationResult reads it,
                    // which is what lets that reader call rewind() and read the same fields a
                    // second time.
                    0 -> _acceptInvitation = AcceptInvitationResult.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing ngpFriendship_acceptInvitation is not allowed. missingField is called with
            // the reader and the field name instead of returning Data with a null field.
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.Data(
                acceptInvitation = _acceptInvitation ?: missingField(reader, "ngpFriendship_acceptInvitation")
            )
        }
    
        /**
         * Writes only the field name and value; the enclosing object's begin and end are left to
         * the caller.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.Data) {
            writer.name("ngpFriendship_acceptInvitation")
            // The obj wrapper puts AcceptInvitationResult.write between its own object begin and
            // end, so that write emits only bare fields.
            AcceptInvitationResult.obj(true).toJson(writer, customScalarAdapters, value.acceptInvitation)
        }
    }
    
    /**
     * Handles the polymorphic result, where the value of __typename decides which of five concrete
     * shapes is present.
     */
    object AcceptInvitationResult : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation> {
        /**
         * Only __typename is matched in the first pass; every other field is left for the branch
         * adapters after rewind.
         */
        private val typeNameField = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation) {
            write(writer, customScalarAdapters, value)
        }
    
        /**
         * Makes two passes over one buffered object. The first pass finds __typename, then each
         * branch whose type name matches rewinds and reads the object again. Example: for
         * __typename "NGPFriendship_InvitationNotFoundError" only the second check passes, so
         * invitationNotFoundError holds the description and the other four fields are null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(typeNameField)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A result without __typename cannot be routed to any branch, so reading fails here
            // with IllegalStateException before any branch is tried.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            // possibleTypes with one name evaluates to true only when __typename equals that name.
            // The five checks use five different names, so at most one branch is read. An
            // unrecognised __typename leaves all five null and still returns a result.
            val _onAcceptInvitationSuccess: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess? = if (possibleTypes("NGPFriendship_AcceptInvitationSuccess").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
            )) {
                // The first pass consumed the object, so rewind is required for the branch adapter
                // to see the fields from the start. This works only because AcceptInvitation
                // wrapped this adapter with obj(true).
                reader.rewind()
                AcceptInvitationSuccess.read(reader, customScalarAdapters)
            } else {
                null
            }
            val _onNGPFriendship_InvitationNotFoundError: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError? = if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
            )) {
                reader.rewind()
                InvitationNotFoundError.read(reader, customScalarAdapters)
            } else {
                null
            }
            // This branch and the not-found branch carry the same description field but are
            // separate types, told apart only by __typename.
            val _onAcceptInvitationError: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError? = if (possibleTypes("NGPFriendship_AcceptInvitationError").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
            )) {
                reader.rewind()
                AcceptInvitationError.read(reader, customScalarAdapters)
            } else {
                null
            }
            // The two friendship-limit checks come after the error checks. Their order does not
            // change the result, since each check rewinds on its own and the names never overlap.
            val _onCurrentPlayerFriendshipLimitError: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError? = if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
            )) {
                reader.rewind()
                CurrentPlayerFriendshipLimitError.read(reader, customScalarAdapters)
            } else {
                null
            }
            val _onAssociatedPlayerFriendshipLimitError: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError? = if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
            )) {
                reader.rewind()
                AssociatedPlayerFriendshipLimitError.read(reader, customScalarAdapters)
            } else {
                null
            }
            // The result always carries __typename; every branch field is null except the one
            // whose type matched.
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation(
                __typename = __typename,
                success = _onAcceptInvitationSuccess,
                invitationNotFoundError = _onNGPFriendship_InvitationNotFoundError,
                acceptInvitationError = _onAcceptInvitationError,
                currentPlayerFriendshipLimitError = _onCurrentPlayerFriendshipLimitError,
                associatedPlayerFriendshipLimitError = _onAssociatedPlayerFriendshipLimitError
            )
        }
    
        /**
         * Writes __typename and then the fields of any non-null branch straight into the current
         * object, without opening a nested one; the enclosing obj wrapper supplies the braces.
         * Reading the output back depends on __typename being present, since read throws without
         * it.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.NgpFriendshipAcceptInvitation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A value built by read has at most one non-null branch, so at most one senderId or
            // description field follows __typename.
            if (value.success != null) {
                AcceptInvitationSuccess.write(writer, customScalarAdapters, value.success)
            }
            if (value.invitationNotFoundError != null) {
                InvitationNotFoundError.write(writer, customScalarAdapters, value.invitationNotFoundError)
            }
            if (value.acceptInvitationError != null) {
                AcceptInvitationError.write(writer, customScalarAdapters, value.acceptInvitationError)
            }
            if (value.currentPlayerFriendshipLimitError != null) {
                CurrentPlayerFriendshipLimitError.write(writer, customScalarAdapters, value.currentPlayerFriendshipLimitError)
            }
            if (value.associatedPlayerFriendshipLimitError != null) {
                AssociatedPlayerFriendshipLimitError.write(writer, customScalarAdapters, value.associatedPlayerFriendshipLimitError)
            }
        }
    }
    
    /**
     * Reads and writes the success branch, whose only field is senderId.
     */
    object AcceptInvitationSuccess : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess> {
        private val senderIdField = listOf("senderId")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess) {
            write(writer, customScalarAdapters, value)
        }
    
        /**
         * senderId is optional. An absent or null senderId yields a success object with senderId
         * null rather than an error.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess {
            var _senderId: String? = null
            while (true) {
                when(reader.selectName(senderIdField)) {
                    0 -> _senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess(
                senderId = _senderId
            )
        }
    
        /**
         * Emits only the senderId name and value, because AcceptInvitationResult.write has already
         * written __typename into the same object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationSuccess) {
            writer.name("senderId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
        }
    }
    
    /**
     * Reads and writes the not-found branch, whose only field is description.
     */
    object InvitationNotFoundError : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError> {
        private val descriptionField = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError) {
            write(writer, customScalarAdapters, value)
        }
    
        /**
         * As with senderId, a missing description is tolerated and gives null, unlike __typename
         * in AcceptInvitationResult.read.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError {
            var _description: String? = null
            while (true) {
                when(reader.selectName(descriptionField)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError(
                description = _description
            )
        }
    
        /**
         * Writes the key even when description is null, producing "description": null.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnInvitationNotFoundError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
    
    /**
     * Has the same shape as InvitationNotFoundError: one nullable description field, read by the
     * same selectName loop.
     */
    object AcceptInvitationError : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError> {
        private val descriptionField = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError) {
            write(writer, customScalarAdapters, value)
        }
    
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError {
            var _description: String? = null
            while (true) {
                when(reader.selectName(descriptionField)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError(
                description = _description
            )
        }
    
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAcceptInvitationError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
    
    /**
     * Used when __typename is NGPFriendship_CurrentPlayerFriendshipLimitError; like the other
     * error branches, it reads and writes only description.
     */
    object CurrentPlayerFriendshipLimitError : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError> {
        private val descriptionField = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError) {
            write(writer, customScalarAdapters, value)
        }
    
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError {
            var _description: String? = null
            while (true) {
                when(reader.selectName(descriptionField)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError(
                description = _description
            )
        }
    
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnCurrentPlayerFriendshipLimitError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
    
    /**
     * Used for NGPFriendship_AssociatedPlayerFriendshipLimitError, the last of the five checks in
     * AcceptInvitationResult.read; it also holds only a nullable description.
     */
    object AssociatedPlayerFriendshipLimitError : Adapter<com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError> {
        private val descriptionField = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError {
            return read(reader, customScalarAdapters)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError) {
            write(writer, customScalarAdapters, value)
        }
    
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError {
            var _description: String? = null
            while (true) {
                when(reader.selectName(descriptionField)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError(
                description = _description
            )
        }
    
        /**
         * Writes the description key even when its value is null, so the output always has this
         * key after __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.AcceptInvitationOperation.OnAssociatedPlayerFriendshipLimitError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
