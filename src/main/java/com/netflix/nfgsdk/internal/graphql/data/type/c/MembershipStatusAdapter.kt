/*
 * Converts MembershipStatus to and from a JSON string. It reads through fromValue and writes the
 * value property, rather than using safeValueOf and rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * @suppress
 */
public object MembershipStatusAdapter : Adapter<MembershipStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipStatus {
    // !! turns a JSON null into a NullPointerException before fromValue is reached.
    val rawValue = reader.nextString()!!
    return MembershipStatus.fromValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipStatus,
  ) {
    // This writes value.value, the string property of the enum, as a bare JSON value without a
    // key.
    writer.value(value.value)
  }
}
