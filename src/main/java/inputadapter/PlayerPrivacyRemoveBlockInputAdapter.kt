/*
 * Serializes a PlayerPrivacyRemoveBlockInput into the variables JSON of a GraphQL request by
 * writing its one field, playerId, as a string. Reading the type back from JSON is refused,
 * because it only ever appears as input. A single shared instance is kept in the companion.
 */
package inputadapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PlayerPrivacyRemoveBlockInput

/** Writes the remove-block input's fields; obj() around it opens and closes the object. */
class PlayerPrivacyRemoveBlockInputAdapter : Adapter<PlayerPrivacyRemoveBlockInput> {
    /**
     * Input types are never parsed out of a response, so reaching this means the adapter was wired
     * to an output position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyRemoveBlockInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Only the name and value are written here; the enclosing object has already been opened by
     * the caller, so calling beginObject here would nest a second object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyRemoveBlockInput) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }

    companion object {
        @JvmField
        val INSTANCE = PlayerPrivacyRemoveBlockInputAdapter()
    }
}
