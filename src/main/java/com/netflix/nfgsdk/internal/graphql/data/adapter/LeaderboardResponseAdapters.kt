/*
 * Builds every leaderboard operation's response adapter from three generic adapters nested inside
 * each other, and writes each operation's variables through one shared function. Reading goes from
 * the outside in. LeaderboardDataAdapter finds the root field and buffers its object.
 * TypedFragmentAdapter takes __typename and reads the inline fragment only on a typename match.
 * NamedLeaderboardAdapter reads name plus the operation's one field, and a second
 * TypedFragmentAdapter hands that field to a fragment adapter. Writing walks the same chain
 * through the accessor lambdas each level is given, and the info queries replace the inner levels
 * with a hand-written adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentResponseAdapter.LeaderboardEntriesFragmentAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentResponseAdapter.LeaderboardEntryFragmentAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.StartDatesAdapters

/**
 * The response and variable adapters of the leaderboard operations. Every operation has the shape
 * ngpLeaderboard { __typename ... on NGPLeaderboard { name <field> } }, so the levels are read by
 * the three shapes below, each given the operation's own classes.
 */

/**
 * Data(ngpLeaderboard: NgpLeaderboard?): the root object; the previous-occurrence operations name
 * their root field ngpLeaderboard_previousOccurrence.
 */
internal class LeaderboardDataAdapter<D : Any, L : Any>(
  private val make: (L?) -> D,
  private val ngpLeaderboard: (D) -> L?,
  private val leaderboardAdapter: Adapter<L>,
  private val rootName: String = "ngpLeaderboard",
) : Adapter<D> {
  private val names = listOf(rootName)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
    var leaderboard: L? = null
    // Loops while the next listed name is rootName. A repeated root field overwrites the earlier
    // one, and an absent one leaves leaderboard null, so make receives null rather than an
    // exception being thrown.
    while (reader.selectName(names) == 0) {
      // obj(true) reads the whole object into memory before the wrapped adapter runs; every
      // TypedFragmentAdapter in this file is reached through such an obj(true).
      leaderboard = leaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return make(leaderboard)
  }

  /**
   * rootName is written even when the value is null; nullable() then writes a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
    writer.name(rootName)
    leaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, ngpLeaderboard(value))
  }
}

/**
 * An object with __typename and one fragment or inline fragment. The fragment is read only when
 * __typename is [possibleType] (any type when it is null), else it stays null.
 */
internal class TypedFragmentAdapter<W : Any, F : Any>(
  private val possibleType: String?,
  private val make: (String, F?) -> W,
  private val typename: (W) -> String,
  private val fragment: (W) -> F?,
  private val fragmentAdapter: Adapter<F>,
) : Adapter<W> {
  /**
   * Example: with possibleType NGPLeaderboard, an object whose __typename is NGPLeaderboard yields
   * make("NGPLeaderboard", fragment). Any other typename yields make(typename, null) without the
   * fragment adapter being called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): W {
    val __typename = LeaderboardEntriesFragmentResponseAdapter.readTypename(reader, customScalarAdapters)
    val value = if (possibleType == null || possibleType == __typename) {
      fragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return make(__typename, value)
  }

  /**
   * Without a fragment, only __typename is written. With one, the fragment's fields follow
   * __typename inside the same object, since fragmentAdapter is not wrapped in obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: W) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, typename(value))
    fragment(value)?.let { fragmentAdapter.toJson(writer, customScalarAdapters, it) }
  }
}

/** The NGPLeaderboard inline fragment: name and one nullable object field. */
internal class NamedLeaderboardAdapter<O : Any, F : Any>(
  private val field: String,
  private val make: (String, F?) -> O,
  private val name: (O) -> String,
  private val value: (O) -> F?,
  private val fieldAdapter: Adapter<F>,
) : Adapter<O> {
  /**
   * Index 0 is always name and index 1 the operation's field, whatever that field is called.
   */
  private val names = listOf("name", field)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): O {
    // The locals name and value shadow the constructor properties of the same names for the rest
    // of this function.
    var name: String? = null
    var value: F? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = fieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is required and throws via missingField when absent; the field itself may be absent or
    // null.
    return make(name ?: missingField(reader, "name"), value)
  }

  /**
   * Both keys are written every time, and a null field becomes an explicit JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: O) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, name(value))
    writer.name(field)
    fieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value(value))
  }
}

/**
 * This is the possibleType of the outer level in every operation below, so a leaderboard with any
 * other __typename gets a null onNGPLeaderboard.
 */
private const val NGP_LEADERBOARD = "NGPLeaderboard"

object LeaderboardMoreEntriesForwardQueryResponseAdapter {
  /**
   * Reading a response whose ngpLeaderboard has __typename NGPLeaderboard, name "n" and a
   * moreEntries object of typename T gives Data(NgpLeaderboard("NGPLeaderboard",
   * OnNGPLeaderboard("n", MoreEntries("T", entries)))). The innermost level passes null as
   * possibleType, so the entries fragment is read whatever the connection's typename, and e!!
   * never sees null on this path.
   */
  val Data: Adapter<LeaderboardMoreEntriesForwardQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardMoreEntriesForwardQuery.Data(it) }, { it.ngpLeaderboard },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardMoreEntriesForwardQuery::NgpLeaderboard, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("moreEntries", LeaderboardMoreEntriesForwardQuery::OnNGPLeaderboard, { it.name }, { it.moreEntries },
        TypedFragmentAdapter(null, { t, e -> LeaderboardMoreEntriesForwardQuery.MoreEntries(t, e!!) }, { it.__typename }, { it.leaderboardEntries },
          LeaderboardEntriesFragmentAdapter))))
}

