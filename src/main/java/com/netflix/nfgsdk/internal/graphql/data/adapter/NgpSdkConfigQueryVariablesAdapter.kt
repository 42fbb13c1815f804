/*
 * Writes NgpSdkConfigQuery's params into an object the caller has opened. A null params, or a
 * Present androidParams holding null, becomes JSON null. Inside androidParams, the integer fields
 * go out before the string fields, each group in its list order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/** Writes the one variable of NgpSdkConfigQuery, params; each input field only when Present. */
object NgpSdkConfigQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSdkConfigQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("params")
    val params = value.params
    if (params == null) {
      writer.nullValue()
      // Returning here skips beginObject, so no object is opened for a null params.
      return
    }
    writer.beginObject()
    val android = params.androidParams
    if (android is Optional.Present) {
      writer.name("androidParams")
      val p = android.value
      if (p == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        // Example: with only osApi and modelName Present, the output is {"osApi":…,"modelName":…},
        // since the integer fields are always written first.
        val ints = listOf("memoryInMB" to p.memoryInMB, "osApi" to p.osApi)
        val strings = listOf("manufacturer" to p.manufacturer, "modelName" to p.modelName, "chipset" to p.chipset,
            "chipsetHardware" to p.chipsetHardware, "webViewPackageName" to p.webViewPackageName,
            "webViewVersionName" to p.webViewVersionName, "formFactor" to p.formFactor, "nrdpDeviceModel" to p.nrdpDeviceModel)
        for ((name, field) in ints) if (field is Optional.Present) {
          writer.name(name)
          // present() unwraps the Present value, so a Present(null) field still writes an explicit
          // null.
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, field)
        }
        for ((name, field) in strings) if (field is Optional.Present) {
          writer.name(name)
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, field)
        }
        // This closes androidParams, and the endObject below closes params.
        writer.endObject()
      }
    }
    writer.endObject()
  }
}
