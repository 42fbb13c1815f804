/*
 * Serializes an AchievementReadReceipt input value into GraphQL JSON and refuses to parse one. Its
 * apiEnd field is written under the key "base", and only when that Optional is Present; an Absent
 * value leaves the key out. toJson writes only a name/value pair and never opens an object, so the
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
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementReadReceipt
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

internal object AchievementReadReceiptAdapter : Adapter<Any> {
  /**
   * Values of this type are only written, never read back, so any parse attempt fails at once.
   */
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    value as AchievementReadReceipt
    if (value.apiEnd is Optional.Present) {
      writer.name("base")
      // present() unwraps the Present value and obj() writes it as a nested object; there is no
      // nullable() layer, so the value goes straight to ApiEndAdapter.
      ApiEndAdapter.obj().present()
        .toJson(writer, cust, value.apiEnd)
    }
  }
}
