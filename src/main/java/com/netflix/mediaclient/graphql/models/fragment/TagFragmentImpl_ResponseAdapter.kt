/*
 * Converts tag data between JSON and TagFragment objects in both directions. TagFragmentAdapter
 * walks the tag's fields and hands the label and icon objects to LabelAdapter and IconAdapter.
 * Those two read __typename, rewind, and let the shared fragment adapters parse the same object
 * again. Optional parts are wrapped so that a null, errored or unreadable value becomes null
 * instead of failing the whole tag, and only a missing __typename fails. Writing reverses the path
 * and emits fragment fields into the same object as __typename.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.c.TagSize
import com.netflix.mediaclient.graphql.generated.type.CLCSTagType as TagType
import com.netflix.mediaclient.graphql.models.type.adapter.TagSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.TagTypeAdapter

object TagFragmentImpl_ResponseAdapter {

	/**
	 * Reads __typename, then rewinds so DesignIconFragmentAdapter can parse the same object. It needs a
	 * rewindable, buffered reader.
	 */
	object IconAdapter : Adapter<TagFragment.Icon> {
		private val fieldNames: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TagFragment.Icon {
			var typename: String? = null
			// The loop stops as soon as selectName returns anything but 0, so a repeated
			// __typename keeps the last value read.
			while (reader.selectName(fieldNames) == 0) {
				typename = StringAdapter.fromJson(reader, adapters)
			}
			// Read the same object again for the fragment's own fields
			reader.rewind()
			val iconFragment = DesignIconFragmentAdapters.DesignIconFragmentAdapter.fromJson(reader, adapters)
			// This check runs after the fragment parse, so a fragment error surfaces before a
			// missing __typename. Because missingField does not return, typename can be passed as
			// non-null below.
			if (typename == null) {
				missingField(reader, "__typename")
			}
			return TagFragment.Icon(typename, iconFragment)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TagFragment.Icon) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			// No name is written before the fragment, so its fields go straight into the object
			// that already holds __typename, mirroring the rewind on read.
			DesignIconFragmentAdapters.DesignIconFragmentAdapter.toJson(writer, adapters, value.designIconFragment)
		}
	}

	/**
	 * Follows the same rewind pattern as IconAdapter, but parses the object's own fields as a
	 * LocalizedStringFragment, so it likewise needs a rewindable reader.
	 */
	object LabelAdapter : Adapter<TagFragment.Label> {
		private val fieldNames: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TagFragment.Label {
			var typename: String? = null
			while (reader.selectName(fieldNames) == 0) {
				typename = StringAdapter.fromJson(reader, adapters)
			}
			// Read the same object again for the fragment's own fields
			reader.rewind()
			val localizedStringFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, adapters)
			if (typename == null) {
				missingField(reader, "__typename")
			}
			return TagFragment.Label(typename, localizedStringFragment)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TagFragment.Label) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, adapters, value.localizedStringFragment)
		}
	}

	object TagFragmentAdapter : Adapter<TagFragment> {
		/**
		 * The position of each name here is the index matched in fromJson. Reordering this list
		 * without changing the when branches would send values to the wrong variables.
		 */
		private val fieldNames: List<String> = listOf("__typename", "label", "icon", "tagSize", "tagType")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TagFragment {
			var typename: String? = null
			var label: TagFragment.Label? = null
			var icon: TagFragment.Icon? = null
			var tagSize: TagSize? = null
			var tagType: TagType? = null
			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					// obj(true) buffers the label object so that LabelAdapter's rewind works. The
					// nullable, errorAware and catchToNull wrappers let a null, errored or
					// unreadable label end up as null rather than aborting the tag.
					1 -> label = LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					2 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					// Size and type are scalars read straight from the stream, so they need no
					// buffering, only the same null-on-failure wrapping.
					3 -> tagSize = TagSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
					4 -> tagType = TagTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
					else -> break
				}
			}
			// Only __typename is required, and the four other fields stay null when they never
			// appear.
			if (typename == null) {
				missingField(reader, "__typename")
			}
			return TagFragment(typename, label, icon, tagSize, tagType)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TagFragment) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			writer.name("label")
			LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.label)
			writer.name("icon")
			IconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.icon)
			writer.name("tagSize")
			TagSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.tagSize)
			writer.name("tagType")
			TagTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.tagType)
		}
	}
}
