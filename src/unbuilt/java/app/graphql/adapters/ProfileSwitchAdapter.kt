/*
 * Reads and writes a GraphQLError for the profile-switch result. __typename decides whether
 * ProfileSwitchSuccessAdapter fills onSuccess, ProfileSwitchFailureAdapter fills onFailure, or
 * neither. Parsing takes two passes over one object: the first finds __typename, then each
 * matching branch rewinds and reads the object again.
 */
package app.graphql.adapters

import app.graphql2.ErrorInfo
import app.graphql2.GraphQLError
import app.graphql2.ProfileResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ProfileSwitchAdapter : Adapter<GraphQLError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphQLError {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither branch can be picked without a typename, so the check throws
        // IllegalStateException rather than returning an empty result.
        check(__typename != null) { "__typename was not found" }
        reader.rewind()
        var onSuccess: ProfileResponse? = null
        // Only "NGPProfileSwitchSuccess" fills onSuccess. A failure typename goes to the next
        // branch, and any other typename keeps both fields null.
        if (possibleTypes("NGPProfileSwitchSuccess").evaluate(customScalarAdapters.variables(), __typename)) {
            onSuccess = ProfileSwitchSuccessAdapter.fromJson(reader, customScalarAdapters)
        }
        // The rewind is required again because the success adapter may have read past fields the
        // failure adapter needs.
        reader.rewind()
        var onFailure: ErrorInfo? = null
        if (possibleTypes("NGPProfileSwitchFailure").evaluate(customScalarAdapters.variables(), __typename)) {
            onFailure = ProfileSwitchFailureAdapter.fromJson(reader, customScalarAdapters)
        }

        return GraphQLError(
            __typename = __typename,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * Each set sub-object writes its fields into the same object after __typename, which mirrors
     * how fromJson reads them back from one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQLError) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.onSuccess != null) {
            ProfileSwitchSuccessAdapter.toJson(writer, customScalarAdapters, value.onSuccess)
        }
        if (value.onFailure != null) {
            ProfileSwitchFailureAdapter.toJson(writer, customScalarAdapters, value.onFailure)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
