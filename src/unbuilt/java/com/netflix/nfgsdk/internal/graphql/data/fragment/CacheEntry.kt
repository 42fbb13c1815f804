/*
 * Converts between JSON and a put value built from one required "id" string, where fromJson reads
 * fields by name and toJson writes only "id".
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CacheEntry {
  object PutAdapter : Adapter<put> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): put {

      var put_metric: String? = null
      // Any selectName result other than 0 ends the loop, and a repeated "id" overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> put_metric = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null "id" goes to missingField instead of building a put.
      return put(
        put_metric ?: missingField(reader, "id")
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: put) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())

    }
    
    const val VERSION: Int = 8
  }
}
