/*
 * Converts between JSON and a stat-value result made of a __typename plus up to three nullable
 * inline-fragment branches: a success carrying a stat definition name, an integer value and an
 * optional timestamp, and two error shapes that hold only __typename. StatValueFieldsAdapter reads
 * __typename first, then for each branch whose possible type matches, rewinds the reader and hands
 * the same object to that branch's adapter. The reader must therefore be able to return to the
 * start of the object. Writing goes the other way: __typename, then the fields of each non-null
 * branch, written flat into one object that the caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome as StatValueFields

object StatValueFieldsAdapters {
  object StatValueSuccessAdapter : Adapter<StatValueFields.NGPStat_StatValueSuccess> {
    /**
     * The order of this list fixes the indices selectName returns, so index 0, 1 and 2 must stay
     * paired with the matching when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("statDefinitionName",
        "aggregatedStatValueAsInt", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatValueFields.NGPStat_StatValueSuccess {
      var statDefinitionName: String? = null
      var aggregatedStatValueAsInt: Int? = null
      var lastUpdatedAt: Any? = null
      // Names are consumed one by one, and the loop ends at the first index that matches none of
      // the branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> aggregatedStatValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
          // lastUpdatedAt is never checked afterwards, so an absent or null value simply stays
          // null.
          2 -> lastUpdatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so past these two checks both required values are known to be
      // non-null and can be passed to the constructor.
      if (statDefinitionName == null) {
        missingField(reader, "statDefinitionName")
      }
      if (aggregatedStatValueAsInt == null) {
        missingField(reader, "aggregatedStatValueAsInt")
      }

      return StatValueFields.NGPStat_StatValueSuccess(
        statDefinitionName = statDefinitionName,
        aggregatedStatValueAsInt = aggregatedStatValueAsInt,
        lastUpdatedAt = lastUpdatedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatValueFields.NGPStat_StatValueSuccess
    ) {
      // Only names and values are written, with no beginObject or endObject, so the caller must
      // already have opened an object; this lets the top-level adapter merge branch fields into
      // its own object.
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("aggregatedStatValueAsInt")
      IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValueAsInt)
      writer.name("lastUpdatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedAt)
    }
  }

  object UnknownStatDefinitionErrorAdapter :
      Adapter<StatValueFields.NGPStat_UnknownStatDefinitionError> {
    /**
     * This error shape selects only __typename, so it carries no detail beyond its type name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatValueFields.NGPStat_UnknownStatDefinitionError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return StatValueFields.NGPStat_UnknownStatDefinitionError(
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatValueFields.NGPStat_UnknownStatDefinitionError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object StatValueNotFoundErrorAdapter : Adapter<StatValueFields.NGPStat_StatValueNotFoundError> {
    /**
     * This error shape also selects only __typename, so it mirrors
     * UnknownStatDefinitionErrorAdapter field for field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatValueFields.NGPStat_StatValueNotFoundError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return StatValueFields.NGPStat_StatValueNotFoundError(
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatValueFields.NGPStat_StatValueNotFoundError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object StatValueFieldsAdapter : Adapter<StatValueFields> {
    /**
     * Only __typename is read on the first pass; every other field is left for the branch adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatValueFields {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename cannot be routed to any branch, so this throws
      // IllegalStateException with the given message.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each inline fragment whose type matches __typename is read again from the start
      var nGPStat_StatValueSuccess: StatValueFields.NGPStat_StatValueSuccess? = null
      // Each check tests __typename against a single type name, so at most one branch is filled.
      // For example, with __typename "NGPStat_StatValueNotFoundError" the first two checks fail
      // and only the third branch is read. With an unrecognised name all three stay null.
      if (possibleTypes("NGPStat_StatValueSuccess").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass already consumed names from this object, so without rewinding the branch
        // adapter would start mid-object and could miss required fields.
        reader.rewind()
        nGPStat_StatValueSuccess = StatValueSuccessAdapter.fromJson(reader, customScalarAdapters)
      }
      var nGPStat_UnknownStatDefinitionError: StatValueFields.NGPStat_UnknownStatDefinitionError? =
          null
      if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        nGPStat_UnknownStatDefinitionError = UnknownStatDefinitionErrorAdapter.fromJson(reader,
            customScalarAdapters)
      }
      var nGPStat_StatValueNotFoundError: StatValueFields.NGPStat_StatValueNotFoundError? = null
      if (possibleTypes("NGPStat_StatValueNotFoundError").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        nGPStat_StatValueNotFoundError = StatValueNotFoundErrorAdapter.fromJson(reader,
            customScalarAdapters)
      }

      // The result keeps __typename even when no branch matched, so callers can still tell which
      // type arrived.
      return StatValueFields(
        __typename = __typename,
        nGPStat_StatValueSuccess = nGPStat_StatValueSuccess,
        nGPStat_UnknownStatDefinitionError = nGPStat_UnknownStatDefinitionError,
        nGPStat_StatValueNotFoundError = nGPStat_StatValueNotFoundError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatValueFields
    ) {
      // __typename is written first; an error branch that follows writes its own __typename key
      // into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped entirely, so a value with no matching branch serialises as just
      // its __typename.
      if (value.nGPStat_StatValueSuccess != null) {
        StatValueSuccessAdapter.toJson(writer, customScalarAdapters,
            value.nGPStat_StatValueSuccess)
      }
      if (value.nGPStat_UnknownStatDefinitionError != null) {
        UnknownStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters,
            value.nGPStat_UnknownStatDefinitionError)
      }
      if (value.nGPStat_StatValueNotFoundError != null) {
        StatValueNotFoundErrorAdapter.toJson(writer, customScalarAdapters,
            value.nGPStat_StatValueNotFoundError)
      }
    }
  }
}
