/*
 * Converts list-shaped GraphQL response JSON into a ListFragment object graph and writes that
 * graph back to JSON. The root adapter reads the list fields and, for each entry in items, hands
 * off to the item adapter. That adapter in turn calls the icon, title and body adapters, and the
 * icon adapter calls the accessibility, inner icon and color adapters. The leaf adapters delegate
 * their content to the shared fragment adapters (text, spacing, accessibility description, icon,
 * color). Every adapter is a stateless singleton. Each fromJson keeps its results in local
 * variables and only builds the model once the reader has no more selected names.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.IconSize
import com.netflix.mediaclient.graphql.models.type.ListSize
import com.netflix.mediaclient.graphql.models.type.ListType
import com.netflix.mediaclient.graphql.models.type.adapter.IconSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ListSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ListTypeAdapter
import com.netflix.mediaclient.graphql.models.fragment.StaticListFragment as ListFragment

/**
 * Response adapters for [ListFragment] and its nested selections. Selections that only
 * spread a fragment read `__typename` first and then rewind the reader so the fragment
 * adapter sees the whole object.
 */
object ListFragmentAdapters {
    /**
     * Wraps a spread of the text fragment. Its fromJson only works when called through obj(true),
     * as ItemAdapter does, because the buffered reader is what lets rewind return to the first key
     * of the object.
     */
    object TitleAdapter : Adapter<ListFragment.Title> {

        /**
         * Only __typename is matched here. selectName skips every other key in the first pass, so
         * the fragment adapter is the one that actually reads them after the rewind.
         */
        private val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.Title {
            var __typename: String? = null

            // selectName gives the index of the next listed key, or -1 when the object has no more
            // keys, and -1 ends the loop. If a key repeats, the later value overwrites the earlier
            // one. For example, {"__typename":"Text","value":"Hi"} stores "Text", skips "value",
            // then returns -1.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the reader would sit at the end of the object, and the text
            // fragment adapter would see no fields at all.
            reader.rewind()
            val fragment = TextFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
            // A missing or null __typename makes missingField throw, so the whole Title fails
            // instead of being built with a null type name.
            return ListFragment.Title(
                    __typename ?: missingField(reader, "__typename"),
                    fragment
            )
        }

        /**
         * The surrounding obj wrapper opens and closes the JSON object. This method only writes
         * __typename and then lets the fragment adapter write its own fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Uses the same read-then-rewind sequence as TitleAdapter, with the same text fragment
     * adapter, so it also has to be reached through obj(true).
     */
    object BodyAdapter : Adapter<ListFragment.Body> {

        private val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.Body {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val fragment = TextFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
            return ListFragment.Body(
                    __typename ?: missingField(reader, "__typename"),
                    fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.Body) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Reads a spread of the spacing fragment. ListFragmentAdapter wraps it in obj(true) so that
     * the rewind has buffered data to return to.
     */
    object SpaceBetweenListItemsAdapter : Adapter<ListFragment.SpaceBetweenListItems> {

        private val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.SpaceBetweenListItems {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val fragment = SpacingFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
            return ListFragment.SpaceBetweenListItems(
                    __typename ?: missingField(reader, "__typename"),
                    fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.SpaceBetweenListItems) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpacingFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.spacingFragment)
        }
    }

    /**
     * Reads a spread of the accessibility description fragment. IconAdapter reaches it through
     * obj(true), which makes the rewind possible.
     */
    object AccessibilityDescriptionAdapter : Adapter<ListFragment.AccessibilityDescription> {

        private val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.AccessibilityDescription {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val fragment = AccessibilityDescriptionFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
            return ListFragment.AccessibilityDescription(
                    __typename ?: missingField(reader, "__typename"),
                    fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.AccessibilityDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AccessibilityDescriptionFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.accessibilityDescriptionFragment)
        }
    }

    /**
     * Reads a spread of the icon fragment for the nested icon field inside Icon. When writing, it
     * emits the stored type name and then the fragment's fields.
     */
    object InnerIconAdapter : Adapter<ListFragment.InnerIcon> {

        private val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.InnerIcon {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val fragment = IconFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
            return ListFragment.InnerIcon(
                    __typename ?: missingField(reader, "__typename"),
                    fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.InnerIcon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            IconFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.iconFragment)
        }
    }

    /**
     * Reads a spread of the color fragment. Apart from the fragment adapter it delegates to, it
     * follows the same steps as the other spread adapters.
     */
    object ColorAdapter : Adapter<ListFragment.Color> {

        private val RESPONSE_FIELDS = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.Color {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val fragment = ColorFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
            return ListFragment.Color(
                    __typename ?: missingField(reader, "__typename"),
                    fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.Color) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ColorFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.colorFragment)
        }
    }

    /**
     * Icon selects its own fields directly rather than spreading a fragment. It therefore never
     * rewinds, and its callers can use obj() without buffering.
     */
    object IconAdapter : Adapter<ListFragment.Icon> {

