/*
 * Reads and writes the JSON response of the batch stat-submission mutation with Apollo adapters.
 * Data looks up the single ngpStat_submitStatValuesAsInts key and reads its array, and each
 * element goes through Outcome wrapped in a buffered object adapter. Outcome reads the element's
 * __typename and passes it, with the same reader, to StatOutcomeAdapter. StatOutcomeAdapter then
 * fills the success fields or sets one of the two known error types. Writing runs the other way
 * and emits only __typename and, for a success, its three fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome

/**
 * ngpStat_submitStatValuesAsInts(data: $statsArray) { __typename ...statOutcome }: one outcome
 * per submitted stat, in the order they were sent.
 */
object SubmitStatsBatchMutation_ResponseAdapter {
  object Data : Adapter<SubmitStatsBatchMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpStat_submitStatValuesAsInts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStatsBatchMutation.Data {
      var outcomes: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>? = null
      // selectName returns 0 while the expected key is next and skips other keys. If the key
      // repeats, the last array read wins. If it never appears, outcomes stays null and
      // missingField throws.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) reads each array element as a buffered object, and list() expects a JSON array
        // here.
        outcomes = Outcome.obj(true).list().fromJson(reader, customScalarAdapters)
      }
      return SubmitStatsBatchMutation.Data(outcomes ?: missingField(reader, "ngpStat_submitStatValuesAsInts"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitStatsBatchMutation.Data) {
      writer.name("ngpStat_submitStatValuesAsInts")
      // No beginObject here: the enclosing object is opened and closed by whoever calls this
      // adapter.
      Outcome.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStat_submitStatValuesAsInts)
    }
  }

  object Outcome : Adapter<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt {
      val __typename = LeaderboardEntriesFragmentResponseAdapter.readTypename(reader, customScalarAdapters)
      return SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt(__typename, StatOutcomeAdapter.read(__typename, reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt) {
      // Only statOutcome is written, and it carries its own __typename; the element's braces come
      // from the obj(true) wrapper.
      StatOutcomeAdapter.write(writer, customScalarAdapters, value.statOutcome)
    }
  }

  /** statOutcome: __typename, and the success's fields when the outcome is a success. */
  object StatOutcomeAdapter {
    private const val SUCCESS = "NGPStat_SubmitStatValueAsIntSuccess"
    /**
     * Order matters: read maps selectName results 0, 1 and 2 onto these names in turn.
     */
    private val SUCCESS_NAMES: List<String> = listOf("statDefinitionName", "statValue", "aggregatedStatValue")

    fun read(__typename: String, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcome {
      var success: StatOutcome.SubmitStatValueAsIntSuccess? = null
      if (__typename == SUCCESS) {
        var name: String? = null
        var statValue: Int? = null
        var aggregatedStatValue: Int? = null
        while (true) {
          // selectName returns -1 once no listed name remains in the object, and that ends the
          // loop. A repeated key overwrites the earlier value.
          when (reader.selectName(SUCCESS_NAMES)) {
            0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All three fields are required: a success object that lacks any of them makes
        // missingField throw instead of yielding a partial result.
        success = StatOutcome.SubmitStatValueAsIntSuccess(
          name ?: missingField(reader, "statDefinitionName"),
          statValue ?: missingField(reader, "statValue"),
          aggregatedStatValue ?: missingField(reader, "aggregatedStatValue"))
      }
      // At most one branch is non-null. For example, __typename
      // NGPStat_ArchivedStatDefinitionError leaves success and the unknown-definition branch null
      // and sets the archived branch. A typename matching none of the three leaves all three null.
      return StatOutcome(
        __typename,
        success,
        if (__typename == "NGPStat_UnknownStatDefinitionError") StatOutcome.UnknownStatDefinitionError(__typename) else null,
        if (__typename == "NGPStat_ArchivedStatDefinitionError") StatOutcome.ArchivedStatDefinitionError(__typename) else null)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatOutcome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error branches carry nothing beyond __typename, so only a success adds fields to the
      // output.
      value.onNGPStat_SubmitStatValueAsIntSuccess?.let {
        writer.name("statDefinitionName")
        StringAdapter.toJson(writer, customScalarAdapters, it.statDefinitionName)
        writer.name("statValue")
        IntAdapter.toJson(writer, customScalarAdapters, it.statValue)
        writer.name("aggregatedStatValue")
        IntAdapter.toJson(writer, customScalarAdapters, it.aggregatedStatValue)
      }
    }
  }
}