object LeaderboardAdapters {
  /**
   * The backward page has the same shape as the forward page, field for field; only the
   * operation's classes differ.
   */
  val Data: Adapter<LeaderboardMoreEntriesBackwardQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardMoreEntriesBackwardQuery.Data(it) }, { it.ngpLeaderboard },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardMoreEntriesBackwardQuery::NgpLeaderboard, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("moreEntries", LeaderboardMoreEntriesBackwardQuery::OnNGPLeaderboard, { it.name }, { it.moreEntries },
        TypedFragmentAdapter(null, { t, e -> LeaderboardMoreEntriesBackwardQuery.MoreEntries(t, e!!) }, { it.__typename }, { it.leaderboardEntries },
          LeaderboardEntriesFragmentAdapter))))
}

object LeaderboardPlayerCenteredEntriesQueryResponseAdapter {
  /**
   * Unlike the moreEntries queries, the inner level names NGPLeaderboard_EntriesConnection. A
   * playerCentricEntries object of another typename therefore keeps its __typename but gets a null
   * leaderboardEntries.
   */
  val Data: Adapter<LeaderboardPlayerCenteredEntriesQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardPlayerCenteredEntriesQuery.Data(it) }, { it.ngpLeaderboard },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardPlayerCenteredEntriesQuery::NgpLeaderboard, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("playerCentricEntries", LeaderboardPlayerCenteredEntriesQuery::OnNGPLeaderboard, { it.name }, { it.playerCentricEntries },
        TypedFragmentAdapter("NGPLeaderboard_EntriesConnection", LeaderboardPlayerCenteredEntriesQuery::PlayerCentricEntries, { it.__typename }, { it.leaderboardEntries },
          LeaderboardEntriesFragmentAdapter))))
}

