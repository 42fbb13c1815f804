/*
 * Writes the variables of a ListInputOperation as a single "input" field whose value is a JSON
 * array built from sdkList.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ListInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ListItemInputAdapter

object DelegateSerializer {
    fun write(
        writer: JsonWriter,
        value: ListInputOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {

        writer.name("input")
        // list() writes the array brackets, and obj() wraps each element's fields from
        // ListItemInputAdapter in its own object.
        ListItemInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.sdkList)
    }
}
