/*
 * Writes an Achievement input as two name/value pairs and refuses to read one, throwing from
 * fromJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementInput as Achievement

public object ServerError : Adapter<Achievement> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Achievement,
  ) {
    writer.name("achievementName")
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    // Both fields go through the non-null StringAdapter and are written unconditionally, so the
    // output always holds achievementName then idempotentKey, in that order.
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
  }
}
