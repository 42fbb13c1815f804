/*
 * Converts SlowRequestLog objects and their five nested parts between JSON and Kotlin values using
 * Apollo adapters. SlowRequestLogAdapter reads the top-level fields by their position in its name
 * list and hands each nested object to one of the sibling adapters in this object. Each sibling
 * adapter reads __typename and then delegates the rest of the object to a fragment adapter.
 * Reading a nested part relies on the buffered wrapper obj(true), so the sibling adapter can
 * rewind and read the same object a second time. Writing follows the same path in reverse,
 * emitting names and values into an object the caller has already opened.
 */
package com.netflix.mediaclient.graphql.models.adapter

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
import com.netflix.mediaclient.graphql.models.type.StringMap
import com.netflix.mediaclient.graphql.models.type.adapter.StringMapAdapter

/**
 * Groups one adapter per type; none keeps any state between calls beyond its fixed list of names.
 */
object MetricAdapters {
    /**
     * Maps the whole SlowRequestLog; only __typename is required, and every other field may end up
     * null.
     */
    object SlowRequestLogAdapter : Adapter<SlowRequestLog> {
        /**
         * Order matters: read matches a JSON name to its index in this list, and the when branches
         * use those indices, so adding or reordering a name needs the same change there.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "accessibilityDescription", "trackingInfo", "loggingViewName", "plainContent", "richContent", "onPress", "typography", "textLinkAppearance")

        /**
         * Delegates to read, so fromJson and read always give the same result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog {
            return SlowRequestLogAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog) {
            SlowRequestLogAdapter.write(writer, customScalarAdapters, value)
        }

        /**
         * Each field starts null and is filled when its name is met; a name seen twice keeps the
         * later value, because the variable is simply overwritten.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog {
            var typename: String? = null
            var accessibilityDescription: SlowRequestLog.MetricSummary? = null
            var trackingInfo: String? = null
            var loggingViewName: String? = null
            var plainContent: SlowRequestLog.MetricTotals? = null
            var richContent: SlowRequestLog.MetricConnection? = null
            var onPress: SlowRequestLog.MetricRecord? = null
            var typography: SlowRequestLog.MetricSnapshot? = null
            var textLinkAppearance: StringMap? = null

            // The only exit is through the else branch, which is taken once selectName gives a
            // result outside 0 to 8.
            while (true) {
                // selectName returns the position of the current name in RESPONSE_NAMES; for
                // example, "plainContent" gives 4, which is read below with MetricTotalsAdapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike every other field, __typename has no catchToNull wrapper, so a failed
                    // read here is not turned into null.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The chain is built inside out: obj(true) buffers the nested object, nullable
                    // accepts JSON null, errorAware handles errors reported for this field, and
                    // catchToNull turns a failed read into null instead of failing the whole log.
                    1 -> accessibilityDescription = MetricSummaryAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> plainContent = MetricTotalsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> richContent = MetricConnectionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    6 -> onPress = MetricRecordAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    7 -> typography = MetricSnapshotAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // StringMapAdapter is used without obj(true), so this value is not buffered
                    // and no sibling adapter reads it.
                    8 -> textLinkAppearance = StringMapAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reaching this point means no further known names remain. __typename must
                        // have been seen by now; otherwise missingField throws and nothing is
                        // returned.
                        if (typename == null) {
                            missingField(reader, "__typename")
                        } else {
                            // All other fields may still be null; for example, a response with
                            // only __typename builds a log whose eight other properties are null.
                            return SlowRequestLog(typename, accessibilityDescription, trackingInfo, loggingViewName, plainContent, richContent, onPress, typography, textLinkAppearance)
                        }
                    }
                }
            }
        }

        /**
         * Writes field values only and never calls beginObject or endObject, so the caller must
         * open the object beforehand and close it afterwards.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("accessibilityDescription")
            // Uses the same wrapper chain as read, so a null property is written as JSON null and
            // a present one is written by its sibling adapter.
            MetricSummaryAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
            writer.name("loggingViewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
            writer.name("plainContent")
            MetricTotalsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.plainContent)
            writer.name("richContent")
            MetricConnectionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.richContent)
            writer.name("onPress")
            MetricRecordAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onPress)
            writer.name("typography")
            MetricSnapshotAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typography)
            writer.name("textLinkAppearance")
            // Fields are always written in RESPONSE_NAMES order, matching the index mapping that
            // read uses.
            StringMapAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.textLinkAppearance)
        }
    }

    /**
     * Pairs __typename with a fragment value read by ConnectionStateAdapter; the four adapters
     * below repeat this shape with other fragment adapters.
     */
    object MetricConnectionAdapter : Adapter<SlowRequestLog.MetricConnection> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricConnection {
            return MetricConnectionAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricConnection) {
            MetricConnectionAdapter.write(writer, customScalarAdapters, value)
        }

