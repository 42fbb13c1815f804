/*
 * Reads and writes PrivacyUpdate, whose concrete shape is chosen by __typename. fromJson first
 * scans the object only for __typename. It then rewinds and lets each sub-adapter whose type
 * matches read the same object again from its start. toJson writes __typename and then the fields
 * of each sub-object that is set, all into one object.
 */
package app.graphql.adapters

import app.graphql2.PrivacyUpdate
import app.graphql2.PrivacyUpdateError
import app.graphql2.PrivacyUpdateSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PrivacyUpdateAdapter : Adapter<PrivacyUpdate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyUpdate {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With no __typename neither branch can be chosen, so parsing stops with an
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }
        // The first pass has already moved past the fields, so each sub-adapter needs the reader
        // put back at the object's start.
        reader.rewind()
        var onSuccess: PrivacyUpdateSuccess? = null
        // evaluate tests whether __typename is one of the listed types.
        // "NGPPlayerPrivacy_UpdatePrivacySettingSuccess" fills onSuccess and leaves onError null,
        // and a typename matching neither type leaves both null.
        if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingSuccess").evaluate(customScalarAdapters.variables(), __typename)) {
            onSuccess = PrivacyUpdateSuccessAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        var onError: PrivacyUpdateError? = null
        if (possibleTypes("NGPPlayerPrivacy_UpdatePrivacySettingError").evaluate(customScalarAdapters.variables(), __typename)) {
            onError = PrivacyUpdateErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        return PrivacyUpdate(
            __typename = __typename,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    /**
     * Sub-object fields go directly after __typename without a nested name, so the output stays
     * one flat object that fromJson can read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyUpdate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.onSuccess != null) {
            PrivacyUpdateSuccessAdapter.toJson(writer, customScalarAdapters, value.onSuccess)
        }
        if (value.onError != null) {
            PrivacyUpdateErrorAdapter.toJson(writer, customScalarAdapters, value.onError)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