object LeaderboardCurrentPlayerEntryQuery_ResponseAdapter {
  /**
   * The inner level reads a single entry with LeaderboardEntryFragmentAdapter, and only when its
   * typename is NGPLeaderboard_Entry.
   */
  val Data: Adapter<LeaderboardCurrentPlayerEntryQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardCurrentPlayerEntryQuery.Data(it) }, { it.ngpLeaderboard },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardCurrentPlayerEntryQuery::NgpLeaderboard, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("currentPlayerEntry", LeaderboardCurrentPlayerEntryQuery::OnNGPLeaderboard, { it.name }, { it.currentPlayerEntry },
        TypedFragmentAdapter("NGPLeaderboard_Entry", LeaderboardCurrentPlayerEntryQuery::CurrentPlayerEntry, { it.__typename }, { it.leaderboardEntry },
          LeaderboardEntryFragmentAdapter))))
}

object LeaderboardInfoQueryResponseAdapter {
  /** name totalPlayerEntries recurringState { __typename ...recurringStateEntries } */
  internal object OnNGPLeaderboard : Adapter<LeaderboardInfoQuery.OnNGPLeaderboard> {
    /**
     * The order drives the when below: 0 is name, 1 totalPlayerEntries, 2 recurringState.
     */
    private val names = listOf("name", "totalPlayerEntries", "recurringState")
    /**
     * possibleType is null here, so StartDatesAdapter always reads the state object and s!! never
     * sees null on this path.
     */
    private val recurringState: Adapter<LeaderboardInfoQuery.RecurringState> = TypedFragmentAdapter(
      null, { t, s -> LeaderboardInfoQuery.RecurringState(t, s!!) }, { it.__typename }, { it.recurringStateEntries },
      StartDatesAdapters.StartDatesAdapter)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardInfoQuery.OnNGPLeaderboard {
      var name: String? = null
      var totalPlayerEntries: Int? = null
      var state: LeaderboardInfoQuery.RecurringState? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets totalPlayerEntries be JSON null or missing; both give null.
          1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = recurringState.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is required; e.g. an object with just name "n" gives OnNGPLeaderboard("n", null,
      // null).
      return LeaderboardInfoQuery.OnNGPLeaderboard(name ?: missingField(reader, "name"), totalPlayerEntries, state)
    }

    /**
     * Keys are written in list order, with nulls written out explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardInfoQuery.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("totalPlayerEntries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
      writer.name("recurringState")
      recurringState.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
    }
  }

  /**
   * Info stops one level earlier than the entry queries: the outer TypedFragmentAdapter hands the
   * NGPLeaderboard fragment straight to OnNGPLeaderboard.
   */
  val Data: Adapter<LeaderboardInfoQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardInfoQuery.Data(it) }, { it.ngpLeaderboard },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardInfoQuery::NgpLeaderboard, { it.__typename }, { it.onNGPLeaderboard }, OnNGPLeaderboard))
}

/**
 * The five previous-occurrence Data adapters below pass this as rootName, replacing the
 * ngpLeaderboard default for both reading and writing.
 */
private const val PREVIOUS = "ngpLeaderboard_previousOccurrence"

object LeaderboardTopEntriesPrevOccurrenceQueryResponseAdapter {
  /**
   * Uses the same three-level chain as the current-occurrence queries, reading topEntries with no
   * typename check at the inner level.
   */
  val DataAdapter: Adapter<LeaderboardTopEntriesPrevOccurrenceQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardTopEntriesPrevOccurrenceQuery.Data(it) }, { it.ngpLeaderboard_previousOccurrence },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardTopEntriesPrevOccurrenceQuery::NgpLeaderboard_previousOccurrence, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("topEntries", LeaderboardTopEntriesPrevOccurrenceQuery::OnNGPLeaderboard, { it.name }, { it.topEntries },
        TypedFragmentAdapter(null, { t, e -> LeaderboardTopEntriesPrevOccurrenceQuery.TopEntries(t, e!!) }, { it.__typename }, { it.leaderboardEntries },
          LeaderboardEntriesFragmentAdapter))), PREVIOUS)
}

