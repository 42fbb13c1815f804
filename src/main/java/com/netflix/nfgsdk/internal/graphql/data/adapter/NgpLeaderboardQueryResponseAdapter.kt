/*
 * Parses and writes the result of LeaderboardTopEntriesQuery, imported here under the name
 * NgpLeaderboardQuery. DataAdapter reads the nullable ngpLeaderboard field. NgpLeaderboardAdapter
 * first reads only __typename; if that type matches NGPLeaderboard, it rewinds the reader and lets
 * OnNGPLeaderboardAdapter read name and topEntries from the same object. TopEntriesAdapter
 * likewise reads __typename, rewinds, and hands the whole object to
 * LeaderboardEntriesFragmentResponseAdapter. Because both of these steps read an object twice,
 * their parents open those objects with obj(true), and toJson writes __typename followed by the
 * fragment's fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery as NgpLeaderboardQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentResponseAdapter

internal object NgpLeaderboardQueryResponseAdapter {
  object DataAdapter : Adapter<NgpLeaderboardQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLeaderboardQuery.Data {
      var ngpLeaderboard: NgpLeaderboardQuery.NgpLeaderboard? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) is used for each object whose adapter later calls reader.rewind(),
                // since those fields are read twice; nullable() maps a JSON null to a null
                // ngpLeaderboard.
                0 -> ngpLeaderboard = NgpLeaderboardQueryResponseAdapter.NgpLeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
      return NgpLeaderboardQuery.Data(
            ngpLeaderboard = ngpLeaderboard
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpLeaderboardQuery.Data
    ) {
      writer.name("ngpLeaderboard")
      NgpLeaderboardQueryResponseAdapter.NgpLeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  object NgpLeaderboardAdapter : Adapter<NgpLeaderboardQuery.NgpLeaderboard> {
    /**
     * Only __typename is picked in the first pass; the object's other fields are handled by
     * OnNGPLeaderboardAdapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLeaderboardQuery.NgpLeaderboard {
      var __typename: String? = null

      // Stays null when __typename does not match, so the result then carries only __typename.
      var onNGPLeaderboard: NgpLeaderboardQuery.OnNGPLeaderboard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type check below needs __typename, so an object without it throws
      // IllegalStateException here rather than going through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is read from the start of the object again when the type matches
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                // OnNGPLeaderboardAdapter is called without an obj() wrapper, since the object is
                // already open.
                onNGPLeaderboard = NgpLeaderboardQueryResponseAdapter.OnNGPLeaderboardAdapter.fromJson(reader, customScalarAdapters)
              }
      // For example, __typename NGPLeaderboard yields both parts filled, while a type name that
      // possibleTypes does not accept yields onNGPLeaderboard = null.
      return NgpLeaderboardQuery.NgpLeaderboard(
            __typename = __typename,
            onNGPLeaderboard = onNGPLeaderboard
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpLeaderboardQuery.NgpLeaderboard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, and nothing is
      // written for them when onNGPLeaderboard is null.
      value.onNGPLeaderboard?.let { NgpLeaderboardQueryResponseAdapter.OnNGPLeaderboardAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnNGPLeaderboardAdapter : Adapter<NgpLeaderboardQuery.OnNGPLeaderboard> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "topEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLeaderboardQuery.OnNGPLeaderboard {
      var name: String? = null
      var topEntries: NgpLeaderboardQuery.TopEntries? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> topEntries = NgpLeaderboardQueryResponseAdapter.TopEntriesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
      // name is required and throws through missingField when absent, while topEntries may be
      // missing or null and then stays null.
      return NgpLeaderboardQuery.OnNGPLeaderboard(
            name = name ?: missingField(reader, "name"),
            topEntries = topEntries
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpLeaderboardQuery.OnNGPLeaderboard
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("topEntries")
      NgpLeaderboardQueryResponseAdapter.TopEntriesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }
  }

  /**
   * Reads in two passes like NgpLeaderboardAdapter, but the fragment is always read, with no type
   * check.
   */
  object TopEntriesAdapter : Adapter<NgpLeaderboardQuery.TopEntries> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpLeaderboardQuery.TopEntries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the object again
      reader.rewind()
      // The fragment adapter reads the object itself, so the entry fields it returns come from the
      // same JSON object as __typename.
      val leaderboardEntriesFragment =
          LeaderboardEntriesFragmentResponseAdapter.LeaderboardEntriesFragmentAdapter.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment is read, so a missing __typename fails here
      // through missingField even if the fragment parsed.
      return NgpLeaderboardQuery.TopEntries(
            __typename = __typename ?: missingField(reader, "__typename"),
            leaderboardEntries = leaderboardEntriesFragment
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpLeaderboardQuery.TopEntries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename, mirroring the two-pass read in fromJson.
      LeaderboardEntriesFragmentResponseAdapter.LeaderboardEntriesFragmentAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
