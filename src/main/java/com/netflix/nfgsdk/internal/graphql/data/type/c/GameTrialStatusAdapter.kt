/*
 * Converts NGP_GameTrialStatus to and from its JSON string form, reading through
 * NGP_GameTrialStatus.fromValue and writing the value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

object GameTrialStatusAdapter : Adapter<NGP_GameTrialStatus> {
  /**
   * The !! throws NullPointerException when the JSON value is null, before fromValue is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGP_GameTrialStatus =
      NGP_GameTrialStatus.fromValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGP_GameTrialStatus,
  ) {
    writer.value(value.value)
  }
}
