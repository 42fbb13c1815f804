/*
 * Converts the date picker fragment between Apollo's streaming JSON and its Kotlin model, in both
 * directions. DatePickerAdapter reads the top-level object one field at a time and passes each
 * nested object to one of the sibling adapters. Most of those siblings read only __typename, then
 * rewind the buffered reader so that a shared text fragment adapter or field value fragment
 * adapter can read the same object again. Writing follows the same path: each adapter emits
 * __typename and then lets the fragment adapter add its own fields to the same open object.
 * Required fields fail through missingField when absent, while optional ones are wrapped so that a
 * null or a field-level GraphQL error becomes null.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import com.netflix.mediaclient.graphql.models.type.DateFieldOrder
import com.netflix.mediaclient.graphql.models.type.adapter.DateFieldOrderAdapter
import java.time.Instant
import com.netflix.mediaclient.graphql.models.fragment.DatePickerFragment as DatePicker

/**
 * Holds one adapter object per object type in the fragment. Each keeps only an immutable name list
 * and a constant, so no state carries over between calls and the objects can be shared freely.
 */
public object DatePickerResponseAdapter {

    /**
     * Maps the accessibility description as a __typename plus a text fragment whose fields sit in
     * the same JSON object. Its fromJson calls rewind, so the reader it gets must be buffered;
     * DatePickerAdapter arranges this by wrapping it in obj(true).
     */
    public object AccessibilityDescriptionAdapter : Adapter<DatePicker.AccessibilityDescription> {
        /**
         * A name's position in this list is the number selectName returns for it, and that number
         * picks the when branch below.
         */
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.AccessibilityDescription {
            var typename: String? = null

            // selectName skips any name not in fieldNames and returns -1 once the object has no
            // more names, which reaches the else branch and ends the loop. For an object holding
            // __typename and several fragment fields, the first call yields 0, the fragment's
            // names are skipped, and the next call returns -1.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // The fragment adapter reads its own fields from the rewound object. It has no
            // catchToNull wrapper here, so any failure inside it propagates out of this fromJson.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required. If the object lacked it, missingField fails the read even
            // though the fragment was already parsed.
            return DatePicker.AccessibilityDescription(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Writes only names and values and no braces. The obj() wrapper used by the caller opens
         * and closes the object, so the fragment's fields end up in the same object after
         * __typename, which is the flat shape fromJson expects.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.AccessibilityDescription,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Top-level adapter for the fragment. fromJson begins with selectName, so the reader must
     * already be positioned inside the object, and toJson likewise writes fields into an object
     * the caller has opened.
     */
    public object DatePickerAdapter : Adapter<DatePicker> {
        /**
         * Seventeen names, where index i feeds branch i in fromJson; for example "fieldOrder" is
         * index 7 and goes to the DateFieldOrderAdapter branch. Reordering this list without
         * reordering the branches would store values in the wrong variables.
         */
        private val fieldNames: List<String> = listOf(
            "__typename",
            "accessibilityDescription",
            "trackingInfo",
            "loggingViewName",
            "yearValue",
            "monthValue",
            "dayValue",
            "fieldOrder",
            "yearHeaderLabel",
            "monthHeaderLabel",
            "dayHeaderLabel",
            "maxDateTime",
            "minDateTime",
            "months",
            "dayMissingErrorMessage",
            "monthMissingErrorMessage",
            "yearMissingErrorMessage"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DatePicker {
            // Every field starts as null. After the loop, null means the key was absent or was
            // read as null, and the constructor call below decides for each field whether that is
            // allowed.
            var typename: String? = null
            var accessibilityDescription: DatePicker.AccessibilityDescription? = null
            var trackingInfo: String? = null
            var loggingViewName: String? = null
            var yearValue: DatePicker.YearValue? = null
            var monthValue: DatePicker.MonthValue? = null
            var dayValue: DatePicker.DayValue? = null
            var fieldOrder: List<DateFieldOrder>? = null
            var yearHeaderLabel: DatePicker.YearHeaderLabel? = null
            var monthHeaderLabel: DatePicker.MonthHeaderLabel? = null
            var dayHeaderLabel: DatePicker.DayHeaderLabel? = null
            var maxDateTime: Instant? = null
            var minDateTime: Instant? = null
            var months: List<DatePicker.Month>? = null
            var dayMissingErrorMessage: DatePicker.DayMissingErrorMessage? = null
            var monthMissingErrorMessage: DatePicker.MonthMissingErrorMessage? = null
            var yearMissingErrorMessage: DatePicker.YearMissingErrorMessage? = null

            // Keys may arrive in any order. A repeated key runs its branch again and overwrites
            // the earlier value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that its adapter can rewind. nullable
                    // maps a JSON null to null. errorAware together with catchToNull turns a
                    // GraphQL error reported at this path into null instead of failing the whole
                    // DatePicker.
                    1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter already accepts null, so only the two error wrappers
                    // are added.
                    2 -> trackingInfo = NullableStringAdapter
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    3 -> loggingViewName = NullableStringAdapter
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // A required object with no nullable() wrapper, so a JSON null here is not
                    // accepted. An absent key leaves yearValue null, which missingField rejects
                    // after the loop; the next two branches work the same way.
                    4 -> yearValue = YearValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    5 -> monthValue = MonthValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    6 -> dayValue = DayValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each element goes through DateFieldOrderAdapter, and neither the list nor
                    // its elements has a nullable() wrapper. An empty array is accepted and yields
                    // an empty list, because only a missing key triggers missingField.
                    7 -> fieldOrder = DateFieldOrderAdapter.list().fromJson(reader, customScalarAdapters)
                    8 -> yearHeaderLabel = YearHeaderLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    9 -> monthHeaderLabel = MonthHeaderLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    10 -> dayHeaderLabel = DayHeaderLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // JavaInstantAdapter turns the date-time scalar into a java.time.Instant. A
                    // null, an absent key or a field error leaves this bound as null.
                    11 -> maxDateTime = JavaInstantAdapter
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // Read on its own, the same way as maxDateTime. Nothing in this adapter
                    // compares the two bounds.
                    12 -> minDateTime = JavaInstantAdapter
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // MonthAdapter never rewinds, so its objects are read unbuffered with obj().
                    // The array order is kept as read, and each month's label buffers itself
                    // inside MonthAdapter.
                    13 -> months = MonthAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // This error message and the next two are optional and read alike: a null
                    // value, a missing key or a field error all yield null.
                    14 -> dayMissingErrorMessage = DayMissingErrorMessageAdapter.obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    15 -> monthMissingErrorMessage = MonthMissingErrorMessageAdapter.obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    16 -> yearMissingErrorMessage = YearMissingErrorMessageAdapter.obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Kotlin evaluates the arguments left to right, so the first required field that is
            // still null ends the read through missingField. For example, a response without
            // "months" fails even if every other field parsed. Optional fields pass through as
            // null.
            return DatePicker(
                typename = typename ?: missingField(reader, "__typename"),
                accessibilityDescription = accessibilityDescription,
                trackingInfo = trackingInfo,
                loggingViewName = loggingViewName,
                yearValue = yearValue ?: missingField(reader, "yearValue"),
                monthValue = monthValue ?: missingField(reader, "monthValue"),
                dayValue = dayValue ?: missingField(reader, "dayValue"),
                fieldOrder = fieldOrder ?: missingField(reader, "fieldOrder"),
                yearHeaderLabel = yearHeaderLabel ?: missingField(reader, "yearHeaderLabel"),
                monthHeaderLabel = monthHeaderLabel ?: missingField(reader, "monthHeaderLabel"),
                dayHeaderLabel = dayHeaderLabel ?: missingField(reader, "dayHeaderLabel"),
                maxDateTime = maxDateTime,
                minDateTime = minDateTime,
                months = months ?: missingField(reader, "months"),
                dayMissingErrorMessage = dayMissingErrorMessage,
                monthMissingErrorMessage = monthMissingErrorMessage,
                yearMissingErrorMessage = yearMissingErrorMessage
            )
        }

        /**
         * Writes all seventeen fields in the same order as fieldNames, using the same adapter
         * chains as fromJson so the output can be read back. Null optional values are written as
         * explicit JSON nulls by the nullable adapters rather than being left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("accessibilityDescription")
            // Uses the same wrapper chain as the read path. Here obj(true) opens and closes the
            // nested object around the description's __typename and text fragment fields.
            AccessibilityDescriptionAdapter.obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("trackingInfo")
            NullableStringAdapter
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.trackingInfo)
            writer.name("loggingViewName")
            NullableStringAdapter
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.loggingViewName)
            // The three value objects are required and are written directly with obj(true). A null
            // can't reach them because the model fields go through missingField on read.
            writer.name("yearValue")
            YearValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.yearValue)
            writer.name("monthValue")
            MonthValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.monthValue)
            writer.name("dayValue")
            DayValueAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.dayValue
            )
            writer.name("fieldOrder")
            // Writes a JSON array with one enum value per element, in list order.
            DateFieldOrderAdapter.list().toJson(writer, customScalarAdapters, value.fieldOrder)
            writer.name("yearHeaderLabel")
            YearHeaderLabelAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.yearHeaderLabel
            )
            writer.name("monthHeaderLabel")
            MonthHeaderLabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.monthHeaderLabel)
            writer.name("dayHeaderLabel")
            DayHeaderLabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.dayHeaderLabel)
            writer.name("maxDateTime")
            // Writes each bound as its scalar form, or as null when it is unset.
            JavaInstantAdapter
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.maxDateTime)
            writer.name("minDateTime")
            JavaInstantAdapter
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.minDateTime)
            writer.name("months")
            // Each month becomes its own object inside the array through obj(), matching the
            // unbuffered read.
            MonthAdapter.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.months
            )
            writer.name("dayMissingErrorMessage")
            // The three error messages are written last, each as an object or an explicit null.
            DayMissingErrorMessageAdapter.obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.dayMissingErrorMessage)
            writer.name("monthMissingErrorMessage")
            MonthMissingErrorMessageAdapter.obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.monthMissingErrorMessage)
            writer.name("yearMissingErrorMessage")
            YearMissingErrorMessageAdapter.obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.yearMissingErrorMessage)
        }
    }

    /**
     * Same read and write pattern as AccessibilityDescriptionAdapter: __typename, then a text
     * fragment read from the same object after rewinding. DatePickerAdapter wraps it in obj(true)
     * so the rewind is possible.
     */
    public object DayHeaderLabelAdapter : Adapter<DatePicker.DayHeaderLabel> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.DayHeaderLabel {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // This has to come after the loop. The loop leaves the reader at the end of the
            // object, and only after rewind can the fragment adapter see the fields the loop
            // skipped.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            // As in the other text-backed adapters, a missing __typename fails the read.
            return DatePicker.DayHeaderLabel(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Writes into the object that the caller's obj() wrapper has opened. The fragment's fields
         * follow __typename with no nesting.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.DayHeaderLabel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Reads and writes the day error message as __typename plus a text fragment sharing one
     * object. DatePickerAdapter reaches it through a nullable, error-catching chain, so a failure
     * here that surfaces as a GraphQL field error becomes a null message.
     */
    public object DayMissingErrorMessageAdapter : Adapter<DatePicker.DayMissingErrorMessage> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.DayMissingErrorMessage {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // The loop skipped all the fragment's keys, so this second pass over the rewound
            // object is the only place they are read.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.DayMissingErrorMessage(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Mirrors fromJson: __typename first, then the fragment's fields in the same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.DayMissingErrorMessage,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Like the text-backed adapters, but the shared part is a field value fragment.
     * YearValueAdapter and MonthValueAdapter have the same shape, and all three are required in
     * DatePicker.
     */
    public object DayValueAdapter : Adapter<DatePicker.DayValue> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.DayValue {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // Only __typename is taken in this pass; every other key is skipped and read
                    // again after the rewind.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Parses the field value fragment from the start of the same object. Any error in it
            // propagates up through DatePickerAdapter, which has no catch wrapper for the value
            // fields.
            val fieldValueFragment =
                FieldValueFragmentResponseAdapter.FieldValueFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.DayValue(
                typename = typename ?: missingField(reader, "__typename"),
                fieldValueFragment = fieldValueFragment
            )
        }

        /**
         * Writes __typename and then lets the field value fragment adapter write its fields beside
         * it, so that fromJson can read them back after a rewind.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.DayValue,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            FieldValueFragmentResponseAdapter.FieldValueFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.fieldValueFragment
            )
        }
    }

    /**
     * Reads one element of the months array: a __typename, an integer index and a label object. It
     * reads each key once and never rewinds, which is why DatePickerAdapter can wrap it in an
     * unbuffered obj().
     */
    public object MonthAdapter : Adapter<DatePicker.Month> {
        /**
         * The indexes 0 to 2 match the three when branches in fromJson.
         */
        private val fieldNames: List<String> = listOf(
            "__typename",
            "index",
            "monthLabel"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.Month {
            var typename: String? = null
            // Read by IntAdapter with no nullable wrapper. This adapter checks no range, so any
            // integer the response holds is kept as given.
            var index: Int? = null
            var monthLabel: DatePicker.MonthLabel? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The label adapter rewinds, so it gets its own buffered obj(true) even though
                    // the month object around it is unbuffered.
                    2 -> monthLabel = MonthLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. For example, an element with __typename and index 3
            // but no monthLabel fails through missingField, and that failure ends the whole months
            // list and the DatePicker read.
            return DatePicker.Month(
                typename = typename ?: missingField(reader, "__typename"),
                index = index ?: missingField(reader, "index"),
                monthLabel = monthLabel ?: missingField(reader, "monthLabel")
            )
        }

        /**
         * Writes the three keys in the same order as fieldNames. The label is wrapped in obj(true)
         * so that it becomes a nested object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.Month,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("index")
            IntAdapter.toJson(writer, customScalarAdapters, value.index)
            writer.name("monthLabel")
            MonthLabelAdapter.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.monthLabel
            )
        }
    }

    /**
     * Same text-backed pattern as DayHeaderLabelAdapter, used for the month column's header.
     */
    public object MonthHeaderLabelAdapter : Adapter<DatePicker.MonthHeaderLabel> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.MonthHeaderLabel {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Reads the text fragment from the rewound object. Its fields were skipped by the loop
            // above.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.MonthHeaderLabel(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * The fragment's fields are written after __typename into the same object, matching the
         * flat layout that fromJson reads.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.MonthHeaderLabel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Text-backed label of a single month inside the months array. MonthAdapter reaches it with
     * obj(true), which makes the rewind in fromJson possible.
     */
    public object MonthLabelAdapter : Adapter<DatePicker.MonthLabel> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.MonthLabel {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Second pass over the same month label object. Only here are the fragment's fields
            // read.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.MonthLabel(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Writes __typename and the fragment's fields into the label object that MonthAdapter's
         * obj(true) opens.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.MonthLabel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Reads and writes the month error message in the same way as the day error message. It is
     * optional in DatePicker, so a null there never reaches this adapter.
     */
    public object MonthMissingErrorMessageAdapter : Adapter<DatePicker.MonthMissingErrorMessage> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.MonthMissingErrorMessage {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Reads the text fragment after the rewind, as in the other error message adapters.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.MonthMissingErrorMessage(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Writes __typename, then the fragment's fields, into the same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.MonthMissingErrorMessage,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Field-value-backed object for the month column. Its read and write paths match
     * DayValueAdapter.
     */
    public object MonthValueAdapter : Adapter<DatePicker.MonthValue> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.MonthValue {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Second pass over the month value object, after the rewind, to parse the field value
            // fragment.
            val fieldValueFragment =
                FieldValueFragmentResponseAdapter.FieldValueFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.MonthValue(
                typename = typename ?: missingField(reader, "__typename"),
                fieldValueFragment = fieldValueFragment
            )
        }

        /**
         * Writes __typename followed by the field value fragment's own fields in the same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.MonthValue,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            FieldValueFragmentResponseAdapter.FieldValueFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.fieldValueFragment
            )
        }
    }

    /**
     * Text-backed header label for the year column, which DatePickerAdapter treats as required.
     */
    public object YearHeaderLabelAdapter : Adapter<DatePicker.YearHeaderLabel> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.YearHeaderLabel {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Parses the year header's text fragment from the start of the rewound object.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.YearHeaderLabel(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the object the caller opened.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.YearHeaderLabel,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Optional error message for a missing year, read and written like the day and month error
     * messages.
     */
    public object YearMissingErrorMessageAdapter : Adapter<DatePicker.YearMissingErrorMessage> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.YearMissingErrorMessage {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Reads the year error message's text fragment on the second pass over the object.
            val textFragment = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.YearMissingErrorMessage(
                typename = typename ?: missingField(reader, "__typename"),
                textFragment = textFragment
            )
        }

        /**
         * Writes __typename followed by the text fragment's fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.YearMissingErrorMessage,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
        }
    }

    /**
     * Field-value-backed object for the year column, shaped like DayValueAdapter and
     * MonthValueAdapter.
     */
    public object YearValueAdapter : Adapter<DatePicker.YearValue> {
        private val fieldNames: List<String> = listOf(
            "__typename"
        )

        public const val DEFAULT_SIZE: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DatePicker.YearValue {
            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields live in the same object, so read it again from the start.
            reader.rewind()
            // Parses the field value fragment from the rewound year value object.
            val fieldValueFragment =
                FieldValueFragmentResponseAdapter.FieldValueFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DatePicker.YearValue(
                typename = typename ?: missingField(reader, "__typename"),
                fieldValueFragment = fieldValueFragment
            )
        }

        /**
         * Writes __typename and the field value fragment's fields into the same object, which
         * obj(true) in DatePickerAdapter opens and closes.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DatePicker.YearValue,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            FieldValueFragmentResponseAdapter.FieldValueFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.fieldValueFragment
            )
        }
    }
}
