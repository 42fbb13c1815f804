/*
 * Reads and writes a Style object with four optional members, each pairing a __typename with a
 * fragment handled by a separate value adapter. StyleAdapter scans the top-level names and hands
 * each member to its sub-adapter wrapped in obj(true), which buffers that member's JSON object so
 * the sub-adapter can rewind within it. Each sub-adapter reads __typename, rewinds to the object
 * start, and lets the fragment adapter read the same object from the beginning. On write, each
 * sub-adapter emits __typename and then lets the fragment adapter add its own fields to the same
 * object.
 */
package com.netflix.mediaclient.graphql.fragment.adapter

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

object StyleAdapters {
	/**
	 * The member adapter for the color key; its reader rewinds, so it needs the buffered reader
	 * that StyleAdapter supplies through obj(true).
	 */
	object ColorAdapter : Adapter<Style.Color> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.Color {
			return readColor(reader, customScalarAdapters)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.Color) {
			writeColor(writer, customScalarAdapters, value)
		}

		/**
		 * Only __typename is selected here; every other key is left for the fragment adapter after
		 * the rewind.
		 */
		private val TYPENAME_FIELDS = listOf("__typename")

		fun readColor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.Color {
			var value_typename: kotlin.String? = null

			// The scan consumes names until selectName returns no index into TYPENAME_FIELDS,
			// which is why the reader must be rewound before the fragment can read.
			while (true) {
				when (reader.selectName(TYPENAME_FIELDS)) {
					0 -> value_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Go back to the object start so the fragment adapter reads all of its fields
			reader.rewind()
			// The fragment adapter sees the whole object again, __typename included.
			val value_colorValue = ColorValueAdapters.ColorValueAdapter.read(reader, customScalarAdapters)
			// This check runs after the fragment read, so a fragment failure surfaces before a
			// missing __typename does.
			if (value_typename == null) {
				missingField(reader, "__typename")
			}
			return Style.Color(__typename = value_typename, colorValue = value_colorValue)
		}

		fun writeColor(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.Color) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)

			// No name is written first: the fragment's fields go into the same JSON object as
			// __typename, matching the single object that readColor reads twice.
			ColorValueAdapters.ColorValueAdapter.write(writer, customScalarAdapters, value.colorValue)
		}
	}

	/**
	 * Uses the same scan, rewind and delegate pattern as ColorAdapter, with
	 * PlainContentValueAdapters handling the fragment.
	 */
	object PlainContentAdapter : Adapter<Style.PlainContent> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.PlainContent {
			return readPlainContent(reader, customScalarAdapters)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.PlainContent) {
			writePlainContent(writer, customScalarAdapters, value)
		}

		private val TYPENAME_FIELDS = listOf("__typename")

		fun readPlainContent(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.PlainContent {
			var value_typename: kotlin.String? = null

			while (true) {
				when (reader.selectName(TYPENAME_FIELDS)) {
					0 -> value_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Go back to the object start so the fragment adapter reads all of its fields
			reader.rewind()
			// This call reads the buffered object from its start, after the __typename scan above.
			val value_plainContentValue = PlainContentValueAdapters.PlainContentValueAdapter.read(reader, customScalarAdapters)
			if (value_typename == null) {
				missingField(reader, "__typename")
			}
			return Style.PlainContent(__typename = value_typename, plainContentValue = value_plainContentValue)
		}

		fun writePlainContent(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.PlainContent) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)

			// This write adds the fragment's fields to the object that already holds __typename.
			PlainContentValueAdapters.PlainContentValueAdapter.write(writer, customScalarAdapters, value.plainContentValue)
		}
	}

	/**
	 * Uses the same pattern as ColorAdapter, with RichContentValueAdapters handling the fragment.
	 */
	object RichContentAdapter : Adapter<Style.RichContent> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.RichContent {
			return readRichContent(reader, customScalarAdapters)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.RichContent) {
			writeRichContent(writer, customScalarAdapters, value)
		}

		private val TYPENAME_FIELDS = listOf("__typename")

		fun readRichContent(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.RichContent {
			var value_typename: kotlin.String? = null

			while (true) {
				when (reader.selectName(TYPENAME_FIELDS)) {
					0 -> value_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Go back to the object start so the fragment adapter reads all of its fields
			reader.rewind()
			// The fragment read depends on the rewind just before it.
			val value_richContentValue = RichContentValueAdapters.RichContentValueAdapter.read(reader, customScalarAdapters)
			if (value_typename == null) {
				missingField(reader, "__typename")
			}
			return Style.RichContent(__typename = value_typename, richContentValue = value_richContentValue)
		}

		fun writeRichContent(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.RichContent) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)

			RichContentValueAdapters.RichContentValueAdapter.write(writer, customScalarAdapters, value.richContentValue)
		}
	}

	/**
	 * Uses the same pattern as ColorAdapter, with TypographyValueAdapters handling the fragment.
	 */
	object TypographyAdapter : Adapter<Style.Typography> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.Typography {
			return readTypography(reader, customScalarAdapters)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.Typography) {
			writeTypography(writer, customScalarAdapters, value)
		}

		private val TYPENAME_FIELDS = listOf("__typename")

		fun readTypography(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style.Typography {
			var value_typename: kotlin.String? = null

			while (true) {
				when (reader.selectName(TYPENAME_FIELDS)) {
					0 -> value_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Go back to the object start so the fragment adapter reads all of its fields
			reader.rewind()
			// The fragment read depends on the rewind just before it.
			val value_typographyValue = TypographyValueAdapters.TypographyValueAdapter.read(reader, customScalarAdapters)
			if (value_typename == null) {
				missingField(reader, "__typename")
			}
			return Style.Typography(__typename = value_typename, typographyValue = value_typographyValue)
		}

		fun writeTypography(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style.Typography) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)

			TypographyValueAdapters.TypographyValueAdapter.write(writer, customScalarAdapters, value.typographyValue)
		}
	}

	/**
	 * The entry point for a whole Style object; each member adapter above is reached only through
	 * the wrapper chains used here.
	 */
	object StyleAdapter : Adapter<Style> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style {
			return readStyle(reader, customScalarAdapters)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style) {
			writeStyle(writer, customScalarAdapters, value)
		}

		/**
		 * Indexes 1 to 4 select the member adapters, so reordering this list without the when
		 * branches would route keys to the wrong adapter.
		 */
		private val FIELD_NAMES = listOf("__typename", "plainContent", "richContent", "typography", "color")

		fun readStyle(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style {
			var value_typename: kotlin.String? = null
			var value_plainContent: Style.PlainContent? = null
			var value_richContent: Style.RichContent? = null
			var value_typography: Style.Typography? = null
			var value_color: Style.Color? = null

			while (true) {
				when (reader.selectName(FIELD_NAMES)) {
					0 -> value_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers the member object so the member adapter's rewind works.
					// nullable accepts a JSON null, and errorAware().catchToNull() makes a failed
					// member read yield null rather than failing the whole Style.
					1 -> value_plainContent = PlainContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					2 -> value_richContent = RichContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					3 -> value_typography = TypographyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					4 -> value_color = ColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Only __typename is enforced at this level; for example
			// {"__typename":"S","color":{...}} gives a Style whose plainContent, richContent and
			// typography are null.
			if (value_typename == null) {
				missingField(reader, "__typename")
			}
			return Style(__typename = value_typename, plainContent = value_plainContent, richContent = value_richContent, typography = value_typography, color = value_color)
		}

		fun writeStyle(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)

			writer.name("plainContent")
			// Every member name is written, with null for absent members, through the same wrapper
			// chain that the reader uses.
			PlainContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.plainContent)

			writer.name("richContent")
			RichContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.richContent)

			writer.name("typography")
			TypographyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typography)

			writer.name("color")
			ColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.color)
		}
	}
}
