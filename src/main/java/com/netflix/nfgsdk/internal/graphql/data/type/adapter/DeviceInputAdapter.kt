/*
 * Serializes a DeviceInput as name/value pairs for sending and never decodes one. toJson checks
 * ten Optional fields in a fixed order. For each field that is Present, it writes the name and
 * then the value through the nullable Int or String adapter that matches the field. It never calls
 * beginObject or endObject, so the caller must already have an object open on the writer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceInput

object DeviceInputAdapter : Adapter<DeviceInput> {
  /**
   * The type is only ever written, so any attempt to read one fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInput,
  ) {
    // Only fields that were explicitly set are written.
    if (value.memoryInMB is Optional.Present) {
      // The name must be written before the value. A Present(null) also reaches this step and
      // produces an explicit JSON null. For example, memoryInMB = Present(null) gives
      // "memoryInMB": null, while Absent leaves the key out.
      writer.name("memoryInMB")
      // present() unwraps the Optional.Present and hands the inner Int? to NullableIntAdapter,
      // which writes either a number or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.memoryInMB)
    }
    if (value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name("modelName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.modelName)
    }
    if (value.osApi is Optional.Present) {
      // osApi goes through the Int adapter, like memoryInMB. The other eight fields go through the
      // String adapter.
      writer.name("osApi")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name("chipset")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name("chipsetHardware")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.chipsetHardware)
    }
    if (value.webViewPackageName is Optional.Present) {
      writer.name("webViewPackageName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webViewPackageName)
    }
    if (value.webViewVersionName is Optional.Present) {
      writer.name("webViewVersionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webViewVersionName)
    }
    if (value.formFactor is Optional.Present) {
      writer.name("formFactor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.formFactor)
    }
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name("nrdpDeviceModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.nrdpDeviceModel)
    }
  }
}
