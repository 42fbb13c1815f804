/*
 * Converts the Modal GraphQL fragment and its nested selections between JSON and Kotlin objects,
 * in both directions. ModalAdapter drives reading. It matches each key against its field list and
 * hands nested objects to the smaller adapters in this object, wrapped so that optional ones
 * accept null and absorb read failures. Those nested adapters either read two plain strings, or
 * read __typename and then rewind so that a fragment adapter reads the same JSON object a second
 * time. Writing mirrors this and emits every field in a fixed order. The adapters hold no state
 * between calls beyond their constant key lists.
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
import com.netflix.mediaclient.graphql.models.type.CloseButtonType
import com.netflix.mediaclient.graphql.models.type.adapter.CloseButtonTypeAdapter

internal object ModalAdapters {
    internal object KeyedValueAdapter : Adapter<Modal.KeyedValue> {
        /**
         * Key order matters here. selectName reports a position in this list, so index 0 is
         * __typename and index 1 is key in the when below.
         */
        private val KEY_FIELDS: List<String> = listOf<String>("__typename", "key")

        /**
         * Reads until selectName yields anything other than 0 or 1, then builds the value. For
         * {"__typename":"T","key":"k"} the loop sets both strings and returns KeyedValue("T","k").
         * If a key is repeated, the last occurrence wins because each match overwrites the
         * variable.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.KeyedValue {
            var __typename: String? = null
            var key: String? = null
            while(true) {
                when(reader.selectName(KEY_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. missingField is typed Nothing, so an absent key throws
            // instead of producing a null string.
            return Modal.KeyedValue(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    key = key ?: missingField(reader, "key")
                    )
        }

        /**
         * Writes only field names and values. The surrounding braces come from the obj() wrapper
         * that ModalAdapter places around this adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.KeyedValue
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Parses the same shape as KeyedValueAdapter but produces Modal.KeyedName. ModalAdapter uses
     * it for the required content field rather than the optional legalFooter.
     */
    internal object KeyedNameAdapter : Adapter<Modal.KeyedName> {
        private val KEY_FIELDS: List<String> = listOf<String>("__typename", "key")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.KeyedName {
            var __typename: String? = null
            var key: String? = null
            // The loop exits on the first selectName result outside 0 and 1, which includes
            // reaching the end of the object.
            while(true) {
                when(reader.selectName(KEY_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Modal.KeyedName(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    key = key ?: missingField(reader, "key")
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.KeyedName
        ) {
            // Output order is always __typename then key, regardless of the order in which they
            // were read.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Reads a node made of its __typename plus the fields of ActionFragment. Those fields are
     * parsed from this same JSON object, not from a nested one.
     */
    internal object LabeledAdapter : Adapter<Modal.Labeled> {
        private val TYPENAME: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.Labeled {
            var __typename: String? = null
            // Loops only while selectName reports index 0. Any other result ends the scan, and the
            // rewind below lets the fragment adapter start over no matter how far the scan got.
            while(reader.selectName(TYPENAME) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // Rewinding needs a reader that can go back. ModalAdapter reaches this adapter only
            // through obj(true), the buffered form of obj, which supplies such a reader.
            val actionFragment: ActionFragment =
                    ActionFragmentAdapters.ActionFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename must have been found during the first scan. A successful fragment parse
            // does not excuse its absence.
            return Modal.Labeled(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    actionFragment = actionFragment
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.Labeled
        ) {
            // The fragment's fields are written straight after __typename into the same object.
            // The output is therefore flat, matching how fromJson reads one object twice.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ActionFragmentAdapters.ActionFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.actionFragment)
        }
    }

    /**
     * Follows the same read-twice pattern as LabeledAdapter, with StyleFragment supplying the
     * remaining fields. ModalAdapter uses it for style.
     */
    internal object ValuesAdapter : Adapter<Modal.Values> {
        private val TYPENAME: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.Values {
            var __typename: String? = null
            while(reader.selectName(TYPENAME) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            val styleFragment: StyleFragment =
                    StyleFragmentAdapters.StyleFragmentAdapter.fromJson(reader, customScalarAdapters)
            return Modal.Values(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    styleFragment = styleFragment
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.Values
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            StyleFragmentAdapters.StyleFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.styleFragment)
        }
    }

    /**
     * Has the same structure as ValuesAdapter and is also backed by StyleFragment. It is typed
     * Modal.LinesValue, which keeps contentContainerStyle and style as distinct types.
     */
    internal object LinesValueAdapter : Adapter<Modal.LinesValue> {
        private val TYPENAME: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.LinesValue {
            var __typename: String? = null
            while(reader.selectName(TYPENAME) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            val styleFragment: StyleFragment =
                    StyleFragmentAdapters.StyleFragmentAdapter.fromJson(reader, customScalarAdapters)
            return Modal.LinesValue(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    styleFragment = styleFragment
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.LinesValue
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            StyleFragmentAdapters.StyleFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.styleFragment)
        }
    }

    internal object BackgroundAdapter : Adapter<Modal.Background> {
        private val TYPENAME: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.Background {
            var __typename: String? = null
            while(reader.selectName(TYPENAME) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // Because of the rewind just above, BackgroundFragmentAdapter sees every key of the
            // object, including __typename.
            val backgroundFragment: BackgroundFragment =
                    BackgroundFragmentAdapters.BackgroundFragmentAdapter.fromJson(reader,
                    customScalarAdapters)
            return Modal.Background(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    backgroundFragment = backgroundFragment
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.Background
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BackgroundFragmentAdapters.BackgroundFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.backgroundFragment)
        }
    }

    /**
     * Wraps TextFragment for accessibilityTitle. AccessibilityDescriptionAdapter below does the
     * same for accessibilityDescription.
     */
    internal object SettingsAdapter : Adapter<Modal.Settings> {
        private val TYPENAME: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.Settings {
            var __typename: String? = null
            while(reader.selectName(TYPENAME) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            val textFragment: TextFragment =
                    TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
            return Modal.Settings(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    textFragment = textFragment
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.Settings
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.textFragment)
        }
    }

    /**
     * Differs from SettingsAdapter only in its result type. Both pass everything except __typename
     * to TextFragmentAdapter after a rewind.
     */
    internal object AccessibilityDescriptionAdapter : Adapter<Modal.AccessibilityDescription> {
        private val TYPENAME: List<String> = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal.AccessibilityDescription {
            var __typename: String? = null
            while(reader.selectName(TYPENAME) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            val textFragment: TextFragment =
                    TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
            return Modal.AccessibilityDescription(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    textFragment = textFragment
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal.AccessibilityDescription
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters,
                    value.textFragment)
        }
    }

    internal object ModalAdapter : Adapter<Modal> {
        /**
         * Ten keys whose indices map to the when branches in fromJson. For example, "background"
         * sits at index 6 and is read by BackgroundAdapter. Inserting or reordering a name here
         * shifts every later branch.
         */
        private val MODAL_FIELDS: List<String> = listOf<String>("__typename",
                "accessibilityTitle",
                "accessibilityDescription", "content", "legalFooter", "contentContainerStyle",
                "background", "style", "onClose", "closeButtonType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Modal {
            // Every field starts as null so that a key missing from the JSON can be detected
            // afterwards. Only __typename and content are checked for that.
            var __typename: String? = null
            var accessibilityTitle: Modal.Settings? = null
            var accessibilityDescription: Modal.AccessibilityDescription? = null
            var content: Modal.KeyedName? = null
            var legalFooter: Modal.KeyedValue? = null
            var contentContainerStyle: Modal.LinesValue? = null
            var background: Modal.Background? = null
            var style: Modal.Values? = null
            var onClose: Modal.Labeled? = null
            var closeButtonType: CloseButtonType? = null
            // Loops until selectName returns a value with no branch, such as at the end of the
            // object. A key repeated in the input overwrites its earlier value.
            while(true) {
                when(reader.selectName(MODAL_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Optional nested objects are wrapped from the inside out. obj(true) buffers
                    // the object so the inner adapter can rewind, and nullable accepts a JSON
                    // null. errorAware and catchToNull sit outermost, so a failure while reading
                    // this one field leaves it null instead of failing the whole Modal.
                    1 -> accessibilityTitle =
                            SettingsAdapter.obj(true).nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> accessibilityDescription =
                            AccessibilityDescriptionAdapter.obj(true).nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    // content is the one required nested object. It gets plain obj() with no
                    // nullable or catchToNull, so any error inside it propagates out of fromJson.
                    // It is unbuffered because KeyedNameAdapter never rewinds.
                    3 -> content = KeyedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    // legalFooter is optional like its neighbours but uses obj() without
                    // buffering, since KeyedValueAdapter reads its two keys directly and never
                    // rewinds.
                    4 -> legalFooter =
                            KeyedValueAdapter.obj().nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> contentContainerStyle =
                            LinesValueAdapter.obj(true).nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    6 -> background =
                            BackgroundAdapter.obj(true).nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    7 -> style =
                            ValuesAdapter.obj(true).nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    8 -> onClose =
                            LabeledAdapter.obj(true).nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    // closeButtonType is an enum value rather than an object, so
                    // CloseButtonTypeAdapter is used without obj.
                    9 -> closeButtonType =
                            CloseButtonTypeAdapter.nullable().errorAware()
                            .catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename and content throw through missingField when absent. Every other
            // field stays null, whether it was missing, explicitly null, or failed to parse under
            // catchToNull.
            return Modal(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    accessibilityTitle = accessibilityTitle,
                    accessibilityDescription = accessibilityDescription,
                    content = content ?: missingField(reader, "content"),
                    legalFooter = legalFooter,
                    contentContainerStyle = contentContainerStyle,
                    background = background,
                    style = style,
                    onClose = onClose,
                    closeButtonType = closeButtonType
                    )
        }

        /**
         * Writes all ten keys in MODAL_FIELDS order through the same adapter chains that fromJson
         * uses. Optional keys are emitted even when their value is null, because nullable writes a
         * JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Modal
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("accessibilityTitle")
            SettingsAdapter.obj(true).nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.accessibilityTitle)
            writer.name("accessibilityDescription")
            AccessibilityDescriptionAdapter.obj(true).nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("content")
            // content has no nullable wrapper here, matching its required status on the read side.
            KeyedNameAdapter.obj().toJson(writer, customScalarAdapters, value.content)
            writer.name("legalFooter")
            // Unbuffered obj() again, mirroring how legalFooter is read.
            KeyedValueAdapter.obj().nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.legalFooter)
            writer.name("contentContainerStyle")
            LinesValueAdapter.obj(true).nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.contentContainerStyle)
            writer.name("background")
            BackgroundAdapter.obj(true).nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.background)
            writer.name("style")
            ValuesAdapter.obj(true).nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.style)
            writer.name("onClose")
            LabeledAdapter.obj(true).nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.onClose)
            writer.name("closeButtonType")
            // The enum is written without obj, the same way it is read in branch 9 of fromJson.
            CloseButtonTypeAdapter.nullable().errorAware()
                    .catchToNull().toJson(writer, customScalarAdapters, value.closeButtonType)
        }
    }
}