object LeaderboardMoreEntriesForwardPrevOccurrenceQuery_ResponseAdapter {
  /**
   * Mirrors LeaderboardMoreEntriesForwardQueryResponseAdapter except for the root name and the
   * operation's classes.
   */
  val Data: Adapter<LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data(it) }, { it.ngpLeaderboard_previousOccurrence },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardMoreEntriesForwardPrevOccurrenceQuery::NgpLeaderboard_previousOccurrence, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("moreEntries", LeaderboardMoreEntriesForwardPrevOccurrenceQuery::OnNGPLeaderboard, { it.name }, { it.moreEntries },
        TypedFragmentAdapter(null, { t, e -> LeaderboardMoreEntriesForwardPrevOccurrenceQuery.MoreEntries(t, e!!) }, { it.__typename }, { it.leaderboardEntries },
          LeaderboardEntriesFragmentAdapter))), PREVIOUS)
}

object LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_ResponseAdapter {
  /**
   * Keeps the NGPLeaderboard_EntriesConnection check of the current-occurrence player-centred
   * adapter.
   */
  val Data: Adapter<LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery.Data(it) }, { it.ngpLeaderboard_previousOccurrence },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery::NgpLeaderboard_previousOccurrence, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("playerCentricEntries", LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery::OnNGPLeaderboard, { it.name }, { it.playerCentricEntries },
        TypedFragmentAdapter("NGPLeaderboard_EntriesConnection", LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery::PlayerCentricEntries, { it.__typename }, { it.leaderboardEntries },
          LeaderboardEntriesFragmentAdapter))), PREVIOUS)
}

object LeaderboardCurrentPlayerEntryPrevOccurrenceQueryResponseAdapter {
  /**
   * Keeps the NGPLeaderboard_Entry check and the single-entry fragment of the current-occurrence
   * adapter.
   */
  val Data: Adapter<LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardCurrentPlayerEntryPrevOccurrenceQuery.Data(it) }, { it.ngpLeaderboard_previousOccurrence },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardCurrentPlayerEntryPrevOccurrenceQuery::NgpLeaderboard_previousOccurrence, { it.__typename }, { it.onNGPLeaderboard },
      NamedLeaderboardAdapter("currentPlayerEntry", LeaderboardCurrentPlayerEntryPrevOccurrenceQuery::OnNGPLeaderboard, { it.name }, { it.currentPlayerEntry },
        TypedFragmentAdapter("NGPLeaderboard_Entry", LeaderboardCurrentPlayerEntryPrevOccurrenceQuery::CurrentPlayerEntry, { it.__typename }, { it.leaderboardEntry },
          LeaderboardEntryFragmentAdapter))), PREVIOUS)
}

object LeaderboardInfoPrevOccurrenceQuery_ResponseAdapter {
  /** The same fields as the current occurrence's info, read into this operation's classes. */
  private val onLeaderboard: Adapter<LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard> = object : Adapter<LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard> {
    // Reads through the current-occurrence OnNGPLeaderboard, then moves name, totalPlayerEntries
    // and recurringState into this operation's classes; a null recurringState stays null.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      LeaderboardInfoQueryResponseAdapter.OnNGPLeaderboard.fromJson(reader, customScalarAdapters).let { info ->
        LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard(info.name, info.totalPlayerEntries,
          info.recurringState?.let { LeaderboardInfoPrevOccurrenceQuery.RecurringState(it.__typename, it.recurringStateEntries) })
      }

    // Writing runs the conversion the other way and lets the current-occurrence adapter produce
    // the JSON, so both operations write the same keys in the same order.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardInfoPrevOccurrenceQuery.OnNGPLeaderboard) =
      LeaderboardInfoQueryResponseAdapter.OnNGPLeaderboard.toJson(writer, customScalarAdapters, LeaderboardInfoQuery.OnNGPLeaderboard(value.name, value.totalPlayerEntries,
        value.recurringState?.let { LeaderboardInfoQuery.RecurringState(it.__typename, it.recurringStateEntries) }))
  }

  /**
   * Works like the current Info adapter, but is rooted at PREVIOUS and uses the converting adapter
   * at the inner level.
   */
  val Data: Adapter<LeaderboardInfoPrevOccurrenceQuery.Data> = LeaderboardDataAdapter(
    { LeaderboardInfoPrevOccurrenceQuery.Data(it) }, { it.ngpLeaderboard_previousOccurrence },
    TypedFragmentAdapter(NGP_LEADERBOARD, LeaderboardInfoPrevOccurrenceQuery::NgpLeaderboard_previousOccurrence, { it.__typename }, { it.onNGPLeaderboard }, onLeaderboard),
    PREVIOUS)
}

