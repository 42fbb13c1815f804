/*
 * Converts a JSON object to a CpuMetrics and back, with one adapter for the top object and one for
 * each nested object. CpuMetricsAdapter picks fields by their position in its name list. It hands
 * each nested object to a child adapter through wrappers that buffer it, map JSON null to null and
 * turn an error at that field into null. Each child reads only __typename, rewinds the buffered
 * object and passes it whole to a fragment adapter, then joins the two results. Writing runs the
 * same path in reverse: the parent writes every key, and each child writes __typename and then the
 * fragment's keys into the same object.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.c.CpuMetrics

/**
 * Response adapters for [CpuMetrics] and its nested fields.
 */
object CpuMetricsCollector {

	/**
	 * Handles the accessibilityDescription object, whose content comes from
	 * TextFragmentImpl.FragmentAdapter.
	 */
	object AccessibilityDescriptionAdapter : Adapter<CpuMetrics.AccessibilityDescription> {
		/**
		 * Only __typename is matched here; the other keys of the object are left for the fragment
		 * adapter after the rewind.
		 */
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.AccessibilityDescription {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.AccessibilityDescription) {
			write(writer, adapters, value)
		}

		/**
		 * Needs a reader that can rewind, such as the buffered one that obj(true) in
		 * CpuMetricsAdapter supplies. The result pairs __typename with the fragment built from the
		 * same object.
		 */
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.AccessibilityDescription {
			var typename: String? = null
			while (true) {
				// selectName gives the index of a matching name in NAMES; any other result ends
				// the loop, so branch 0 must stay tied to __typename.
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			// Because of the rewind, the fragment adapter starts at the first key of the object,
			// not where the loop stopped.
			val metric = TextFragmentImpl.FragmentAdapter.read(reader, adapters)

			// This check runs only after the fragment read, so an object without __typename makes
			// missingField throw at the end, even if the fragment was read.
			return CpuMetrics.AccessibilityDescription(
				__typename = typename ?: missingField(reader, "__typename"),
				textFragment = metric
			)
		}

		/**
		 * Writes into an object the caller has already opened (obj() does this in
		 * CpuMetricsAdapter), so __typename and the fragment's keys end up side by side in one
		 * object.
		 */
		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.AccessibilityDescription) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			TextFragmentImpl.FragmentAdapter.write(writer, adapters, value.textFragment)
		}
	}

	/**
	 * Top-level adapter that reads each of the ten keys with its own adapter chain and builds one
	 * CpuMetrics; only __typename is required.
	 */
	object CpuMetricsAdapter : Adapter<CpuMetrics> {
		/**
		 * Each position here is the index matched in read's when; a new key must take the same
		 * index in both places, or values land in the wrong field.
		 */
		private val NAMES: List<String> = listOf("__typename", "accessibilityDescription", "descriptionPlainContent", "descriptionTextLinks", "typography", "trackingInfo", "loggingViewName", "label", "field", "onChange")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics) {
			write(writer, adapters, value)
		}

		/**
		 * Example: {"__typename":"X","label":null} gives a CpuMetrics with typename X and every
		 * other field null, since keys that are not read keep their initial null.
		 */
		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics {
			var typename: String? = null
			var accessibilityDescription: CpuMetrics.AccessibilityDescription? = null
			var descriptionPlainContent: CpuMetrics.DescriptionPlainContent? = null
			var descriptionTextLinks: List<CpuMetrics.DescriptionTextLink>? = null
			var typography: CpuMetrics.Typography? = null
			var trackingInfo: String? = null
			var loggingViewName: String? = null
			var label: CpuMetrics.Label? = null
			var field: CpuMetrics.Field? = null
			var onChange: CpuMetrics.OnChange? = null
			while (true) {
				// Keys can arrive in any order; each match fills one variable, and any result
				// outside 0 to 9 ends the loop.
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					// obj(true) buffers the object so that the child adapter's rewind works.
					// nullable maps JSON null to null. errorAware and catchToNull turn an error at
					// this path into null rather than failing the whole CpuMetrics.
					1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					2 -> descriptionPlainContent = DescriptionPlainContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					// list() sits inside nullable(), so the whole array may be null, but each
					// element goes through the object adapter on its own.
					3 -> descriptionTextLinks = DescriptionTextLinkAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, adapters)
					4 -> typography = TypographyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					// Plain strings need no buffering or object wrapper, so only the error
					// wrappers are added to NullableStringAdapter.
					5 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
					6 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
					7 -> label = LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					8 -> field = FieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					9 -> onChange = OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
					else -> break
				}
			}
			// Built only after the loop ends, so a missing __typename throws through missingField
			// even when every other field was read.
			return CpuMetrics(
				__typename = typename ?: missingField(reader, "__typename"),
				accessibilityDescription = accessibilityDescription,
				descriptionPlainContent = descriptionPlainContent,
				descriptionTextLinks = descriptionTextLinks,
				typography = typography,
				trackingInfo = trackingInfo,
				loggingViewName = loggingViewName,
				label = label,
				field = field,
				onChange = onChange
			)
		}

		/**
		 * Writes all ten keys every time, with null for absent fields, through the same adapter
		 * chains that read uses.
		 */
		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics) {
			writer.name("__typename")
			// __typename has no nullable wrapper, which matches its required read.
			StringAdapter.toJson(writer, adapters, value.typename)

			writer.name("accessibilityDescription")
			AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.accessibilityDescription)
			writer.name("descriptionPlainContent")
			DescriptionPlainContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.descriptionPlainContent)
			writer.name("descriptionTextLinks")
			// A null list is written as null; otherwise each element is written as its own object
			// inside an array.
			DescriptionTextLinkAdapter.obj(true).list().nullable().errorAware().catchToNull().toJson(writer, adapters, value.descriptionTextLinks)
			writer.name("typography")
			TypographyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.typography)
			writer.name("trackingInfo")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.trackingInfo)
			writer.name("loggingViewName")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.loggingViewName)
			writer.name("label")
			LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.label)
			writer.name("field")
			FieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.field)
			writer.name("onChange")
			OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.onChange)
		}
	}

	/**
	 * Same steps as AccessibilityDescriptionAdapter for descriptionPlainContent, with the text
	 * fragment again reading and writing everything but __typename.
	 */
	object DescriptionPlainContentAdapter : Adapter<CpuMetrics.DescriptionPlainContent> {
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.DescriptionPlainContent {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.DescriptionPlainContent) {
			write(writer, adapters, value)
		}

		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.DescriptionPlainContent {
			var typename: String? = null
			while (true) {
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			val metric = TextFragmentImpl.FragmentAdapter.read(reader, adapters)

			return CpuMetrics.DescriptionPlainContent(
				__typename = typename ?: missingField(reader, "__typename"),
				textFragment = metric
			)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.DescriptionPlainContent) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			TextFragmentImpl.FragmentAdapter.write(writer, adapters, value.textFragment)
		}
	}

	/**
	 * Handles one element of the descriptionTextLinks array; the list adapter in CpuMetricsAdapter
	 * calls it once for each element.
	 */
	object DescriptionTextLinkAdapter : Adapter<CpuMetrics.DescriptionTextLink> {
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.DescriptionTextLink {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.DescriptionTextLink) {
			write(writer, adapters, value)
		}

		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.DescriptionTextLink {
			var typename: String? = null
			while (true) {
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			// Link elements use TextLinkFragmentImpl instead of the text fragment, so each link's
			// keys are read by that adapter.
			val fragment = TextLinkFragmentImpl.FragmentAdapter.read(reader, adapters)

			return CpuMetrics.DescriptionTextLink(
				__typename = typename ?: missingField(reader, "__typename"),
				textLinkFragment = fragment
			)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.DescriptionTextLink) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			TextLinkFragmentImpl.FragmentAdapter.write(writer, adapters, value.textLinkFragment)
		}
	}

	/**
	 * Reads the field object; it differs from the text-based adapters only in using
	 * FieldFragmentImpl as the fragment reader and writer.
	 */
	object FieldAdapter : Adapter<CpuMetrics.Field> {
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.Field {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.Field) {
			write(writer, adapters, value)
		}

		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.Field {
			var typename: String? = null
			while (true) {
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			val metric = FieldFragmentImpl.FragmentAdapter.read(reader, adapters)

			return CpuMetrics.Field(
				__typename = typename ?: missingField(reader, "__typename"),
				fieldFragment = metric
			)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.Field) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			FieldFragmentImpl.FragmentAdapter.write(writer, adapters, value.fieldFragment)
		}
	}

	/**
	 * Label reuses TextFragmentImpl, so label text is read and written the same way as
	 * accessibilityDescription and descriptionPlainContent.
	 */
	object LabelAdapter : Adapter<CpuMetrics.Label> {
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.Label {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.Label) {
			write(writer, adapters, value)
		}

		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.Label {
			var typename: String? = null
			while (true) {
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			val fragment = TextFragmentImpl.FragmentAdapter.read(reader, adapters)

			return CpuMetrics.Label(
				__typename = typename ?: missingField(reader, "__typename"),
				textFragment = fragment
			)
		}

		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.Label) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			TextFragmentImpl.FragmentAdapter.write(writer, adapters, value.textFragment)
		}
	}

	/**
	 * onChange passes everything but __typename to Cache.FragmentAdapter.
	 */
	object OnChangeAdapter : Adapter<CpuMetrics.OnChange> {
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.OnChange {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.OnChange) {
			write(writer, adapters, value)
		}

		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.OnChange {
			var typename: String? = null
			while (true) {
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			// If Cache.FragmentAdapter fails here, read throws, and the catchToNull wrapper in
			// CpuMetricsAdapter then leaves onChange null.
			val metric = Cache.FragmentAdapter.read(reader, adapters)

			return CpuMetrics.OnChange(
				__typename = typename ?: missingField(reader, "__typename"),
				onChangeFragment = metric
			)
		}

		/**
		 * The written onChange object holds __typename followed by whatever keys
		 * Cache.FragmentAdapter writes.
		 */
		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.OnChange) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			Cache.FragmentAdapter.write(writer, adapters, value.onChangeFragment)
		}
	}

	/**
	 * Typography follows the same read, rewind and hand-off steps, with TypographyFragmentImpl.
	 */
	object TypographyAdapter : Adapter<CpuMetrics.Typography> {
		private val NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.Typography {
			return read(reader, adapters)
		}

		override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.Typography) {
			write(writer, adapters, value)
		}

		fun read(reader: JsonReader, adapters: CustomScalarAdapters): CpuMetrics.Typography {
			var typename: String? = null
			while (true) {
				when (reader.selectName(NAMES)) {
					0 -> typename = StringAdapter.fromJson(reader, adapters)
					else -> break
				}
			}

			// The fragment adapter reads the same object again from its start
			reader.rewind()

			val fragment = TypographyFragmentImpl.FragmentAdapter.read(reader, adapters)

			return CpuMetrics.Typography(
				__typename = typename ?: missingField(reader, "__typename"),
				typographyFragment = fragment
			)
		}

		/**
		 * As in the other child adapters, this method writes only names and values, never the
		 * enclosing braces, so the caller must have begun the object.
		 */
		fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: CpuMetrics.Typography) {
			writer.name("__typename")
			StringAdapter.toJson(writer, adapters, value.typename)

			TypographyFragmentImpl.FragmentAdapter.write(writer, adapters, value.typographyFragment)
		}
	}
}
