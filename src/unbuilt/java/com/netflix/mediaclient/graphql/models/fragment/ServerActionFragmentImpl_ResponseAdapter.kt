/*
 * Converts server action data between JSON and ServerActionFragment objects.
 * ServerActionFragmentAdapter reads the action name and a list of input requirements, parsing each
 * requirement with InputFieldRequirementAdapter, which passes its field object on to FieldAdapter.
 * Both FieldAdapter and the outer adapter rewind the reader so that another fragment adapter can
 * parse the same object a second time. Absent required fields fail the parse, while a broken
 * requirements list becomes null. Writing emits the same names and merges fragment fields into the
 * enclosing object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ServerActionFragmentImpl_ResponseAdapter {

	/**
	 * Reads only __typename, then hands the rewound object whole to InputFieldFragmentAdapter. The
	 * obj(true) wrap in InputFieldRequirementAdapter supplies the rewindable reader this needs.
	 */
	object FieldAdapter : Adapter<ServerActionFragment.Field> {
		private val fieldNames: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ServerActionFragment.Field {
			var typename: String? = null
			while (reader.selectName(fieldNames) == 0) {
				typename = StringAdapter.fromJson(reader, adapters)
			}
			// Read the same object again for the fragment's own fields
			reader.rewind()
			val inputFieldFragment = InputFieldFragmentImpl_ResponseAdapter.InputFieldFragmentAdapter.fromJson(reader, adapters)
			if (typename == null) {
				missingField(reader, "__typename")
			}
			return ServerActionFragment.Field(typename, inputFieldFragment)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerActionFragment.Field) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			InputFieldFragmentImpl_ResponseAdapter.InputFieldFragmentAdapter.toJson(writer, adapters, value.inputFieldFragment)
		}
	}

	object InputFieldRequirementAdapter : Adapter<ServerActionFragment.InputFieldRequirement> {
		private val fieldNames: List<String> = listOf("__typename", "field", "required")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ServerActionFragment.InputFieldRequirement {
			var typename: String? = null
			var field: ServerActionFragment.Field? = null
			var required: Boolean? = null
			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					// There is no nullable or catchToNull wrapper here, so a null or unreadable
					// field fails this requirement.
					1 -> field = FieldAdapter.obj(true).fromJson(reader, adapters)
					2 -> required = BooleanAdapter.fromJson(reader, adapters)
					else -> break
				}
			}
			if (typename == null) {
				missingField(reader, "__typename")
			}
			// All three fields are required, and missingField does not return, so the constructor
			// receives non-null values.
			if (field == null) {
				missingField(reader, "field")
			}
			// The check compares with null, so a present false still counts as given.
			if (required == null) {
				missingField(reader, "required")
			}
			return ServerActionFragment.InputFieldRequirement(typename, field, required)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerActionFragment.InputFieldRequirement) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			writer.name("field")
			FieldAdapter.obj(true).toJson(writer, adapters, value.field)
			writer.name("required")
			BooleanAdapter.toJson(writer, adapters, value.required)
		}
	}

	object ServerActionFragmentAdapter : Adapter<ServerActionFragment> {
		private val fieldNames: List<String> = listOf("__typename", "serverAction", "inputFieldRequirements")

		/**
		 * The object is read twice because of the rewind below, so the caller must supply a reader
		 * that supports rewinding.
		 */
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ServerActionFragment {
			var typename: String? = null
			var serverAction: String? = null
			var inputFieldRequirements: List<ServerActionFragment.InputFieldRequirement>? = null
			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					1 -> serverAction = StringAdapter.fromJson(reader, adapters)
					// obj() without buffering is enough because InputFieldRequirementAdapter never
					// rewinds. catchToNull wraps the whole list, so a failure in any one element
					// turns the entire list to null rather than dropping just that element.
					2 -> inputFieldRequirements = InputFieldRequirementAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader, adapters)
					else -> break
				}
			}
			// Read the same object again for the spread fragment
			reader.rewind()
			val serverActionDetailsFragment = ServerActionDetailsFragmentImpl_ResponseAdapter.ServerActionDetailsFragmentAdapter.fromJson(reader, adapters)
			if (typename == null) {
				missingField(reader, "__typename")
			}
			// inputFieldRequirements has no check, so an absent or failed list stays null and is
			// passed on as it is.
			if (serverAction == null) {
				missingField(reader, "serverAction")
			}
			return ServerActionFragment(typename, serverAction, inputFieldRequirements, serverActionDetailsFragment)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ServerActionFragment) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			writer.name("serverAction")
			StringAdapter.toJson(writer, adapters, value.serverAction)
			writer.name("inputFieldRequirements")
			// A null list is still written under its name as a JSON null rather than being
			// omitted.
			InputFieldRequirementAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, adapters, value.inputFieldRequirements)
			// No name is written before this call, so the details fragment's fields land beside
			// serverAction in the same object, matching the rewind-based read.
			ServerActionDetailsFragmentImpl_ResponseAdapter.ServerActionDetailsFragmentAdapter.toJson(writer, adapters, value.serverActionDetailsFragment)
		}
	}
}
