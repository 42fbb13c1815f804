/*
 * Converts between GraphQL response JSON and the previous-occurrence leaderboard models through
 * Apollo adapters, each with fromJson and toJson that delegate to its own read and write pair.
 * Reading flows from PreviousOccurrenceAdapter into LeaderboardAdapter, which may call
 * SummaryAdapter, which calls EntryAdapter, which hands off to EntryFragmentAdapter.
 * LeaderboardAdapter and EntryAdapter read __typename first and then rewind the reader to read the
 * same object again. They therefore rely on their callers wrapping them with obj(true), which
 * buffers the object so it can be rewound. Writing mirrors this by putting summary or fragment
 * fields flat in the same object after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.send.EntryFragmentAdapter
import com.netflix.nfgsdk.internal.graphql.data.send.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.send.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.send.LeaderboardSummary
import com.netflix.nfgsdk.internal.graphql.data.send.PreviousOccurrence

class ExtLogger {
  object PreviousOccurrenceAdapter : Adapter<PreviousOccurrence> {
    private val names: List<String> = listOf("ngpLeaderboard_previousOccurrence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreviousOccurrence = PreviousOccurrenceAdapter.readPreviousOccurrence(reader,
        customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousOccurrence,
    ) = PreviousOccurrenceAdapter.writePreviousOccurrence(writer, customScalarAdapters, value)


    fun readPreviousOccurrence(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreviousOccurrence {
      var previousOccurrence: Leaderboard? = null
      while (true) {
        // selectName gives the index of a key from names, and the loop stops once no listed key
        // remains, so an absent key leaves previousOccurrence null.
        when (reader.selectName(names)) {
          // obj(true) buffers the leaderboard object because readLeaderboard rewinds the reader
          // after reading __typename, and nullable() turns a JSON null into a null Leaderboard.
          0 -> previousOccurrence =
              LeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviousOccurrence(
        previousOccurrence = previousOccurrence
      )
    }

    fun writePreviousOccurrence(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreviousOccurrence,
    ) {
      writer.name("ngpLeaderboard_previousOccurrence")
      // A null previousOccurrence is written as a JSON null through nullable().
      LeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.previousOccurrence)
    }
  }

  object EntryAdapter : Adapter<LeaderboardEntry> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardEntry = EntryAdapter.readEntry(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardEntry,
    ) = EntryAdapter.writeEntry(writer, customScalarAdapters, value)


    /**
     * This reads __typename and then rewinds so EntryFragmentAdapter can read the entry's other
     * fields from the same object. That needs a rewindable reader, which SummaryAdapter supplies
     * through obj(true).
     */
    fun readEntry(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardEntry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without __typename fails here with IllegalStateException before any fragment
      // field is read.
      check(__typename != null) {
        "__typename was not found"
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val fragment =
          EntryFragmentAdapter.readEntryFragment(reader, customScalarAdapters)
      return LeaderboardEntry(__typename, fragment)
    }

    fun writeEntry(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key, which matches how readEntry reads them.
      EntryFragmentAdapter.writeEntryFragment(writer, customScalarAdapters,
          value.fragment)
    }
  }

  object LeaderboardAdapter : Adapter<Leaderboard> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Leaderboard = LeaderboardAdapter.readLeaderboard(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Leaderboard,
    ) = LeaderboardAdapter.writeLeaderboard(writer, customScalarAdapters, value)


    fun readLeaderboard(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Read the same object again; the summary only applies to NGPLeaderboard
      reader.rewind()
      // For example, __typename "NGPLeaderboard" makes evaluate return true, so the summary fields
      // are read from the rewound object. Any other type name gives a null summary, and those
      // fields are not read.
      val summary = possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.variables(),
          __typename).let {
        if (it) {
          SummaryAdapter.readSummary(reader, customScalarAdapters)
        }
        else {
          null
        }
      }
      return Leaderboard(__typename, summary)
    }

    fun writeLeaderboard(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Leaderboard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When summary is null only __typename is written; otherwise name and moreEntries follow
      // inside the same object.
      value.summary?.let { SummaryAdapter.writeSummary(writer, customScalarAdapters,
          it) }
    }
  }

  object SummaryAdapter : Adapter<LeaderboardSummary> {
    /**
     * Positions in this list are the indices matched by readSummary's when branches (0 for name, 1
     * for moreEntries), so reordering it means reordering those branches.
     */
    private val names: List<String> = listOf("name", "moreEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardSummary = SummaryAdapter.readSummary(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardSummary,
    ) = SummaryAdapter.writeSummary(writer, customScalarAdapters, value)


    fun readSummary(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaderboardSummary {
      var name: String? = null
      var moreEntries: LeaderboardEntry? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // moreEntries holds one entry object, buffered with obj(true) because readEntry rewinds.
          // A JSON null or an absent key leaves it null.
          1 ->
              moreEntries = EntryAdapter.obj(true).nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }
      // name is required: if its key was absent, name!! throws NullPointerException, while
      // moreEntries may stay null.
      return LeaderboardSummary(
        name = name!!,
        moreEntries = moreEntries
      )
    }

    fun writeSummary(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaderboardSummary,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("moreEntries")
      EntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }
  }
}
