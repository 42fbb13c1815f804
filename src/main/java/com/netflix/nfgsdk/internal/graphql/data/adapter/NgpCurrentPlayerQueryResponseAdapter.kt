/*
 * Turns the JSON data of CurrentPlayerEnvironmentQuery into its nested result types and writes
 * them back in the same shape. DataAdapter reads the top-level ngpCurrentPlayer field and hands
 * that object to NgpCurrentPlayerAdapter. NgpCurrentPlayerAdapter in turn hands its environment
 * field to EnvironmentAdapter, so parsing runs from the outermost object inward. Each adapter
 * builds its value only after its own loop over fields ends. Only ngpCurrentPlayer may be null;
 * every field below it is required, and its absence fails the parse through missingField.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEnvironmentQuery

internal object NgpCurrentPlayerQueryResponseAdapter {
  object DataAdapter : Adapter<CurrentPlayerEnvironmentQuery.Data> {
    /**
     * selectName returns the position of a field's name in this list, so the when branches in
     * fromJson must use the same indexes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlayerEnvironmentQuery.Data {
      var ngpCurrentPlayer: CurrentPlayerEnvironmentQuery.NgpCurrentPlayer? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj() brackets the nested object's begin and end, and nullable() lets a JSON
                // null come back as a Kotlin null instead of reaching NgpCurrentPlayerAdapter.
                0 -> ngpCurrentPlayer = NgpCurrentPlayerQueryResponseAdapter.NgpCurrentPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
      // ngpCurrentPlayer is optional: whether the key is absent or holds null, the result carries
      // null, and no missingField check runs here.
      return CurrentPlayerEnvironmentQuery.Data(
            ngpCurrentPlayer = ngpCurrentPlayer
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlayerEnvironmentQuery.Data
    ) {
      writer.name("ngpCurrentPlayer")
      NgpCurrentPlayerQueryResponseAdapter.NgpCurrentPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
  }

  object EnvironmentAdapter : Adapter<CurrentPlayerEnvironmentQuery.Environment> {
    /**
     * Indexes 0, 1 and 2 of this list match the three branches in fromJson; reordering one without
     * the other would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("environmentId", "environmentName",
        "productionEnvironment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerEnvironmentQuery.Environment
        {
      // Each variable starts null, so after the loop a null means the field never appeared.
      var environmentId: String? = null
      var environmentName: String? = null
      var productionEnvironment: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> environmentId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> environmentName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productionEnvironment = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field still null after the loop throws through missingField. For example, an
      // object with environmentId and environmentName but no productionEnvironment fails, naming
      // productionEnvironment.
      return CurrentPlayerEnvironmentQuery.Environment(
            environmentId = environmentId ?: missingField(reader, "environmentId"),
            environmentName = environmentName ?: missingField(reader, "environmentName"),
            productionEnvironment = productionEnvironment ?: missingField(reader, "productionEnvironment")
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlayerEnvironmentQuery.Environment
    ) {
      writer.name("environmentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.environmentId)
      writer.name("environmentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.environmentName)
      writer.name("productionEnvironment")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.productionEnvironment)
    }
  }

  object NgpCurrentPlayerAdapter : Adapter<CurrentPlayerEnvironmentQuery.NgpCurrentPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "testPlayer", "environment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlayerEnvironmentQuery.NgpCurrentPlayer {
      var id: String? = null
      var testPlayer: Boolean? = null
      var environment: CurrentPlayerEnvironmentQuery.Environment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> testPlayer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike ngpCurrentPlayer in DataAdapter, environment is not wrapped in nullable(), so
          // the adapter expects an object here.
          2 -> environment = EnvironmentAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. The order in which they appeared in the JSON does not
      // matter, because the loop stores each one by its index.
      return CurrentPlayerEnvironmentQuery.NgpCurrentPlayer(
            id = id ?: missingField(reader, "id"),
            testPlayer = testPlayer ?: missingField(reader, "testPlayer"),
            environment = environment ?: missingField(reader, "environment")
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlayerEnvironmentQuery.NgpCurrentPlayer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("testPlayer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.testPlayer)
      writer.name("environment")
      // environment is written as a nested object after id and testPlayer, matching the shape that
      // fromJson reads.
      EnvironmentAdapter.obj().toJson(writer, customScalarAdapters, value.environment)
    }
  }
}
