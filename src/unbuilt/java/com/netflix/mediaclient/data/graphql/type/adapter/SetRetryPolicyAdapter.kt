/*
 * Serializes the SetRetryPolicy input object into request JSON; the adapter is write-only, and any
 * attempt to read one throws. toJson checks each Optional field in a fixed order and writes a key
 * only when that field is Present. As a result, Absent fields never appear in the output, while a
 * field that is Present but holds null is written as JSON null. Boolean and string fields go
 * through Apollo's nullable adapters, and the other fields delegate to the adapters built in their
 * branches.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.mediaclient.data.graphql.type.SetRetryPolicy
import com.netflix.mediaclient.a.d.c.ProcFileReader

object SetRetryPolicyAdapter : Adapter<SetRetryPolicy> {
  /**
   * Always throws IllegalStateException, so this adapter can only write; any response field mapped
   * to it fails on read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetRetryPolicy = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetRetryPolicy
  ) {
    // Only name/value pairs are written here, with no beginObject or endObject, so the caller must
    // already have opened the JSON object. For example, isConsumptionOnly = Optional.Present(true)
    // emits "isConsumptionOnly": true, and Optional.Absent emits nothing.
    if (value.isConsumptionOnly is Optional.Present) {
      writer.name("isConsumptionOnly")
      NullableBooleanAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.isConsumptionOnly)
    }
    if (value.isGamesTabEnabled is Optional.Present) {
      writer.name("isGamesTabEnabled")
      NullableBooleanAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.isGamesTabEnabled)
    }
    if (value.ignoreSnoozing is Optional.Present) {
      writer.name("ignoreSnoozing")
      NullableBooleanAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.ignoreSnoozing)
    }
    if (value.supportedVideoFormat is Optional.Present) {
      writer.name("supportedVideoFormat")
      ProcFileReader.nullable().errorAware().present()
          .toJson(writer, customScalarAdapters, value.supportedVideoFormat)
    }
    if (value.hasGooglePlayService is Optional.Present) {
      writer.name("hasGooglePlayService")
      NullableBooleanAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.hasGooglePlayService)
    }
    if (value.isAppPreloaded is Optional.Present) {
      // The JSON key differs from the property name isAppPreloaded, so renaming one of them does
      // not rename the other.
      writer.name("isNetflixPreloaded")
      NullableBooleanAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.isAppPreloaded)
    }
    if (value.channelId is Optional.Present) {
      writer.name("channelId")
      NullableStringAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.channelId)
    }
    if (value.androidInstallType is Optional.Present) {
      writer.name("androidInstallType")
      NullableStringAdapter.errorAware().present()
          .toJson(writer, customScalarAdapters, value.androidInstallType)
    }
    if (value.rdidAccessState is Optional.Present) {
      writer.name("rdidAccessState")
      CpuFrequencyMetricsCollectorInitializer.nullable().errorAware().present()
          .toJson(writer, customScalarAdapters, value.rdidAccessState)
    }
    if (value.rdidConsentStates is Optional.Present) {
      writer.name("rdidConsentStates")
      // Each element is written as an object and the whole list as an array, and a Present null is
      // written as JSON null.
      RdidConsentStateAdapter.obj().list().nullable().errorAware().present()
          .toJson(writer, customScalarAdapters, value.rdidConsentStates)
    }
  }
}
