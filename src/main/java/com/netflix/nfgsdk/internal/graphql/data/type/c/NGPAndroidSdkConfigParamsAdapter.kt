/*
 * Serializes NGPAndroidSdkConfigParams into a request's input object and always throws on
 * decoding. toJson walks ten Optional fields in a fixed order, writing a key only for Present
 * ones, with IntAdapter for memoryInMB and osApi and StringAdapter for the other eight.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams

object NGPAndroidSdkConfigParamsAdapter : Adapter<NGPAndroidSdkConfigParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAndroidSdkConfigParams =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each check sits before its name call, so no key is left without a value; the enclosing braces
   * come from the caller. Example: memoryInMB = Present(4096) with every other field Absent gives
   * just "memoryInMB":4096.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPAndroidSdkConfigParams) {
    if (value.memoryInMB is Optional.Present) {
      writer.name("memoryInMB")
      // present() unwraps the Optional, then nullable() turns Present(null) into a JSON null
      // before IntAdapter sees it.
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.memoryInMB)
    }
    if (value.manufacturer is Optional.Present) {
      writer.name("manufacturer")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.manufacturer)
    }
    if (value.modelName is Optional.Present) {
      writer.name("modelName")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.modelName)
    }
    if (value.osApi is Optional.Present) {
      writer.name("osApi")
      // osApi is written as a JSON number, not a string.
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.osApi)
    }
    if (value.chipset is Optional.Present) {
      writer.name("chipset")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.chipset)
    }
    if (value.chipsetHardware is Optional.Present) {
      writer.name("chipsetHardware")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.chipsetHardware)
    }
    if (value.webViewPackageName is Optional.Present) {
      writer.name("webViewPackageName")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.webViewPackageName)
    }
    if (value.webViewVersionName is Optional.Present) {
      writer.name("webViewVersionName")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.webViewVersionName)
    }
    if (value.formFactor is Optional.Present) {
      writer.name("formFactor")
      // formFactor and nrdpDeviceModel are strings, so any value goes out quoted as given.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.formFactor)
    }
    if (value.nrdpDeviceModel is Optional.Present) {
      writer.name("nrdpDeviceModel")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.nrdpDeviceModel)
    }
  }
}