        /**
         * Reads one object in two passes: first __typename, then, after the rewind, the fragment
         * fields.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricConnection {
            var typename: String? = null

            // Keeps reading while selectName matches __typename at index 0; any other result ends
            // the loop, leaving the reader inside the object.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment's fields are read from the same object again.
            reader.rewind()
            // The fragment is read before the __typename check, so a failing fragment read stops
            // the method even when __typename is missing.
            val state = ConnectionStateAdapters.ConnectionStateAdapter.read(reader, customScalarAdapters)
            // missingField throws, so the method returns only through the else branch.
            if (typename == null) {
                missingField(reader, "__typename")
            } else {
                return SlowRequestLog.MetricConnection(typename, state)
            }
        }

        /**
         * Like the top-level write, this adds fields to an object the caller has opened; the
         * fragment adapter writes its fields into that same object right after __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricConnection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writing __typename first and the fragment second mirrors the order of the two
            // reading passes.
            ConnectionStateAdapters.ConnectionStateAdapter.write(writer, customScalarAdapters, value.state)
        }
    }

    /**
     * Same two-pass shape as MetricConnectionAdapter, with the fragment read by MetricCacheAdapter
     * into the cache property; it backs the onPress field.
     */
    object MetricRecordAdapter : Adapter<SlowRequestLog.MetricRecord> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricRecord {
            return MetricRecordAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricRecord) {
            MetricRecordAdapter.write(writer, customScalarAdapters, value)
        }

        /**
         * The rewind inside needs a reader that can replay the object, which SlowRequestLogAdapter
         * supplies by reading through obj(true).
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricRecord {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment's fields are read from the same object again.
            reader.rewind()
            val cache = MetricCacheAdapters.MetricCacheAdapter.read(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            } else {
                return SlowRequestLog.MetricRecord(typename, cache)
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricRecord) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MetricCacheAdapters.MetricCacheAdapter.write(writer, customScalarAdapters, value.cache)
        }
    }

    /**
     * Same shape, with the fragment read by MetricTimingAdapter into the timing property; it backs
     * the typography field.
     */
    object MetricSnapshotAdapter : Adapter<SlowRequestLog.MetricSnapshot> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricSnapshot {
            return MetricSnapshotAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricSnapshot) {
            MetricSnapshotAdapter.write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricSnapshot {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment's fields are read from the same object again.
            reader.rewind()
            // The timing value comes from the rewound object, so its adapter starts again at the
            // first field, __typename included.
            val timing = MetricTimingAdapters.MetricTimingAdapter.read(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            } else {
                return SlowRequestLog.MetricSnapshot(typename, timing)
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricSnapshot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MetricTimingAdapters.MetricTimingAdapter.write(writer, customScalarAdapters, value.timing)
        }
    }

    /**
     * Same shape, reading through MetricDetailsAdapter into the details property; it backs the
     * accessibilityDescription field.
     */
    object MetricSummaryAdapter : Adapter<SlowRequestLog.MetricSummary> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricSummary {
            return MetricSummaryAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricSummary) {
            MetricSummaryAdapter.write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricSummary {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment's fields are read from the same object again.
            reader.rewind()
            // MetricTotalsAdapter calls this same fragment adapter, so both types hold a details
            // value of the same type.
            val details = MetricDetailsAdapters.MetricDetailsAdapter.read(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            } else {
                return SlowRequestLog.MetricSummary(typename, details)
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricSummary) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A change to MetricDetailsAdapter's write affects the output of both this type and
            // MetricTotals.
            MetricDetailsAdapters.MetricDetailsAdapter.write(writer, customScalarAdapters, value.details)
        }
    }

    /**
     * Same shape as MetricSummaryAdapter, backing the plainContent field.
     */
    object MetricTotalsAdapter : Adapter<SlowRequestLog.MetricTotals> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricTotals {
            return MetricTotalsAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricTotals) {
            MetricTotalsAdapter.write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlowRequestLog.MetricTotals {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment's fields are read from the same object again.
            reader.rewind()
            val details = MetricDetailsAdapters.MetricDetailsAdapter.read(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            } else {
                return SlowRequestLog.MetricTotals(typename, details)
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlowRequestLog.MetricTotals) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // This is the last field written for the nested object; the caller's wrapper closes it
            // afterwards.
            MetricDetailsAdapters.MetricDetailsAdapter.write(writer, customScalarAdapters, value.details)
        }
    }
}
