/*
 * Serializes an AchievementInput as the body of a GraphQL input object. It writes two string
 * fields in a fixed order, achievementName and then idempotentKey. Only field names and values are
 * written, so the caller must already have opened the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementInput

/**
 * @suppress
 */
public object AchievementInputAdapter : Adapter<AchievementInput> {
  /**
   * Input types are only ever sent, so reading one always throws IllegalStateException through
   * error().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementInput,
  ) {
    writer.name("achievementName")
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    // The key is written unconditionally, with no Optional check, so every payload carries both
    // fields.
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
  }
}
