/*
 * Turns the JSON for a Content model tree into objects and back. ContentAdapter is the root. It
 * hands contentField to KeyAdapter and each matchers element to MatcherAdapter. MatcherAdapter
 * reads a Composite "check" and a Field "content". Composite holds optional boolean and string
 * equality values. Every adapter keeps a RESPONSE_NAMES list whose positions drive its when
 * branches. Required fields fail through missingField. Optional fields go through
 * nullable().errorAware().catchToNull(), so they can come back as null instead of stopping the
 * parent parse. KeyAdapter is used as obj(true) because it rewinds the reader and reads the same
 * object a second time.
 */
package com.netflix.mediaclient.a.d.a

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
import com.netflix.mediaclient.graphql.generated.type.CLCSFieldDependentContentTransition as Transition
import com.netflix.mediaclient.graphql.models.type.adapter.InputAdapter
import com.netflix.mediaclient.a.d.c.RetryPolicy

object MetricAdapters {

    /**
     * Maps a {__typename, key} object to Content.Field. Both strings are required.
     */
    object FieldAdapter : com.apollographql.apollo.api.Adapter<Content.Field> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.Field {
            var typename: String? = null
            var key: String? = null
            while (true) {
                // Index 0 is __typename and index 1 is key, matching RESPONSE_NAMES. Any other
                // result from selectName ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either key is absent, missingField throws instead of returning, so a Field always
            // has both values.
            return Content.Field(
                typename ?: missingField(reader, "__typename"),
                key ?: missingField(reader, "key")
            )
        }

        /**
         * Only name/value pairs are written. obj() at the call sites supplies the enclosing
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.Field) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "key")
    }

    /**
     * Reads one element of the matchers list. It pairs a required Composite under "check" with a
     * required Field under "content".
     */
    object MatcherAdapter : com.apollographql.apollo.api.Adapter<Content.Matcher> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.Matcher {
            var typename: String? = null
            var check: Content.Composite? = null
            var content: Content.Field? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested object goes through obj(), which handles the object's open and
                    // close around CompositeAdapter's name/value reading.
                    1 -> check = CompositeAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> content = FieldAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the fields inside Composite, check and content are both required here. A
            // matcher with a null check fails the whole parse.
            return Content.Matcher(
                typename ?: missingField(reader, "__typename"),
                check ?: missingField(reader, "check"),
                content ?: missingField(reader, "content")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.Matcher) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("check")
            CompositeAdapter.obj().toJson(writer, customScalarAdapters, value.check)
            writer.name("content")
            FieldAdapter.obj().toJson(writer, customScalarAdapters, value.content)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "check",  "content")
    }

