/*
 * Reads and writes TypeTitle, which has two nullable fields: type, read through TypeAdapter as a
 * ContentType, and title, read as a string. fromJson matches each name by its index in
 * RESPONSE_NAMES, and toJson always writes both names, even when a value is null.
 */
package app.graphql.adapters

import app.graphql.adapters2.TypeAdapter
import app.graphql.type.ContentType
import app.graphql2.TypeTitle
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable

object TypeTitleAdapter : com.apollographql.apollo3.api.Adapter<TypeTitle> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): TypeTitle {
        var type: ContentType? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = TypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that never appears stays null. For example, an object with only "title" gives a
        // TypeTitle whose type is null.
        return TypeTitle(type, title)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TypeTitle) {
        writer.name("type")
        TypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The order must match the when branches, index 0 for type and 1 for title. If it were
     * swapped, the title would be parsed by TypeAdapter.
     */
    private val RESPONSE_NAMES = listOf("type", "title")
}
