package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * An effect the server asks the client to run; __typename names which one (e.g. CLCSNavigateBack).
 * A CLCSSubmitAction carries the serverAction it submits and the keys of the (required) input
 * fields whose values it sends.
 */
data class EffectFragment(
    private val __typename: String,
    private val serverAction: String? = null,
    private val inputFields: List<String>? = null,
) : Fragment.Data {
    fun __typename(): String = __typename
    fun serverAction(): String? = serverAction
    fun inputFields(): List<String>? = inputFields

    object EffectFragmentAdapter : Adapter<EffectFragment> {
        private val RESPONSE_NAMES = listOf("__typename", "serverAction", "inputFields")
        private val keys = StringAdapter.list().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EffectFragment {
            var __typename: String? = null
            var serverAction: String? = null
            var inputFields: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> serverAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> inputFields = keys.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EffectFragment(__typename ?: missingField(reader, "__typename"), serverAction, inputFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EffectFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
            writer.name("serverAction")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.serverAction())
            writer.name("inputFields")
            keys.toJson(writer, customScalarAdapters, value.inputFields())
        }
    }
}
