/*
 * Converts JSON to and from a ListItem object and its nested parts, with one Adapter singleton per
 * type. ListItemAdapter reads each known key of the object and sends nested objects through the
 * smaller adapters below. Each is wrapped so that a JSON null or a field error becomes a null
 * property instead of failing the whole item. Every nested adapter except ChildAdapter reads
 * __typename, rewinds to the start of the same object and hands it to an adapter in another holder
 * object, so the nested type's own fields sit flat beside __typename. Writing mirrors this:
 * __typename first, then the inner adapter's fields into the same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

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
import com.netflix.mediaclient.graphql.models.fragment.ListItem.AccessibilityDescription
import com.netflix.mediaclient.graphql.models.fragment.ListItem.Child
import com.netflix.mediaclient.graphql.models.fragment.ListItem.Icon
import com.netflix.mediaclient.graphql.models.fragment.ListItem.InitialErrorMessage
import com.netflix.mediaclient.graphql.models.fragment.ListItem.OnPress
import com.netflix.mediaclient.graphql.models.fragment.ListItem.Style
import com.netflix.mediaclient.graphql.models.fragment.ListItem.Title
import com.netflix.mediaclient.graphql.models.type.ActionType
import com.netflix.mediaclient.graphql.models.type.ListItemSize
import com.netflix.mediaclient.graphql.models.type.adapter.ActionTypeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ListItemSizeAdapter
import com.netflix.mediaclient.graphql.models.fragment.ListItemActionFragment as ListItem

/**
 * Holds no state of its own; each adapter inside keeps only a fixed list of key names, so the same
 * instances serve every call.
 */
object ResourceLocationAdapters {
    object ListItemAdapter : Adapter<ListItem> {
        /**
         * The position of a key in this list is the index selectName returns. For example "title"
         * is 4 and "onPress" is 11, which must match the branches in read, so adding a key means
         * adding it here and adding a branch there.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "accessibilityDescription", "trackingInfo", "loggingViewName", "title", "listItemChildren", "listItemSize", "style", "icon", "initialErrorMessage", "actionType", "onPress")

        /**
         * Both Adapter overrides only forward to read and write, which can also be called directly
         * by code that already has the reader or writer positioned inside the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListItem = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListItem) = write(writer, customScalarAdapters, value)

        /**
         * Expects the reader to be inside the object already, since the obj wrapper that calls it
         * handles the object's start and end. Every property starts null and is filled when its
         * key arrives, so keys may come in any order. An absent key leaves its property null; only
         * __typename is required.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListItem {
            var __typename: String? = null
            var accessibilityDescription: AccessibilityDescription? = null
            var trackingInfo: String? = null 
            var loggingViewName: String? = null 
            var title: Title? = null
            var listItemChildren: List<Child>? = null 
            var listItemSize: ListItemSize? = null 
            var style: Style? = null
            var icon: Icon? = null
            var initialErrorMessage: InitialErrorMessage? = null
            var actionType: ActionType? = null 
            var onPress: OnPress? = null
            // The labelled loop ends as soon as selectName gives an index outside 0 to 11, which
            // the else branch turns into a break.
            sca@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that its adapter can rewind and read
                    // it a second time. nullable accepts a JSON null, and errorAware with
                    // catchToNull makes this property null when the field fails, rather than
                    // failing the whole ListItem.
                    1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> title = TitleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // Children use obj() without buffering because ChildAdapter reads its two keys
                    // once and never rewinds; list reads a JSON array of such objects, and the
                    // whole list may be null.
                    5 -> listItemChildren = ChildAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // No obj wrapper here: ListItemSizeAdapter reads the value directly, with the
                    // same null and error handling as the other optional fields.
                    6 -> listItemSize = ListItemSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    7 -> style = StyleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    8 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    9 -> initialErrorMessage = InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    10 -> actionType = ActionTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    11 -> onPress = OnPressAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@sca
                }
            }
            // Checked after the loop, not inside it, because the key may appear anywhere in the
            // object. missingField does not return normally, so an object without __typename fails
            // instead of producing a ListItem.
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            // Arguments are positional, so their order must match the ListItem constructor;
            // __typename is smart-cast to non-null after the check above.
            return ListItem(__typename, accessibilityDescription, trackingInfo, loggingViewName, title, listItemChildren, listItemSize, style, icon, initialErrorMessage, actionType, onPress)
        }

        /**
         * Writes keys into an object the caller has already opened. Every key is written,
         * including those whose value is null, in the same order as RESPONSE_NAMES. Each value
         * uses the same wrapper chain as the matching branch in read.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("accessibilityDescription")
            AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
            writer.name("loggingViewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
            writer.name("title")
            TitleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.title)
            writer.name("listItemChildren")
            // A non-null listItemChildren becomes a JSON array whose elements ChildAdapter writes
            // as objects holding __typename and key.
            ChildAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.listItemChildren)
            writer.name("listItemSize")
            ListItemSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.listItemSize)
            writer.name("style")
            StyleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.style)
            writer.name("icon")
            IconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.icon)
            writer.name("initialErrorMessage")
            InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.initialErrorMessage)
            writer.name("actionType")
            ActionTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.actionType)
            writer.name("onPress")
            OnPressAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onPress)
        }

    }
    /**
     * Reads an object whose only own key is __typename; every other field belongs to a Resource
     * read from the same JSON object.
     */
    object AccessibilityDescriptionAdapter : Adapter<AccessibilityDescription> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibilityDescription = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibilityDescription) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibilityDescription {
            var __typename: String? = null
            // After this loop the reader has moved past __typename and possibly further, which is
            // why the rewind below is needed before the Resource fields can be read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment fields are read from the start of the same object
            reader.rewind()
            // The rewind works because ListItemAdapter wraps this adapter in obj(true). The
            // Resource adapter then reads the same object from its first key and finds its own
            // fields among the keys the loop above moved past.
            val resource: Resource = ResourceAdapters.ResourceAdapter.read(reader, customScalarAdapters)
            // Checked after the Resource read, so a failure inside that read surfaces before a
            // missing __typename is reported.
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            return AccessibilityDescription(__typename, resource)
        }

