/*
 * Converts a section container and its entities between JSON and the EntitiesContainer types.
 * SectionsAdapter reads the "entities" field and passes that nested object to EdgeAdapter.
 * EdgeAdapter reads __typename, rewinds, and lets EntityFieldsAdapter read the same object for the
 * fragment's fields. This works only because SectionsAdapter wraps EdgeAdapter with obj(true),
 * which buffers the object so it can be read twice.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import kotlin.collections.listOf

public object PinotSectionListPageAdapters {
  /**
   * Builds EntitiesContainer.Entities despite its name; its output pairs the type name with the
   * fragment's fields.
   */
  public object EdgeAdapter : Adapter<EntitiesContainer.Entities> {
    private val names: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        EntitiesContainer.Entities {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, EntityFieldsAdapter reads from the start of the buffered object, so the
      // fields skipped by the loop above are still available to it.
      val entityFields = EntityFieldsAdapters.EntityFieldsAdapter.fromJson(reader, adapters)

      // A missing __typename makes missingField fail the parse rather than return a partial
      // object.
      return EntitiesContainer.Entities(__typename = __typename ?: missingField(reader, "__typename"), entityFields = entityFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: EntitiesContainer.Entities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, with no nesting of
      // their own.
      EntityFieldsAdapters.EntityFieldsAdapter.toJson(writer, adapters, value.entityFields)
    }
  }

  public object SectionsAdapter : Adapter<EntitiesContainer> {
    private val names: List<String> = listOf("entities")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): EntitiesContainer {
      var entities: EntitiesContainer.Entities? = null
      while (true) {
        when (reader.selectName(names)) {
          // A JSON null or an absent "entities" field leaves entities null.
          0 -> entities = EdgeAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      return EntitiesContainer(  
        entities = entities
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: EntitiesContainer,
    ) {
      writer.name("entities")
      // On output, nullable() writes a null entities as JSON null, and obj(true) writes the braces
      // around EdgeAdapter's fields.
      EdgeAdapter.obj(true).nullable().toJson(writer, adapters, value.entities)
    }
  }
}
