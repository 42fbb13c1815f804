/*
 * Serializes an AddedMultipleContexs input object into JSON and refuses to deserialize one. Each
 * field is an Optional. An Absent field leaves its key out entirely. A Present field writes the
 * key and then hands the inner value to a wrapped adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AddedMultipleContexs
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter as BaseAdapter

object AddedMultipleContexsAdapter : Adapter<AddedMultipleContexs>
{
    /**
     * This type is only written, never read, so reading it from JSON fails at once with an
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddedMultipleContexs {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AddedMultipleContexs) {
      if (value.base is Optional.Present) {
        writer.name("base")
        // Because of nullable(), Present(null) writes "base": null; any other value becomes a
        // nested object written by ApiEndAdapter under the alias BaseAdapter, with braces added by
        // obj().
        BaseAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.base)
      }
      if (value.characterCountWidth is Optional.Present) {
        writer.name("characterCountWidth")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.characterCountWidth)
      }
    }
}