    /**
     * The JSON keys isBooleanEqual and isStringEqual become the properties booleanEqual and
     * stringEqual. Only __typename is required, so a Composite can have both comparisons null.
     */
    object CompositeAdapter : com.apollographql.apollo.api.Adapter<Content.Composite> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.Composite {
            var typename: String? = null
            var booleanEqual: Content.BooleanValue? = null
            var stringEqual: Content.StringValue? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // In this chain, a JSON null or a failure inside the nested object becomes
                    // null for this field. The Composite is still built.
                    1 -> booleanEqual = BooleanValueAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> stringEqual = StringValueAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // booleanEqual and stringEqual are passed through unchecked. For example,
            // {"__typename":"X"} gives a Composite with both set to null.
            return Content.Composite(typename ?: missingField(reader, "__typename"), booleanEqual, stringEqual)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.Composite) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The written key names must stay the same as RESPONSE_NAMES, so that output read back
            // by fromJson lands in the same fields.
            writer.name("isBooleanEqual")
            BooleanValueAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.booleanEqual)
            writer.name("isStringEqual")
            StringValueAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.stringEqual)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "isBooleanEqual",  "isStringEqual")
    }

    /**
     * Has the same shape as FieldAdapter but builds Content.KeyValue. It is used only for the
     * optional defaultContent.
     */
    object KeyValueAdapter : com.apollographql.apollo.api.Adapter<Content.KeyValue> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.KeyValue {
            var typename: String? = null
            var key: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Content.KeyValue(
                typename ?: missingField(reader, "__typename"),
                key ?: missingField(reader, "key")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.KeyValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "key")
    }

    /**
     * The root adapter. __typename, contentField and matchers are required. defaultContent and
     * transition may be null, either when absent or when they fail to parse.
     */
    object ContentAdapter : com.apollographql.apollo.api.Adapter<Content> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content {
            var typename: String? = null
            var contentField: Content.Key? = null
            var matchers: kotlin.collections.List<Content.Matcher>? = null
            var defaultContent: Content.KeyValue? = null
            var transition: Transition? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the object so that KeyAdapter can call reader.rewind() on
                    // it. With plain obj(), that rewind would have no buffered object to return
                    // to.
                    1 -> contentField = KeyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and builds each element through
                    // MatcherAdapter.obj(). An empty array gives an empty list, which counts as
                    // present. Only a missing key triggers missingField.
                    2 -> matchers = MatcherAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Because of catchToNull, a malformed defaultContent becomes null instead of
                    // failing the Content.
                    3 -> defaultContent = KeyValueAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // transition is read through InputAdapter, not a local object adapter, and
                    // gets the same null-on-failure wrapping.
                    4 -> transition = InputAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // defaultContent and transition are passed as read, with no missingField check.
            return Content(
                typename ?: missingField(reader, "__typename"),
                contentField ?: missingField(reader, "contentField"),
                matchers ?: missingField(reader, "matchers"),
                defaultContent,
                transition
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("contentField")
            // The write side uses the same obj(true) and list wrappers as the read side, so the
            // two stay symmetric.
            KeyAdapter.obj(true).toJson(writer, customScalarAdapters, value.contentField)
            writer.name("matchers")
            MatcherAdapter.obj().list().toJson(writer, customScalarAdapters, value.matchers)
            writer.name("defaultContent")
            KeyValueAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.defaultContent)
            writer.name("transition")
            InputAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.transition)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "contentField",  "matchers",  "defaultContent",  "transition")
    }

    /**
     * Wraps a single required Boolean "value". A JSON false is a valid value; only its absence
     * triggers missingField.
     */
    object BooleanValueAdapter : com.apollographql.apollo.api.Adapter<Content.BooleanValue> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.BooleanValue {
            var typename: String? = null
            var value: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter reads the JSON boolean directly; there is no string
                    // conversion.
                    1 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Content.BooleanValue(
                typename ?: missingField(reader, "__typename"),
                value ?: missingField(reader, "value")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.BooleanValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("value")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "value")
    }

    /**
     * Has the same layout as BooleanValueAdapter, but the required "value" is a string.
     */
    object StringValueAdapter : com.apollographql.apollo.api.Adapter<Content.StringValue> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.StringValue {
            var typename: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Content.StringValue(
                typename ?: missingField(reader, "__typename"),
                value ?: missingField(reader, "value")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.StringValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        private val RESPONSE_NAMES = listOf("__typename",  "value")
    }

    /**
     * Builds Content.Key from __typename plus a RetryPolicy that RetryPolicyAdapters reads from
     * the same JSON object.
     */
    object KeyAdapter : com.apollographql.apollo.api.Adapter<Content.Key> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content.Key {
            var typename: String? = null
            var policy: RetryPolicy? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is listed, so the first pass takes just that field. Any
                    // other index from selectName ends the pass.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment is read again from the start of the same object
            reader.rewind()
            // After the rewind, RetryPolicyAdapter starts at the object's first key, so it sees
            // every field, including __typename.
            policy = RetryPolicyAdapters.RetryPolicyAdapter.fromJson(reader, customScalarAdapters)
            // policy is taken from the second pass as it is. Only __typename goes through
            // missingField.
            return Content.Key(typename ?: missingField(reader, "__typename"), policy)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content.Key) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object after __typename, with no
            // nested name. This mirrors the way fromJson reads them from the same object.
            RetryPolicyAdapters.RetryPolicyAdapter.toJson(writer, customScalarAdapters, value.policy)
        }

        /**
         * Lists only __typename because the remaining keys belong to the rewound RetryPolicy read.
         */
        private val RESPONSE_NAMES = listOf("__typename")
    }
}
