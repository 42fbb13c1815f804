/*
 * Writes an AndroidWebViewPackageInfo input value as GraphQL JSON fields and rejects reading. Only
 * "base" is emitted, and only when that Optional is Present. No object is opened here, so the
 * caller must already have begun the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidWebViewPackageInfo

internal object AndroidWebViewPackageInfoAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    // The cast throws ClassCastException for any other type, because the adapter accepts Any.
    value as AndroidWebViewPackageInfo
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Present value, nullable() writes JSON null when that value is null,
      // and obj() nests the BaseInputAdapter output in its own object.
      BaseInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.base)
    }
  }
}
