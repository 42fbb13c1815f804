/*
 * Writes SocialListFriendsStart as a JSON input object with up to two keys, base then
 * capabilitiesByButton, each written only when Present, and parsing throws. toJson adds its keys
 * to an object the caller already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListFriendsStart

public object SocialListFriendsStartAdapter : Adapter<SocialListFriendsStart> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialListFriendsStart {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialListFriendsStart
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // For example, base Present(null) with capabilitiesByButton Absent produces just base: null,
    // while both Absent add nothing.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // Unlike GuestModeSetupEndAdapter, nullable() here lets a Present null be written as JSON
      // null.
      OperationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
