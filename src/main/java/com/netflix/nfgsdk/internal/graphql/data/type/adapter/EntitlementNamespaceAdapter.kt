/*
 * Converts NgpFeatureNamespace enum values to and from their raw JSON strings for the GraphQL
 * client. The object holds no state, so one shared instance serves every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace

object EntitlementNamespaceAdapter : Adapter<NgpFeatureNamespace> {
    /**
     * An unknown raw value becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFeatureNamespace = NgpFeatureNamespace.fromRawValue(reader.nextString()!!)

    /**
     * Writes a bare string value and no key, so the caller must already have named the field or
     * opened an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpFeatureNamespace) {
      writer.value(value.rawValue)
    }
  }
