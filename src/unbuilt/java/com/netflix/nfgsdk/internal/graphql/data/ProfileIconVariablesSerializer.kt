/*
 * Writes a ProfileIconOperation's variables into a JSON object that the caller opens and closes.
 * profileIconSize is written by calling ProfileIconSizeAdapter.write directly after its name, and
 * locale follows as a string or an explicit JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ProfileIconOperation
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes.ProfileIconSizeAdapter

public object ProfileIconVariablesSerializer {
	@JvmStatic
	public fun write(
		writer: JsonWriter,
		`value`: ProfileIconOperation,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("profileIconSize")
		ProfileIconSizeAdapter.write(writer, customScalarAdapters, value.profileIconSize)
		writer.name("locale")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
	}
}
