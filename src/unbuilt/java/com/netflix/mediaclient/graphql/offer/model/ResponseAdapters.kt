/*
 * Converts GraphQL JSON for the offer strikethrough fragment to and from its model classes. The
 * top-level adapter reads the wrapper, hands its nested object to the text adapter, and that
 * adapter passes each child object to the adapter for its type. Each fromJson matches keys against
 * its RESPONSE_NAMES list, keeps each matched value in a local variable and builds the model once
 * the loop ends. Each toJson writes the same fields, in the same order, through the same adapter
 * chains. For two children, the text adapter first buffers the object so that their adapters can
 * rewind it and read it a second time through a fragment adapter.
 */
package com.netflix.mediaclient.graphql.offer.model

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.IgniteOfferStrikethroughTextFragment as OfferStrikethrough

/**
 * Stateless singletons; each nested adapter is the only place its model type is mapped to or from
 * JSON.
 */
object ResponseAdapters {
	object OfferStrikethroughAdapter : Adapter<OfferStrikethrough> {
		/**
		 * Keys may arrive in any order because selectName returns the index of the matched name;
		 * any other result ends the loop. Fields that never appear keep their null starting value.
		 */
		override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStrikethrough = reader.let {
			var __typename: String? = null
			var offerStrikethroughText: OfferStrikethrough.OfferStrikethroughText? = null
			loop@while(true){
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					// obj() opens and closes the nested JSON object around the child adapter, and
					// nullable() turns a JSON null into a null field; catchToNull gives null
					// instead of an exception when the read fails.
					1 -> offerStrikethroughText = OfferStrikethroughTextAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)

					else -> break@loop
				}
			}

