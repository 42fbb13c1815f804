/*
 * Converts a button fragment and its nested objects between GraphQL JSON and Kotlin objects, with
 * one Apollo adapter object for each nested type. ButtonFragmentAdapter drives the parse: it
 * matches each field by name and hands nested objects to the content, loading, accessibility and
 * press adapters. The accessibility and press adapters in turn delegate to the text and action
 * fragment adapters. Writing emits the fields in the same order as the name lists. Only __typename
 * and content are required on the button; every other field is wrapped so that a null or failing
 * value becomes null instead of aborting the whole button.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.CpuMetricsCollectorInitializer
import com.netflix.mediaclient.graphql.models.type.adapter.CpuMetricsCollectorInitializerAdapter
import com.netflix.mediaclient.graphql.models.fragment.ButtonLinkFragment as ButtonFragment

object CpuFrequencyMetricsCollectorInitializer1 {
	/**
	 * Reads only __typename itself, then lets the text fragment adapter read the same object from
	 * its start, so the result carries both the type name and the parsed text fragment.
	 */
	object AccessibilityDescriptionAdapter : Adapter<ButtonFragment.AccessibilityDescription> {
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.AccessibilityDescription = read(reader, adapters)
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.AccessibilityDescription) {
			write(writer, adapters, value)
		}

		/**
		 * selectName returns the position of a matched name in this list, and the when branches
		 * below rely on that index.
		 */
		private val FIELD_NAMES = listOf("__typename")
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.AccessibilityDescription {
			var name0: String? = null
			// Loops until selectName stops returning a listed index, so the fields can arrive in
			// any order.
			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> {
						name0 = StringAdapter.fromJson(reader, adapters)
					}

					else -> break
				}
			}
			// Rewind so the fragment adapter can read the same object again
			reader.rewind()
			// The rewind before this call depends on the parent wrapping this adapter with
			// obj(true), which buffers the object; the text fragment then reads the object again
			// from its first field.
			val textFragment = TextFragmentAdapters.TextFragmentAdapter.read(reader, adapters)
			// missingField throws, so a missing __typename is reported only after the fragment has
			// parsed; once past this check, name0 is known to be non-null for the constructor.
			if (name0 == null) missingField(reader, "__typename")
			return ButtonFragment.AccessibilityDescription(name0,
																textFragment)
		}

		/**
		 * Opens no object itself: the obj wrapper used by the parent does that, and the text
		 * fragment's fields are written into that same object after __typename.
		 */
		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.AccessibilityDescription) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			TextFragmentAdapters.TextFragmentAdapter.write(writer, adapters, value.textFragment)
		}
	}

	object ButtonFragmentAdapter : Adapter<ButtonFragment> {
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment = read(reader, adapters)
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment) {
			write(writer, adapters, value)
		}

		/**
		 * Same order as write below; the position is the branch index, so for example "content" is
		 * 4 and "appearance" is 7.
		 */
		private val FIELD_NAMES = listOf("__typename",
		                                 "accessibilityDescription",
		                                 "trackingInfo",
		                                 "loggingViewName",
		                                 "content",
		                                 "contentLoading",
		                                 "onPress",
		                                 "appearance")
		/**
		 * name1 to name8 hold FIELD_NAMES entries 0 to 7 and go to the constructor in that order.
		 */
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment {
			var name1: String? = null
			var name2: ButtonFragment.AccessibilityDescription? = null
			var name3: String? = null
			var name4: String? = null
			var name5: ButtonFragment.Content? = null
			var name6: ButtonFragment.ContentLoading? = null
			var name7: ButtonFragment.OnPress? = null
			var name8: CpuMetricsCollectorInitializer? = null
			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> {
						name1 = StringAdapter.fromJson(reader, adapters)
					}

					1 -> {
						// The buffered obj(true) is needed because AccessibilityDescriptionAdapter
						// rewinds; nullable maps a JSON null to null, and catchToNull turns a
						// failure inside the nested read into null instead of failing the button.
						name2 = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					}

					2 -> {
						name3 = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
					}

					3 -> {
						name4 = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
					}

					4 -> {
						// content is the only nested object read without nullable or catchToNull,
						// so a failure here, such as a missing key, fails the whole button.
						name5 = ContentAdapter.obj().fromJson(reader, adapters)
					}

					5 -> {
						// Example: a contentLoading object that lacks key makes
						// ContentLoadingAdapter.read call missingField, and catchToNull leaves
						// name6 null while the rest of the button still parses.
						name6 = ContentLoadingAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, adapters)
					}

					6 -> {
						// Buffered like accessibilityDescription, because OnPressAdapter also
						// rewinds to read the action fragment.
						name7 = OnPressAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					}

					7 -> {
						name8 = CpuMetricsCollectorInitializerAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
					}

					else -> break
				}
			}
			// Checked after the loop so that any field order is accepted; because missingField
			// throws, the constructor can take name1 and name5 as non-null.
			if (name1 == null) missingField(reader, "__typename")
			if (name5 == null) missingField(reader, "content")
			return ButtonFragment(name1,
										name2,
										name3,
										name4,
										name5,
										name6,
										name7,
										name8)
		}

		/**
		 * Writes all eight fields, nulls included, through the same wrapper chains that read uses
		 * for each field.
		 */
		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			writer.name("accessibilityDescription")
			AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.accessibilityDescription)
			writer.name("trackingInfo")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.trackingInfo)
			writer.name("loggingViewName")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.loggingViewName)
			writer.name("content")
			ContentAdapter.obj().toJson(writer, adapters, value.content)
			writer.name("contentLoading")
			ContentLoadingAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, adapters, value.contentLoading)
			writer.name("onPress")
			OnPressAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.onPress)
			writer.name("appearance")
			CpuMetricsCollectorInitializerAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.appearance)
		}
	}

	/**
	 * A plain two-field object with both fields required; the parent reads it with an unbuffered
	 * obj() because it never rewinds.
	 */
	object ContentAdapter : Adapter<ButtonFragment.Content> {
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.Content = read(reader, adapters)
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.Content) {
			write(writer, adapters, value)
		}

		private val FIELD_NAMES = listOf("__typename",
		                                 "key")
		/**
		 * If either field is missing, missingField throws and no Content is built.
		 */
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.Content {
			var name0: String? = null
			var name1: String? = null
			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> {
						name0 = StringAdapter.fromJson(reader, adapters)
					}

					1 -> {
						name1 = StringAdapter.fromJson(reader, adapters)
					}

					else -> break
				}
			}
			if (name0 == null) missingField(reader, "__typename")
			if (name1 == null) missingField(reader, "key")
			return ButtonFragment.Content(name0,
															name1)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.Content) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			writer.name("key")
			StringAdapter.toJson(writer, adapters, value.key)
		}
	}

	/**
	 * Same shape as ContentAdapter, but the parent reads it through nullable and catchToNull, so
	 * its required-field failures become a null contentLoading.
	 */
	object ContentLoadingAdapter : Adapter<ButtonFragment.ContentLoading> {
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.ContentLoading = read(reader, adapters)
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.ContentLoading) {
			write(writer, adapters, value)
		}

		private val FIELD_NAMES = listOf("__typename",
		                                 "key")
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.ContentLoading {
			var name0: String? = null
			var name1: String? = null
			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> {
						name0 = StringAdapter.fromJson(reader, adapters)
					}

					1 -> {
						name1 = StringAdapter.fromJson(reader, adapters)
					}

					else -> break
				}
			}
			if (name0 == null) missingField(reader, "__typename")
			if (name1 == null) missingField(reader, "key")
			return ButtonFragment.ContentLoading(name0,
												 name1)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.ContentLoading) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			writer.name("key")
			StringAdapter.toJson(writer, adapters, value.key)
		}
	}

	/**
	 * Mirrors AccessibilityDescriptionAdapter, with the action fragment in place of the text
	 * fragment.
	 */
	object OnPressAdapter : Adapter<ButtonFragment.OnPress> {
		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.OnPress = read(reader, adapters)
		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.OnPress) {
			write(writer, adapters, value)
		}

		private val FIELD_NAMES = listOf("__typename")
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): ButtonFragment.OnPress {
			var name0: String? = null
			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> {
						name0 = StringAdapter.fromJson(reader, adapters)
					}

					else -> break
				}
			}
			// Rewind so the fragment adapter can read the same object again
			reader.rewind()
			// Relies on the buffering from obj(true) in the parent, so that the rewind above lets
			// the action fragment read the whole object.
			val actionFragment = ActionFragmentAdapters.ActionFragmentAdapter.read(reader, adapters)
			if (name0 == null) missingField(reader, "__typename")
			return ButtonFragment.OnPress(name0,
																		 actionFragment)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ButtonFragment.OnPress) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.__typename)
			// The action fragment's fields go into the same object as __typename, which the
			// parent's obj wrapper opened.
			ActionFragmentAdapters.ActionFragmentAdapter.write(writer, adapters, value.actionFragment)
		}
	}
}
