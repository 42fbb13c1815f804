/*
 * Converts the screen-update polling fragment between its JSON form and the ScreenUpdate model.
 * The Adapter overrides forward to readScreenUpdate and writeScreenUpdate. Both follow the order
 * of FIELD_NAMES, because selectName returns an index into that list and the index picks the when
 * branch that runs. Three fields are required, while allowInteraction may be absent, null or
 * unreadable.
 */
package com.netflix.mediaclient.graphql.fragment.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.PollForScreenUpdate as ScreenUpdate

object ScreenUpdateAdapters {
	object ScreenUpdateAdapter : Adapter<ScreenUpdate> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenUpdate {
			return readScreenUpdate(reader, customScalarAdapters)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenUpdate) {
			writeScreenUpdate(writer, customScalarAdapters, value)
		}

		/**
		 * Positions 0 to 3 map to the when branches in readScreenUpdate, so inserting a name here
		 * shifts every branch after it.
		 */
		private val FIELD_NAMES = listOf("__typename", "serverScreenUpdate", "intervalMs", "allowInteraction")

		fun readScreenUpdate(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenUpdate {
			var value_typename: kotlin.String? = null
			var value_serverScreenUpdate: kotlin.String? = null
			var value_intervalMs: kotlin.Int? = null
			var value_allowInteraction: kotlin.Boolean? = null

			// The loop ends once selectName gives an index outside 0..3; a field that never
			// appears keeps its initial null.
			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> value_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> value_serverScreenUpdate = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> value_intervalMs = IntAdapter.fromJson(reader, customScalarAdapters)
					// errorAware().catchToNull() turns a failure while reading this value into
					// null instead of aborting the whole fragment.
					3 -> value_allowInteraction = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// missingField throws, so the constructor below only receives non-null required
			// values; for example {"__typename":"T","serverScreenUpdate":"s"} passes the first two
			// checks and fails on intervalMs.
			if (value_typename == null) {
				missingField(reader, "__typename")
			}
			if (value_serverScreenUpdate == null) {
				missingField(reader, "serverScreenUpdate")
			}
			if (value_intervalMs == null) {
				missingField(reader, "intervalMs")
			}
			// allowInteraction stays null when its key was absent from the object.
			return ScreenUpdate(__typename = value_typename, serverScreenUpdate = value_serverScreenUpdate, intervalMs = value_intervalMs, allowInteraction = value_allowInteraction)
		}

		fun writeScreenUpdate(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenUpdate) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			writer.name("serverScreenUpdate")
			StringAdapter.toJson(writer, customScalarAdapters, value.serverScreenUpdate)

			writer.name("intervalMs")
			IntAdapter.toJson(writer, customScalarAdapters, value.intervalMs)

			writer.name("allowInteraction")
			// This name is written even when the value is null, so the output always carries all
			// four names.
			NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.allowInteraction)
		}
	}
}