			// Only __typename is required: missingField throws when the key was absent, while a
			// missing offerStrikethroughText just stays null.
			return@let OfferStrikethrough(
				__typename ?: missingField(reader, "__typename"),
				offerStrikethroughText
			)
		}

		/**
		 * Writes only the names and values; the enclosing object's begin and end come from the
		 * caller, such as obj().
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferStrikethrough) = value.let {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			writer.name("offerStrikethroughText")
			OfferStrikethroughTextAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.offerStrikethroughText)

		}

		/**
		 * Positions here must match the when branches above, so a new field goes at the end of
		 * this list and gets a branch with the next index.
		 */
		private val RESPONSE_NAMES: List<String> = listOf(
			"__typename",
			"offerStrikethroughText"
		)
	}

	/**
	 * Reads the text node, whose child objects are each delegated to the adapter for that type.
	 */
	object OfferStrikethroughTextAdapter : Adapter<OfferStrikethrough.OfferStrikethroughText> {
		override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStrikethrough.OfferStrikethroughText = reader.let {
			var __typename: String? = null
			var accessibilityDescription: OfferStrikethrough.AccessibilityDescription? = null
			var content: OfferStrikethrough.Content? = null
			var strikethroughStyle: OfferStrikethrough.StrikethroughStyle? = null
			var style: OfferStrikethrough.Style? = null
			loop@while(true){
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers the whole child object before
					// AccessibilityDescriptionAdapter runs, which is what lets that adapter call
					// rewind on the reader it receives; the content branch relies on this the same
					// way.
					1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					2 -> content = ContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					// The two style objects are read in one pass with no rewind, so unbuffered
					// obj() is enough for them.
					3 -> strikethroughStyle = StrikethroughStyleAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					4 -> style = StyleAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)

					else -> break@loop
				}
			}

			// A child whose key was absent, was JSON null, or failed to read is passed on as null.
			return@let OfferStrikethrough.OfferStrikethroughText(
				__typename ?: missingField(reader, "__typename"),
				accessibilityDescription,
				content,
				strikethroughStyle,
				style
			)
		}

		/**
		 * Uses the same buffered and unbuffered chains as fromJson, so a written value reads back
		 * with the same shape.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferStrikethrough.OfferStrikethroughText) = value.let {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			writer.name("accessibilityDescription")
			AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
			writer.name("content")
			ContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.content)
			writer.name("strikethroughStyle")
			StrikethroughStyleAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.strikethroughStyle)
			writer.name("style")
			StyleAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.style)

		}

		/**
		 * For example, the key "content" matches index 2 and is read by ContentAdapter.
		 */
		private val RESPONSE_NAMES: List<String> = listOf(
			"__typename",
			"accessibilityDescription",
			"content",
			"strikethroughStyle",
			"style"
		)
	}

	/**
	 * Reads __typename first, then reads the whole object again through the fragment adapter, so
	 * the model holds both.
	 */
	object AccessibilityDescriptionAdapter : Adapter<OfferStrikethrough.AccessibilityDescription> {
		override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStrikethrough.AccessibilityDescription = reader.let {
			var __typename: String? = null
			loop@while(true){
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

					else -> break@loop
				}
			}
			// The fragment adapter reads the same object again from its start
			reader.rewind()
			// The fragment adapter sees the keys already read, including __typename, and the
			// model's fragment value is built from them.
			val accessibilityDescriptionFragment = AccessibilityDescriptionFragmentImpl.AccessibilityDescriptionFragmentAdapter.fromJson(reader, customScalarAdapters)

			return@let OfferStrikethrough.AccessibilityDescription(
				__typename ?: missingField(reader, "__typename"),
				accessibilityDescriptionFragment
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferStrikethrough.AccessibilityDescription) = value.let {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// No name is written before the fragment, so its fields are merged into the same JSON
			// object as __typename rather than nested under a key.
			AccessibilityDescriptionFragmentImpl.AccessibilityDescriptionFragmentAdapter.toJson(writer, customScalarAdapters, value.accessibilityDescriptionFragment)

		}

		/**
		 * Only __typename is matched in the first pass; the fragment adapter takes care of the
		 * object's other keys after the rewind.
		 */
		private val RESPONSE_NAMES: List<String> = listOf(
			"__typename"
		)
	}

	object ContentAdapter : Adapter<OfferStrikethrough.Content> {
		override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStrikethrough.Content = reader.let {
			var __typename: String? = null
			loop@while(true){
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

					else -> break@loop
				}
			}
			// The fragment adapter reads the same object again from its start
			reader.rewind()
			// As with the accessibility description, this works only because the caller buffered
			// the object with obj(true).
			val contentFragment = ContentFragmentImpl.ContentFragmentAdapter.fromJson(reader, customScalarAdapters)

			return@let OfferStrikethrough.Content(
				__typename ?: missingField(reader, "__typename"),
				contentFragment
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferStrikethrough.Content) = value.let {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// The fragment's fields go into the current object beside __typename, the same as the
			// accessibility description fragment.
			ContentFragmentImpl.ContentFragmentAdapter.toJson(writer, customScalarAdapters, value.contentFragment)

		}

		private val RESPONSE_NAMES: List<String> = listOf(
			"__typename"
		)
	}

	/**
	 * Maps the strikethrough style node; the key "typography" matches index 2 and fills
	 * typography.
	 */
	object StrikethroughStyleAdapter : Adapter<OfferStrikethrough.StrikethroughStyle> {
		override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStrikethrough.StrikethroughStyle = reader.let {
			var __typename: String? = null
			var color: String? = null
			var typography: String? = null
			loop@while(true){
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					// color and typography are optional, so a JSON null or a failed read leaves
					// them null without aborting the parent object.
					1 -> color = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					2 -> typography = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)

					else -> break@loop
				}
			}

			// Only a missing __typename makes this read fail.
			return@let OfferStrikethrough.StrikethroughStyle(
				__typename ?: missingField(reader, "__typename"),
				color,
				typography
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferStrikethrough.StrikethroughStyle) = value.let {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			writer.name("color")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.color)
			writer.name("typography")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typography)

		}

		private val RESPONSE_NAMES: List<String> = listOf(
			"__typename",
			"color",
			"typography"
		)
	}

	/**
	 * Same layout and rules as StrikethroughStyleAdapter, but it builds the separate Style model.
	 */
	object StyleAdapter : Adapter<OfferStrikethrough.Style> {
		override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStrikethrough.Style = reader.let {
			var __typename: String? = null
			var color: String? = null
			var typography: String? = null
			loop@while(true){
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> color = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
					2 -> typography = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)

					else -> break@loop
				}
			}

			// Missing or null color and typography stay null here, and only a missing __typename
			// throws.
			return@let OfferStrikethrough.Style(
				__typename ?: missingField(reader, "__typename"),
				color,
				typography
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferStrikethrough.Style) = value.let {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			writer.name("color")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.color)
			writer.name("typography")
			NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typography)

		}

		/**
		 * Index order must match the when branches in this adapter's fromJson.
		 */
		private val RESPONSE_NAMES: List<String> = listOf(
			"__typename",
			"color",
			"typography"
		)
	}
}