/** Writes leaderboardName and then each named Int/String variable; null optional values are written as null. */
private fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, leaderboardName: String, vararg values: Pair<String, Any?>) {
  // leaderboardName comes first, then the pairs in argument order; e.g. first = 10 and after =
  // null writes leaderboardName, then first as 10, then after as null.
  writer.name("leaderboardName")
  StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
  for ((name, value) in values) {
    writer.name(name)
    // Dispatch is on the runtime value: an Int goes to IntAdapter, a String to StringAdapter, and
    // anything else, null included, to NullableAnyAdapter.
    when (value) {
      is Int -> IntAdapter.toJson(writer, customScalarAdapters, value)
      is String -> StringAdapter.toJson(writer, customScalarAdapters, value)
      else -> NullableAnyAdapter.toJson(writer, customScalarAdapters, value)
    }
  }
}

object LeaderboardMoreEntriesForwardQueryVariablesAdapter {
  /**
   * Forward paging writes first and after; the backward serializer below writes last and before
   * with the same helper.
   */
  fun serializeVariables(writer: JsonWriter, value: LeaderboardMoreEntriesForwardQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName, "first" to value.first, "after" to value.after)
}

object LeaderboardVariablesSerializer {
  fun serialize(writer: JsonWriter, value: LeaderboardMoreEntriesBackwardQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName, "last" to value.last, "before" to value.before)
}

object LeaderboardPlayerCenteredEntriesQueryVariablesAdapter {
  /**
   * maxEntries is the only variable besides leaderboardName.
   */
  fun serializeVariables(writer: JsonWriter, value: LeaderboardPlayerCenteredEntriesQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName, "maxEntries" to value.maxEntries)
}

object LeaderboardCurrentPlayerEntryQuery_VariablesAdapter {
  /**
   * Only leaderboardName is written, since no pairs are passed.
   */
  fun serializeVariables(writer: JsonWriter, value: LeaderboardCurrentPlayerEntryQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName)
}

object LeaderboardInfoQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: LeaderboardInfoQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName)
}

object LeaderboardTopEntriesPrevOccurrenceQueryVariablesAdapter {
  /**
   * Previous-occurrence top entries take maxEntries, like the player-centred queries.
   */
  fun serializeVariables(writer: JsonWriter, value: LeaderboardTopEntriesPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName, "maxEntries" to value.maxEntries)
}

object LeaderboardMoreEntriesForwardPrevOccurrenceQuery_VariablesAdapter {
  /**
   * Writes the same paging variables as the current-occurrence forward query.
   */
  fun serializeVariables(writer: JsonWriter, value: LeaderboardMoreEntriesForwardPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName, "first" to value.first, "after" to value.after)
}

object LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName, "maxEntries" to value.maxEntries)
}

object LeaderboardCurrentPlayerEntryPrevOccurrenceQueryVariablesAdapter {
  /**
   * Like the current-occurrence entry query, this writes only leaderboardName.
   */
  fun serializeVariables(writer: JsonWriter, value: LeaderboardCurrentPlayerEntryPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName)
}

object LeaderboardInfoPrevOccurrenceQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: LeaderboardInfoPrevOccurrenceQuery, customScalarAdapters: CustomScalarAdapters) =
    writeVariables(writer, customScalarAdapters, value.leaderboardName)
}
