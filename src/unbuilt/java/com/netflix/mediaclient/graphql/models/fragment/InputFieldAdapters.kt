/*
 * Converts the InputField fragment and its four nested selections between Apollo JSON and their
 * models. InputFieldAdapter reads scalar and object fields by name, then rewinds and reads the
 * whole object again through RequestInFlightAdapter. Each nested object is read through one of the
 * small adapters below. OnFocus and OnChange reuse CacheMetricAdapter, and
 * AccessibilityDescription and InitialErrorMessage reuse ResourceTagAdapter. Every nested object
 * is read with obj(true) so that its own adapter can rewind inside it. The write methods mirror
 * the reads and put fragment fields into the enclosing object, with no object of their own.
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.CacheMetricAdapters.CacheMetricAdapter
import com.netflix.mediaclient.graphql.models.fragment.InputField.AccessibilityDescription
import com.netflix.mediaclient.graphql.models.fragment.InputField.InitialErrorMessage
import com.netflix.mediaclient.graphql.models.fragment.InputField.OnChange
import com.netflix.mediaclient.graphql.models.fragment.InputField.OnFocus
import com.netflix.mediaclient.graphql.models.fragment.RequestInFlightAdapters.RequestInFlightAdapter
import com.netflix.mediaclient.graphql.models.fragment.ResourceTagAdapters.ResourceTagAdapter
import com.netflix.mediaclient.graphql.models.fragment.InputField

object InputFieldAdapters {

    /**
     * Spreads the RequestInFlight fragment into InputField. That fragment's fields are not listed
     * in NAMES, so the fragment adapter reads them on a second pass.
     */
    object InputFieldAdapter: Adapter<InputField> {
        /**
         * Index order drives read: 0 is __typename, 1 is accessibilityDescription and so on, up to
         * 6 for initialErrorMessage.
         */
        private val NAMES = listOf(
            "__typename",
            "accessibilityDescription",
            "trackingInfo",
            "loggingViewName",
            "onChange",
            "onFocus",
            "initialErrorMessage"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputField {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputField) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Only __typename must be present. For each other field, a missing value, a JSON null or a
         * value that fails to parse leaves its variable null, thanks to the nullable, errorAware
         * and catchToNull wrappers.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputField {
            var __typename: String? = null
            var accessibilityDescription: AccessibilityDescription? = null
            var trackingInfo: String? = null
            var loggingViewName: String? = null
            var onChange: OnChange? = null
            var onFocus: OnFocus? = null
            var initialErrorMessage: InitialErrorMessage? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // For example, if accessibilityDescription holds a malformed object,
                    // catchToNull stores null here and parsing moves on to the remaining fields.
                    1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter already accepts JSON null, so this field needs no
                    // separate nullable() step.
                    2 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> onChange = OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> onFocus = OnFocusAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    6 -> initialErrorMessage = InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> {
                        // After all the listed fields are read, the reader returns to the start of
                        // this object so RequestInFlightAdapter can pick its own fields from it.
                        // Skipping the rewind would leave that adapter at the end of the object.
                        reader.rewind()
                        val requestInFlight = RequestInFlightAdapter.read(reader, customScalarAdapters)
                        // missingField raises an error rather than returning, so this check
                        // rejects an object without __typename after the fragment pass.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        // The fragment pass gives requestInFlight, which is stored beside the
                        // scalar and object fields from the first pass.
                        return InputField(__typename, accessibilityDescription, trackingInfo, loggingViewName, onChange, onFocus, initialErrorMessage, requestInFlight)
                    }
                }
            }
        }

        /**
         * Every listed field is written even when it is null, because the nullable wrappers emit a
         * JSON null for it.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("accessibilityDescription")
            AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
            writer.name("loggingViewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
            writer.name("onChange")
            OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onChange)
            writer.name("onFocus")
            OnFocusAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onFocus)
            writer.name("initialErrorMessage")
            InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.initialErrorMessage)
            // RequestInFlight's fields are appended to this same JSON object, which matches how
            // read takes them from it.
            RequestInFlightAdapter.write(writer, customScalarAdapters, value.requestInFlight)
        }
    }

    /**
     * OnFocus holds only __typename plus the CacheMetric fragment, which is read from the same
     * object.
     */
    object OnFocusAdapter: Adapter<OnFocus> {
        private val NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFocus {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFocus) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * The loop collects __typename. Any index outside NAMES ends it and leads to the fragment
         * pass.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFocus {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // rewind is needed because __typename has already been consumed and
                        // CacheMetricAdapter must see the whole object.
                        reader.rewind()
                        val cacheMetric = CacheMetricAdapter.read(reader, customScalarAdapters)
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return OnFocus(__typename, cacheMetric)
                    }
                }
            }
        }

        /**
         * __typename is written first, then CacheMetric's fields are added to the same object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFocus) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            CacheMetricAdapter.write(writer, customScalarAdapters, value.cacheMetric)
        }
    }

    /**
     * Built exactly like OnFocusAdapter: __typename, then a rewind and a CacheMetric fragment
     * pass.
     */
    object OnChangeAdapter: Adapter<OnChange> {
        private val NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnChange {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnChange) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnChange {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // This works only because InputFieldAdapter reads this object through
                        // obj(true), which buffers it so it can be rewound.
                        reader.rewind()
                        val cacheMetric = CacheMetricAdapter.read(reader, customScalarAdapters)
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return OnChange(__typename, cacheMetric)
                    }
                }
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnChange) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            CacheMetricAdapter.write(writer, customScalarAdapters, value.cacheMetric)
        }
    }

    /**
     * Pairs __typename with the ResourceTag fragment read from the same object.
     */
    object InitialErrorMessageAdapter: Adapter<InitialErrorMessage> {
        private val NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitialErrorMessage {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitialErrorMessage) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitialErrorMessage {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // ResourceTagAdapter rereads the object from its start, so the fragment
                        // can use any field, including __typename.
                        reader.rewind()
                        val resourceTag = ResourceTagAdapter.read(reader, customScalarAdapters)
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return InitialErrorMessage(__typename, resourceTag)
                    }
                }
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitialErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ResourceTagAdapter.write(writer, customScalarAdapters, value.resourceTag)
        }
    }

    /**
     * Has the same shape as InitialErrorMessageAdapter, with __typename plus a ResourceTag
     * fragment.
     */
    object AccessibilityDescriptionAdapter: Adapter<AccessibilityDescription> {
        private val NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibilityDescription {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibilityDescription) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibilityDescription {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returning to the start of the object lets ResourceTagAdapter read every
                        // field of it, not just those after __typename.
                        reader.rewind()
                        val resourceTag = ResourceTagAdapter.read(reader, customScalarAdapters)
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return AccessibilityDescription(__typename, resourceTag)
                    }
                }
            }
        }

        /**
         * Writes no braces; the obj(true) wrapper in InputFieldAdapter opens and closes this
         * object around these fields.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessibilityDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ResourceTagAdapter.write(writer, customScalarAdapters, value.resourceTag)
        }
    }
}
