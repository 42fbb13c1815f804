/*
 * Reads and writes ProgressSlotValue, whose only field is a nullable object stored under the JSON
 * name ngpProgress_slot. The object is parsed through a buffered, nullable wrapper around
 * ProgressSlotValueAdapter.
 */
package app.graphql.adapters

import app.graphql2.ProgressSlot
import app.graphql2.ProgressSlotValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgressSlotAdapter : Adapter<ProgressSlotValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotValue {
        var ngpProgressSlot: ProgressSlot? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the name never appears, ngpProgressSlot stays null rather than failing.
                0 -> ngpProgressSlot = ProgressSlotValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProgressSlotValue(
            ngpProgressSlot = ngpProgressSlot
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSlotValue) {
        // The JSON name has an underscore, unlike the Kotlin property, and it must equal the entry
        // in RESPONSE_NAMES so that fromJson can read this output back.
        writer.name("ngpProgress_slot")
        ProgressSlotValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgressSlot)
    }

    private val RESPONSE_NAMES = listOf("ngpProgress_slot")
}