        /**
         * Writes __typename, then lets the Resource adapter add its fields to the same open
         * object. The result is one flat JSON object rather than a nested one, which is the shape
         * read expects.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibilityDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ResourceAdapters.ResourceAdapter.write(writer, customScalarAdapters, value.resource)
        }

    }
    /**
     * Same two-pass shape as AccessibilityDescriptionAdapter: __typename is read first, then the
     * object is rewound and read again as a Resource.
     */
    object TitleAdapter : Adapter<Title> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment fields are read from the start of the same object
            reader.rewind()
            // Uses the same Resource adapter as AccessibilityDescription and InitialErrorMessage,
            // so a change to how a Resource is read changes all three.
            val resource: Resource = ResourceAdapters.ResourceAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            return Title(__typename, resource)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ResourceAdapters.ResourceAdapter.write(writer, customScalarAdapters, value.resource)
        }

    }
    /**
     * The only nested adapter here that reads plain keys instead of rewinding into another
     * adapter, and both of its keys are required.
     */
    object ChildAdapter : Adapter<Child> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Child = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) = write(writer, customScalarAdapters, value)

        /**
         * For {"__typename":"X","key":"k"}, selectName gives 0, then 1, then ends the loop,
         * producing Child("X","k"). If key is absent it stays null, and missingField fails for
         * "key" even though __typename was found.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Child {
            var __typename: String? = null
            var key: String? = null
            sca@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@sca
                }
            }
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            if (key == null) {
                return missingField(reader, "key")
            }
            return Child(__typename, key)
        }

        /**
         * Writes both keys in the order RESPONSE_NAMES lists them; StringAdapter takes non-null
         * strings, so neither value can be null here.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }

    }
    /**
     * Two-pass like the Resource-backed adapters, but the rest of the object is read as Lines.
     */
    object StyleAdapter : Adapter<Style> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment fields are read from the start of the same object
            reader.rewind()
            // The reader must be back at the first key of the object here; the buffering from
            // ListItemAdapter's obj(true) for style makes that rewind possible.
            val lines: Lines = LinesAdapters.LinesAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            return Style(__typename, lines)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Style) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The Lines fields go into the same object after __typename, keeping the flat shape
            // that read's rewind relies on.
            LinesAdapters.LinesAdapter.write(writer, customScalarAdapters, value.lines)
        }

    }
    /**
     * Same two-pass read, with the remaining fields of the object going to the Collector adapter.
     */
    object IconAdapter : Adapter<Icon> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment fields are read from the start of the same object
            reader.rewind()
            // The Collector read covers the whole object again from its first key, so keys it does
            // not know, including __typename, are its own adapter's concern.
            val collector: Collector = CollectorAdapters.CollectorAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            return Icon(__typename, collector)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The Collector fields are written flat beside __typename rather than under a key of
            // their own.
            CollectorAdapters.CollectorAdapter.write(writer, customScalarAdapters, value.collector)
        }

    }
    /**
     * Reads the initialErrorMessage value: __typename, then a rewind and a Resource read of the
     * same object.
     */
    object InitialErrorMessageAdapter : Adapter<InitialErrorMessage> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitialErrorMessage = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitialErrorMessage) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitialErrorMessage {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment fields are read from the start of the same object
            reader.rewind()
            // Like the other fragment reads, this runs before the __typename check, so it happens
            // even when __typename turns out to be missing.
            val resource: Resource = ResourceAdapters.ResourceAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            return InitialErrorMessage(__typename, resource)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitialErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ResourceAdapters.ResourceAdapter.write(writer, customScalarAdapters, value.resource)
        }

    }
    /**
     * Two-pass like the others, with the rest of the object read as CacheData.
     */
    object OnPressAdapter : Adapter<OnPress> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPress = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPress) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPress {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment fields are read from the start of the same object
            reader.rewind()
            // The CacheData read starts from the first key after the rewind, so it works only
            // while ListItemAdapter keeps obj(true) on the onPress field.
            val cacheData: CacheData = CacheAdapters.CacheDataAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                return missingField(reader, "__typename")
            }
            return OnPress(__typename, cacheData)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // CacheData is written into the same object as __typename, so reading it back needs
            // the same rewind that read performs.
            CacheAdapters.CacheDataAdapter.write(writer, customScalarAdapters, value.cacheData)
        }

    }
}
