/*
 * Writes the login configuration query's two variables, gameId and locale, as named string fields;
 * the caller must already have the enclosing JSON object open on the writer and closes it
 * afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * POJO serialization for query variables
 */
object VariablesSerializer {
  @JvmStatic
  fun write(writer: JsonWriter, query: NgpLoginConfigurationQuery, adapters: CustomScalarAdapters) {
    writer.name("gameId")
    StringAdapter.toJson(writer, adapters, query.gameId)
    writer.name("locale")
    StringAdapter.toJson(writer, adapters, query.locale)
  }
}
