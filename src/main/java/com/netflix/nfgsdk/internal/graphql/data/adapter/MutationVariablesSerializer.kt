/*
 * Writes the two variables of the registration configuration mutation into a variables object that
 * the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpAccountUpgradeOptionsInputAdapter

/**
 * Variables of NgpRegistrationConfigurationMutation: options, then locale (written even when null).
 */
internal object MutationVariablesSerializer {
  fun serialize(
    writer: JsonWriter,
    value: NgpRegistrationConfigurationMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("options")
    // obj() wraps the input adapter so that options is written as a nested JSON object after its
    // name. The name must come first, because the writer expects a value to follow it.
    NgpAccountUpgradeOptionsInputAdapter.obj().toJson(writer, customScalarAdapters, value.options)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