        /**
         * The order of this list fixes the indices that the when branches below match on. Adding
         * or reordering a name means shifting those branches to match.
         */
        private val RESPONSE_FIELDS = listOf("__typename", "accessibilityDescription", "icon", "color", "size")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.Icon {
            var __typename: String? = null
            var accessibilityDescription: ListFragment.AccessibilityDescription? = null
            var icon: ListFragment.InnerIcon? = null
            var color: ListFragment.Color? = null
            var size: IconSize? = null

            // Any listed field that never appears keeps its null initial value. Only __typename is
            // required; for example, {"__typename":"Icon","size":null} yields an Icon with four
            // null properties.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so AccessibilityDescriptionAdapter can
                    // rewind inside it. Through errorAware and catchToNull, a value that fails to
                    // read or is flagged by a response error becomes null rather than failing the
                    // Icon.
                    1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> icon = InnerIconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> color = ColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // The enum adapter is wrapped the same way as the object fields, so a JSON
                    // null or a failed read leaves size null.
                    4 -> size = IconSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is enforced here. Each of the other four properties may be null in
            // the built Icon.
            return ListFragment.Icon(
                    __typename ?: missingField(reader, "__typename"),
                    accessibilityDescription,
                    icon,
                    color,
                    size
            )
        }

        /**
         * Names are written in the same order as RESPONSE_FIELDS, and each value goes through the
         * same wrapper chain that was used to read it. A null property is still written, as a name
         * with a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.Icon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("accessibilityDescription")
            AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("icon")
            InnerIconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.icon)
            writer.name("color")
            ColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.color)
            writer.name("size")
            IconSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.size)
        }
    }

    /**
     * Item reads an optional icon, title and body. Title and body are spread adapters that rewind,
     * while the icon is read field by field.
     */
    object ItemAdapter : Adapter<ListFragment.Item> {

        private val RESPONSE_FIELDS = listOf("__typename", "icon", "title", "body")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment.Item {
            var __typename: String? = null
            var icon: ListFragment.Icon? = null
            var title: ListFragment.Title? = null
            var body: ListFragment.Body? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Plain obj() is enough here because IconAdapter never rewinds. A JSON null
                    // icon, or one that fails to read, becomes null.
                    1 -> icon = IconAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // Buffering is required for title and body. Without obj(true), the rewind
                    // inside TitleAdapter and BodyAdapter would have no buffered object to go back
                    // to.
                    2 -> title = TitleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> body = BodyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"__typename":"ListItem","icon":null} builds an Item with icon, title
            // and body all null. Omitting __typename throws instead.
            return ListFragment.Item(
                    __typename ?: missingField(reader, "__typename"),
                    icon,
                    title,
                    body
            )
        }

        /**
         * Writes the same three optional fields, each with the wrapper chain its reader uses, so
         * the output can be read back by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("icon")
            IconAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.icon)
            writer.name("title")
            TitleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.title)
            writer.name("body")
            BodyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.body)
        }
    }

    /**
     * Entry point for the whole list. It reads the item array plus the list-level size, type,
     * emphasis and spacing settings.
     */
    object ListFragmentAdapter : Adapter<ListFragment> {

        /**
         * These indices drive the when branches below. items is the only entry apart from
         * __typename that must be present.
         */
        private val RESPONSE_FIELDS = listOf("__typename", "items", "listSize", "listType", "listEmphasis", "spaceBetweenListItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFragment {
            var __typename: String? = null
            var items: List<ListFragment.Item>? = null
            var listSize: ListSize? = null
            var listType: ListType? = null
            var listEmphasis: Boolean? = null
            var spaceBetweenListItems: ListFragment.SpaceBetweenListItems? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // items has no nullable or catchToNull wrapper, so a null array, a null
                    // element or a failing element makes the whole fragment fail. An empty array
                    // is accepted and gives an empty list.
                    1 -> items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> listSize = ListSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> listType = ListTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter already maps a JSON null to null, so no nullable()
                    // call is added here, unlike the enum fields above it.
                    4 -> listEmphasis = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> spaceBetweenListItems = SpaceBetweenListItemsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"__typename":"List","items":[]} builds a fragment with no items and
            // every list setting null. Leaving out items makes missingField throw.
            return ListFragment(
                    __typename ?: missingField(reader, "__typename"),
                    items ?: missingField(reader, "items"),
                    listSize,
                    listType,
                    listEmphasis,
                    spaceBetweenListItems
            )
        }

        /**
         * Writes every field, including null settings, in RESPONSE_FIELDS order. items is written
         * through the same obj().list() chain that fromJson reads with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("items")
            // Each item is written as its own JSON object inside the array, because the obj
            // wrapper opens and closes an object around ItemAdapter's fields.
            ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
            writer.name("listSize")
            ListSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.listSize)
            writer.name("listType")
            ListTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.listType)
            writer.name("listEmphasis")
            NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.listEmphasis)
            writer.name("spaceBetweenListItems")
            SpaceBetweenListItemsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.spaceBetweenListItems)
        }
    }
}
