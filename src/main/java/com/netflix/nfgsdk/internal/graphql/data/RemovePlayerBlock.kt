/*
 * Converts the JSON response of the player-block removal mutation to and from its Kotlin classes
 * through four adapter objects. RemoveBlockField handles the top-level data object and passes the
 * nested result to RemoveBlockResult, wrapped with obj(true) so that object is buffered and can be
 * rewound. RemoveBlockResult reads __typename first. It then rereads the same object with
 * RemoveBlockSuccess or NotFoundError, depending on which type condition the typename satisfies.
 * Writing follows the same chain, with fragment fields placed flat beside __typename in one
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data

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
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyRemoveBlockMutation.Data as RemovePlayerBlockData
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyRemoveBlockMutation.NgpPlayerPrivacy_removePlayerBlock as RemovePlayerBlockResult
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyRemoveBlockMutation.OnNGPPlayerPrivacy_PlayerBlockNotFoundError as PlayerBlockNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyRemoveBlockMutation.OnNGPPlayerPrivacy_RemovePlayerBlockSuccess as RemovePlayerBlockSuccess

object RemovePlayerBlock {
    object NotFoundError : Adapter<PlayerBlockNotFoundError> {
        /**
         * The position in this list is the index selectName returns, so 0 maps to description in
         * the loop below.
         */
        private val fieldNames = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerBlockNotFoundError {
            var description: String? = null

            // Reads keys until selectName yields anything other than 0. Because description is
            // nullable, an absent or null value leaves null in the result and raises no error.
            while(true) {
                when(reader.selectName(fieldNames)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PlayerBlockNotFoundError(
                    description = description
            )
        }

        /**
         * Writes only the field and no beginObject or endObject, because RemoveBlockResult.toJson
         * calls this inside the object it already has open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerBlockNotFoundError){
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object RemoveBlockField : Adapter<RemovePlayerBlockData> {
        private val fieldNames = listOf("ngpPlayerPrivacy_removePlayerBlock")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockData {
            var ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlockResult? = null

            while(true) {
                when(reader.selectName(fieldNames)) {
                    // obj(true) buffers the nested object, and that buffering is what lets
                    // RemoveBlockResult.fromJson call rewind to reread it for each fragment.
                    0 -> ngpPlayerPrivacy_removePlayerBlock = RemoveBlockResult.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The field is required. If the key never appeared, the variable is still null and
            // missingField fails the parse instead of producing a partial Data.
            return RemovePlayerBlockData(
                    ngpPlayerPrivacy_removePlayerBlock = ngpPlayerPrivacy_removePlayerBlock ?: missingField(reader, "ngpPlayerPrivacy_removePlayerBlock")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockData){
            writer.name("ngpPlayerPrivacy_removePlayerBlock")
            RemoveBlockResult.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_removePlayerBlock)
        }
    }

    object RemoveBlockResult : Adapter<RemovePlayerBlockResult> {
        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockResult {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename decides which fragments apply, so a response object without it cannot be
            // parsed and throws here.
            val typename: String = __typename ?: throw IllegalStateException("__typename was not found")

            // Each matching fragment is read again from the start of the object.
            val onSuccess = if (possibleTypes("NGPPlayerPrivacy_RemovePlayerBlockSuccess").evaluate(
                            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The typename loop above has already consumed the object, so without this rewind
                // RemoveBlockSuccess would find no unblockedId to read.
                reader.rewind()
                RemoveBlockSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // This is checked on its own rather than as an else. For typename
            // NGPPlayerPrivacy_PlayerBlockNotFoundError the success check fails, onSuccess stays
            // null, and this branch rewinds and reads description. A typename that matches neither
            // condition gives a result with both fragments null.
            val onNotFoundError = if (possibleTypes("NGPPlayerPrivacy_PlayerBlockNotFoundError").evaluate(
                            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                NotFoundError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return RemovePlayerBlockResult(
                    __typename = typename,
                    onNGPPlayerPrivacy_RemovePlayerBlockSuccess = onSuccess,
                    onNGPPlayerPrivacy_PlayerBlockNotFoundError = onNotFoundError
            )
        }

        /**
         * Fragment fields are written into the same object right after __typename, which matches
         * the flat object fromJson reads. A null fragment adds nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockResult){
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess?.let { RemoveBlockSuccess.toJson(writer, customScalarAdapters, it) }
            value.onNGPPlayerPrivacy_PlayerBlockNotFoundError?.let { NotFoundError.toJson(writer, customScalarAdapters, it) }
        }
    }

    object RemoveBlockSuccess : Adapter<RemovePlayerBlockSuccess> {
        private val fieldNames = listOf("unblockedId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockSuccess {
            var unblockedId: String? = null

            // This is the same pattern as NotFoundError: unblockedId is optional, so a missing key
            // leaves it null.
            while(true) {
                when(reader.selectName(fieldNames)) {
                    0 -> unblockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return RemovePlayerBlockSuccess(
                    unblockedId = unblockedId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockSuccess){
            writer.name("unblockedId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
        }
    }
}
