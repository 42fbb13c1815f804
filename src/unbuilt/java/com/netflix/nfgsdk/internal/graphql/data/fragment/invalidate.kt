/*
 * Converts PinotSingleItemSection and its optional entity between JSON and Kotlin objects. The
 * section adapter reads the entity through a buffered, nullable object wrapper. EntityAdapter then
 * reads __typename, rewinds, and lets the PinotUIEntity fragment adapter parse the same object,
 * requiring __typename only after that parse. Writing follows the same nesting, emitting
 * __typename followed by the fragment's fields.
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

public object PinotSingleItemSectionResponseAdapter {
  public object PinotSingleItemSectionAdapter : Adapter<PinotSingleItemSection> {
    private val entityField: List<String> = listOf("entity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotSingleItemSection {
      var entity: PinotSingleItemSection.Entity? = null
      while(true) {
        when (reader.selectName(entityField)) {
          // obj(true) buffers the entity object so the rewind in EntityAdapter works, and
          // nullable() turns a JSON null into a null entity; an absent entity key also leaves it
          // null.
          0 -> entity = EntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PinotSingleItemSection(
        entity = entity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotSingleItemSection,
    ) {
      writer.name("entity")
      EntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  public object EntityAdapter : Adapter<PinotSingleItemSection.Entity> {
    private val typenameField: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotSingleItemSection.Entity {
      var typename: String? = null
      while (reader.selectName(typenameField) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding hands the whole entity object, __typename included, to the fragment adapter,
      // which reads its own fields from the start.
      reader.rewind()
      val pinotUIEntity = PinotUIEntityResponseAdapter.PinotUIEntityAdapter.fromJson(reader, customScalarAdapters)
      // The missing __typename error is raised only after the fragment has parsed, so a failure
      // inside the fragment surfaces first.
      if (typename == null) {
        missingField(reader, "__typename")
      }


      return PinotSingleItemSection.Entity(
        __typename = typename,
        pinotUIEntity = pinotUIEntity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotSingleItemSection.Entity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PinotUIEntityResponseAdapter.PinotUIEntityAdapter.toJson(writer, customScalarAdapters, value.pinotUIEntity)
    }
  }
}
