/*
 * Converts the response of the gaming WebSocket access-token creation to and from its Kotlin
 * result classes. CreateTokenData reads the required top-level field and passes its object to
 * CreateTokenResult through obj(true), which buffers the object so it can be rewound.
 * CreateTokenResult uses __typename to choose an adapter. CreateTokenSuccess needs both the token
 * and nonceB64, and CreateTokenFailure needs a reason decoded by FailureReasonAdapter.
 * Serialization walks the same chain and writes fragment fields flat next to __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.createtoken.CreateGamingWebSocketAccessTokenData
import com.netflix.nfgsdk.internal.graphql.data.createtoken.CreateGamingWebSocketAccessTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.createtoken.CreateGamingWebSocketAccessTokenResult
import com.netflix.nfgsdk.internal.graphql.data.createtoken.CreateGamingWebSocketAccessTokenSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.FailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FailureReasonAdapter

object QuerySerializer {
    object CreateTokenData : Adapter<CreateGamingWebSocketAccessTokenData> {
        private val fieldNames = listOf("ngpCreateGamingWebSocketAccessToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenData{
            var createGamingWebSocketAccessToken: CreateGamingWebSocketAccessTokenResult? = null

            while(true) {
                when(reader.selectName(fieldNames)) {
                    // obj(true) is needed because CreateTokenResult.fromJson rewinds the reader to
                    // reread this object for its fragments.
                    0 -> createGamingWebSocketAccessToken = CreateTokenResult.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The JSON key carries the ngp prefix while the Kotlin property does not. Both the
            // missingField message and toJson use the JSON key, and a missing key fails the parse
            // rather than giving a null result.
            return CreateGamingWebSocketAccessTokenData(
                    createGamingWebSocketAccessToken = createGamingWebSocketAccessToken ?: missingField(reader, "ngpCreateGamingWebSocketAccessToken")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenData){
            writer.name("ngpCreateGamingWebSocketAccessToken")
            CreateTokenResult.obj(true).toJson(writer, customScalarAdapters, value.createGamingWebSocketAccessToken)
        }
    }

    object CreateTokenFailure : Adapter<CreateGamingWebSocketAccessTokenFailure> {
        private val fieldNames = listOf("reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenFailure{
            var reason: FailureReason? = null

            while(true) {
                when(reader.selectName(fieldNames)) {
                    // The enum value is decoded by FailureReasonAdapter. Unlike the optional
                    // fields in RemovePlayerBlock, reason is required below, so a failure object
                    // without it fails the parse.
                    0 -> reason = FailureReasonAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateGamingWebSocketAccessTokenFailure(
                    reason = reason ?: missingField(reader, "reason")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenFailure){
            writer.name("reason")
            FailureReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
        }
    }

    object CreateTokenSuccess : Adapter<CreateGamingWebSocketAccessTokenSuccess> {
        /**
         * Index 0 is the token and index 1 is nonceB64, matching the when branches. The keys may
         * arrive in either order because each one is matched by name.
         */
        private val fieldNames = listOf("gamingWebSocketAccessToken", "nonceB64")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenSuccess{
            var gamingWebSocketAccessToken: String? = null
            var nonceB64: String? = null

            while(true) {
                when(reader.selectName(fieldNames)) {
                    0 -> gamingWebSocketAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nonceB64 = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both strings are required. If both are missing, the token is checked first, so it is
            // the one missingField reports.
            return CreateGamingWebSocketAccessTokenSuccess(
                    gamingWebSocketAccessToken = gamingWebSocketAccessToken ?: missingField(reader, "gamingWebSocketAccessToken"),
                    nonceB64 = nonceB64 ?: missingField(reader, "nonceB64")
            )
        }

        /**
         * Both fields are written every time, token first, with no surrounding object, because
         * CreateTokenResult.toJson places them inside the object it has open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenSuccess){
            writer.name("gamingWebSocketAccessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)

            writer.name("nonceB64")
            StringAdapter.toJson(writer, customScalarAdapters, value.nonceB64)
        }
    }

    object CreateTokenResult : Adapter<CreateGamingWebSocketAccessTokenResult> {
        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenResult{
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename neither type condition can be evaluated, so parsing stops here
            // with an IllegalStateException.
            val typename: String = __typename ?: throw IllegalStateException("__typename was not found")

            // Each matching fragment is read again from the start of the object.
            val onSuccess = if (possibleTypes("NGPCreateGamingWebSocketAccessTokenSuccess").evaluate(
                            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The typename loop has consumed the object, so this rewind returns to its start.
                // For typename NGPCreateGamingWebSocketAccessTokenSuccess, this branch reads the
                // token and nonce, and onFailure below stays null.
                reader.rewind()
                CreateTokenSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // This is evaluated separately, not as an else. A typename that matches neither
            // condition yields a result where onSuccess and onFailure are both null.
            val onFailure = if (possibleTypes("NGPCreateGamingWebSocketAccessTokenFailure").evaluate(
                            customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinds again so this read starts at the object's first key, whatever the
                // previous branch consumed.
                reader.rewind()
                CreateTokenFailure.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return CreateGamingWebSocketAccessTokenResult(
                    __typename = typename,
                    onSuccess = onSuccess,
                    onFailure = onFailure
            )
        }

        /**
         * __typename is written first, and the matching fragment's fields follow in the same
         * object, so the output has the flat shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenResult){
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onSuccess?.let { CreateTokenSuccess.toJson(writer, customScalarAdapters, it) }
            value.onFailure?.let { CreateTokenFailure.toJson(writer, customScalarAdapters, it) }
        }
    }
}
