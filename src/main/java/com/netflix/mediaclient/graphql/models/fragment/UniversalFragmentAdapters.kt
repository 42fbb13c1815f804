/*
 * Converts AppLocation objects (aliased here as UniversalFragment) to and from JSON through
 * Apollo's Adapter interface. fromJson reads the known keys in any order until selectName yields
 * no match, then builds the object, and toJson writes both fields back in a fixed order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.AppLocation as UniversalFragment

object UniversalFragmentAdapters {

  object UniversalFragmentAdapter : Adapter<UniversalFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UniversalFragment {
      var __typename: String? = null
      var universal: String? = null
      while(true) {
        // The indices 0 and 1 follow the order of RESPONSE_NAMES, so reordering that list would
        // swap the fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or erroring value leaves universal null instead of failing the whole read.
          1 -> universal =
              NullableStringAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if that key never appeared, missingField fails the parse.
      return UniversalFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        universal = universal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        UniversalFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("universal")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.universal)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "universal"
    )
  }
}
