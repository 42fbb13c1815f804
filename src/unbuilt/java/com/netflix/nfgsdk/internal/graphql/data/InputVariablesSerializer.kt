/*
 * Writes an InputOperation's single variable, input, as a name followed by a nested JSON object.
 * The caller must already have opened the surrounding object and closes it afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes.OperationInputAdapter

public object InputVariablesSerializer {
	@JvmStatic
	public fun write(
		writer: JsonWriter,
		`value`: InputOperation,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("input")
		OperationInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
	}
}
