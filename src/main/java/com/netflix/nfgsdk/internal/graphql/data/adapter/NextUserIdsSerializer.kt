/*
 * Writes the userIds of a UserIdsListOperation as a JSON string array inside an object the caller
 * has already opened; no braces are added here.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.UserIdsListOperation

object NextUserIdsSerializer {
  fun write(
    writer: JsonWriter,
    `value`: UserIdsListOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("userIds")
    // An empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
  }
}
