/*
 * Writes an AchievementInput as two string fields, achievementName then idempotentKey, taken from
 * accessor calls. The type is output-only, so fromJson throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementInput

object AchievementInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val it = value as AchievementInput
    writer.name("achievementName")
    // StringAdapter takes a non-null String. Both fields are always emitted, with no Optional
    // check like the one the other input adapters make.
    StringAdapter.toJson(writer, customScalarAdapters, it.achievementName())
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, it.idempotentKey())
  }
}
