/*
 * Serializes a DeviceInfo input into request JSON and nests an adapter for the
 * ResourceLocationType enum. The outer adapter is write-only and emits up to eight optional fields
 * in a fixed order, skipping any that are Absent; the nested one both reads and writes the enum
 * through its raw string.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.netflix.nfgsdk.internal.graphql.data.b.DeviceInfo
import com.netflix.nfgsdk.internal.graphql.data.b.ResourceLocationType as ResourceLocationTypeValue

public object Request : Adapter<DeviceInfo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfo {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInfo,
  ) {
    // Each block follows the same rule: an Absent field leaves no key, while Present(null) writes
    // the key followed by null; integer fields use NullableIntAdapter and the rest
    // NullableStringAdapter.
    if (value.memoryInMB is Optional.Present) {
      writer.name("memoryInMB")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.memoryInMB)
    }
    if (value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name("modelName")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.modelName)
    }
    if (value.osApi is Optional.Present) {
      writer.name("osApi")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name("chipset")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name("chipsetHardware")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.chipsetHardware)
    }
    if (value.formFactor is Optional.Present) {
      writer.name("formFactor")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.formFactor)
    }
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name("nrdpDeviceModel")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.nrdpDeviceModel)
    }
  }

  public object ResourceLocationType : Adapter<ResourceLocationTypeValue> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocationTypeValue {
      // The !! makes a null result from nextString fail here, so only a string token yields a
      // value; safeValueOf then maps that raw string onto ResourceLocationTypeValue.
      val rawValue = reader.nextString()!!
      return ResourceLocationTypeValue.safeValueOf(rawValue)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResourceLocationTypeValue,
    ) {
      // Writes the enum as its rawValue string, the form fromJson expects to read back.
      writer.value(value.rawValue)
    }
  }
}
