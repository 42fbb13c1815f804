/*
 * Converts Achievement to and from JSON with Apollo adapters. AchievementAdapter reads and writes
 * the top-level fields and hands the definition and status objects to DefinitionAdapter and
 * StatusAdapter. Each nested adapter first reads __typename, then rewinds and gives the same
 * object to a second reader that builds the nested fragment. Writing keeps the order name,
 * definition, status, and each nested writer puts __typename before calling its fragment writer.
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

public object AchievementAdapters {
  public object AchievementAdapter : Adapter<Achievement> {
    /**
     * The list positions must match the when branches in fromJson (0 is name, 1 is definition, 2
     * is status), so reordering one means reordering the other.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "definition", "status")

    public const val SIZE: Int = 8

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement {
      var _name: String? = null
      var definition: Achievement.Definition? = null
      var status: Achievement.Status? = null
      // Fields are accepted in any order, and a repeated field overwrites the earlier value; any
      // result outside 0..2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the rewind inside DefinitionAdapter can replay
          // it, and nullable() turns a JSON null into a null definition.
          1 -> definition =
              DefinitionAdapter.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          2 -> status = StatusAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked only after the whole object is read. For example, a
      // response carrying only status and definition reaches missingField for "name", while a
      // missing definition simply stays null.
      return Achievement(
          name = _name ?: missingField(reader, "name"),
          definition = definition,
          status = status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Definition is written even when it is null, through the nullable wrapper.
      writer.name("definition")
      DefinitionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.definition)
      writer.name("status")
      StatusAdapter.obj(true).toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object DefinitionAdapter : Adapter<Achievement.Definition> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public const val SIZE: Int = 8

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement.Definition {
      var __typename: String? = null
      // Only __typename is matched here; the remaining fields of the object are left to the
      // fragment reader that runs after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the nested fragment
      reader.rewind()
      val achievementDefinition =
          com.netflix.nfgsdk.internal.graphql.data.fragment.diff.putMetric.getMetric(reader,
          customScalarAdapters)
      // A missing __typename is reported only after the nested fragment has already been read.
      return Achievement.Definition(
          __typename = __typename ?: missingField(reader, "__typename"),
          achievementDefinition = achievementDefinition
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new field name is written first, so whatever this call emits goes into the same object,
      // right after __typename.
      com.netflix.nfgsdk.internal.graphql.data.fragment.diff.putMetric.CompositeMetrics(writer,
          customScalarAdapters, value.achievementDefinition)
    }
  }

  /**
   * Follows the same read, rewind and delegate steps as DefinitionAdapter, but with
   * equals.diff.set as the fragment reader and writer.
   */
  public object StatusAdapter : Adapter<Achievement.Status> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public const val SIZE: Int = 8

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the nested fragment
      reader.rewind()
      val achievementStatus =
          com.netflix.nfgsdk.internal.graphql.data.fragment.equals.diff.set(reader,
          customScalarAdapters)
      return Achievement.Status(
          __typename = __typename ?: missingField(reader, "__typename"),
          achievementStatus = achievementStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement.Status,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.equals.diff.set(writer,
          customScalarAdapters, value.achievementStatus)
    }
  }
}
