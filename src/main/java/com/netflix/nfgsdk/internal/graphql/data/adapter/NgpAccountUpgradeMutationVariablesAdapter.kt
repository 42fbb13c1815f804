/*
 * Writes the two variables of NgpAccountUpgradeMutation into a variables object that the caller
 * has already begun: options as a nested object and locale as a string.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpAccountUpgradeOptionsInputAdapter

internal object NgpAccountUpgradeMutationVariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    metric: NgpAccountUpgradeMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("options")
    NgpAccountUpgradeOptionsInputAdapter.obj().toJson(writer, customScalarAdapters,
        metric.options)
    writer.name("locale")
    // A null locale is written as JSON null rather than left out, so the name locale is always
    // present in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, metric.locale)
  }
}
