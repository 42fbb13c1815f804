/*
 * Converts between the JSON form of a response object and an IntState value, in both directions.
 * fromJson walks the object's keys, matching each one to its position in RESPONSE_NAMES; it
 * requires __typename and id and lets the other two fields end up null. toJson writes the same
 * four names back in a fixed order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.IntegerFieldFragment as IntState

object IntStateResponseAdapter {
  object IntStateAdapter : Adapter<IntState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntState {
      var __typename: String? = null
      var id: String? = null
      var persistedCacheKey: String? = null
      var intInitialValue: Int? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so branches 0 to 3
        // must stay in step with that list's order; any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // errorAware plus catchToNull turn a field error or a failed read into null for this one
          // field instead of failing the object. For example,
          // {"__typename":"T","id":"a","intInitialValue":5} gives persistedCacheKey null and
          // intInitialValue 5.
          2 -> persistedCacheKey = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> intInitialValue = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so an object without __typename or id fails the parse
      // rather than producing a partial IntState.
      return IntState(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        persistedCacheKey = persistedCacheKey,
        intInitialValue = intInitialValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IntState
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("persistedCacheKey")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.persistedCacheKey)
      writer.name("intInitialValue")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.intInitialValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id",
        "persistedCacheKey", "intInitialValue")
  }
}
