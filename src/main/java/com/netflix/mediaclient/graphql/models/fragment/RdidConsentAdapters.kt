/*
 * Reads and writes a consent record whose only required field is __typename, with an optional
 * nested consent state. RdidConsentAdapter parses the top level and passes the nested object to
 * RdidCtaConsentStateAdapter through obj(). That adapter reads a consent id, a display time as
 * java.time.Instant, and a denied flag, each of which may be null. On output, both adapters write
 * their fields in the order of their fieldNames lists, into objects opened by their callers.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import com.netflix.mediaclient.graphql.api.model.RdidCtaConsent as RdidConsent

object RdidConsentAdapters {
  object RdidConsentAdapter : Adapter<RdidConsent> {
    private val fieldNames: List<String> = listOf(
      "__typename",
      "rdidCtaConsentState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RdidConsent {
      var typename: String? = null
      var rdidCtaConsentState: RdidConsent.RdidCtaConsentState? = null
      while (true)  {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering opens and closes the nested object around
          // RdidCtaConsentStateAdapter, which never rewinds. The nullable chain lets a JSON null
          // produce a null state. For example, {"__typename":"T","rdidCtaConsentState":null}
          // yields typename T with a null state.
          1 -> rdidCtaConsentState = RdidCtaConsentStateAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is checked, so a record missing its state still builds, with
      // rdidCtaConsentState null.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return RdidConsent(
        __typename = typename,
        rdidCtaConsentState = rdidCtaConsentState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RdidConsent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("rdidCtaConsentState")
      RdidCtaConsentStateAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.rdidCtaConsentState)
    }
  }

  object RdidCtaConsentStateAdapter : Adapter<RdidConsent.RdidCtaConsentState> {
    private val fieldNames: List<String> = listOf(
      "__typename",
      "consentId",
      "displayedAt",
      "isDenied"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RdidConsent.RdidCtaConsentState {
      var typename: String? = null
      var consentId: String? = null
      var displayedAt: Instant? = null
      var isDenied: Boolean? = null
      // For example, with {"__typename":"S","isDenied":true}, index 0 sets typename and index 3
      // sets isDenied. The next selectName result falls outside 0..3 and ends the loop, so
      // consentId and displayedAt stay null.
      while (true)  {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> consentId = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // JavaInstantAdapter parses the value into an Instant. nullable() lets a JSON null
          // through as null instead of handing it to the parser.
          2 -> displayedAt = JavaInstantAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> isDenied = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (typename == null) {
        missingField(reader, "__typename")
      }
      return RdidConsent.RdidCtaConsentState(
        __typename = typename,
        consentId = consentId,
        displayedAt = displayedAt,
        isDenied = isDenied
      )
    }

    /**
     * Fields are written in the same order as fieldNames, with the same wrappers as fromJson, so
     * null values go through those wrappers on output as well.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RdidConsent.RdidCtaConsentState) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("consentId")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.consentId)
      writer.name("displayedAt")
      JavaInstantAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.displayedAt)
      writer.name("isDenied")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.isDenied)
    }
  }
}
