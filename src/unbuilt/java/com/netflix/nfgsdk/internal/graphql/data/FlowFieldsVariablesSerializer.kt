/*
 * Writes a FlowFieldsOperation's variables as name/value pairs into a JSON object that the caller
 * opens and closes. flowKey is written as a required string, fields as a nested object through its
 * input adapter, and locale as a string or an explicit JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.FlowFieldsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes.FlowFieldsAdapter

public object FlowFieldsVariablesSerializer {
	@JvmStatic
	public fun write(
		writer: JsonWriter,
		`value`: FlowFieldsOperation,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("flowKey")
		StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
		writer.name("fields")
		FlowFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.fields)
		writer.name("locale")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
	}
}
