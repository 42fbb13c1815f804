/*
 * Converts GraphQL JSON to and from a tree of response models, with one stateless Adapter object
 * per model whose fromJson and toJson forward to public read and write methods. Most adapters scan
 * the current object only for __typename, then rewind the reader and hand the whole object to a
 * value adapter that reads the fragment's fields. PriceChangeRowAdapter and TransitionAdapter
 * require __typename, test it against concrete type names, and read only the matching fragment,
 * leaving the other one null. Any read that rewinds needs a buffered object, so its parent opens
 * it with obj(true). Writes emit __typename and then let fragment adapters add their fields to the
 * object the caller already opened.
 */
package com.netflix.mediaclient.graphql.fragment.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Has no mutable state. Each nested object holds only an immutable list of field names, so one
 * instance serves every read and write.
 */
object MetricAdapters {

    /**
     * Reads a Diff in two passes over one object. The first pass keeps only __typename; the
     * second, after a rewind, lets ResourcesAdapter read the whole object again. The reader must
     * be able to go back to the start of the object, which holds when the parent opens it with
     * obj(true), as RowAdapter does.
     */
    object DiffAdapter : Adapter<Diff> {
        /**
         * The generic Adapter entry point, used through wrappers such as obj. It shares read with
         * any caller that invokes read directly.
         */
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Diff {
            return read(reader, customScalarAdapters)
        }

        /**
         * Neither this method nor write calls beginObject or endObject. The obj wrapper used by
         * callers opens and closes the object around these names and values.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Diff
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        /**
         * selectName returns an index into this list, so the when branches in read must keep the
         * same order as these names.
         */
        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Diff {
            // Starts as null so that a response without __typename can be detected after the scan.
            var __typename: String? = null

            // selectName skips fields not listed in fieldNames and returns -1 once the object has
            // no fields left, which hits else and ends the loop. If __typename appears twice, the
            // later value wins.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The scan has already consumed every field up to the end of the object. Rewinding
            // puts the reader back at the first field, so the fragment adapter sees all of them.
            reader.rewind()
            val resources = ResourcesAdapter.read(reader, customScalarAdapters)

            // The fragment is read before this check, so an error raised inside that read surfaces
            // before a missing __typename does. missingField throws, which lets Kotlin treat
            // __typename as non-null in the constructor below.
            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return Diff(
                typename = __typename,

                resources = resources
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Diff
        ) {
            // There is no beginObject here. __typename and the fragment's fields all land in the
            // object the caller already opened, so a Diff is written as one flat JSON object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fields are matched by name on read, so writing the fragment after __typename places
            // no order requirement on incoming JSON.
            ResourcesAdapter.write(writer, customScalarAdapters, value.resources)
        }

    }


    /**
     * Uses the same two-pass pattern as DiffAdapter, with DiffValueAdapter reading the fragment.
     * SuffixStyleAdapter reads its color field through this adapter.
     */
    object MetricAdapter : Adapter<Metric> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Metric {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Metric
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Metric {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, DiffValueAdapter would start after the last field and find
            // nothing to read.
            reader.rewind()
            val diffValue = DiffValueAdapter.read(reader, customScalarAdapters)

            // Reached only after the fragment read succeeds. missingField then throws instead of
            // building a Metric with a null typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return Metric(
                typename = __typename,

                diffValue = diffValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Metric
        ) {
            // Writing mirrors read: first __typename, then the fragment's fields, all in the same
            // open object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            DiffValueAdapter.write(writer, customScalarAdapters, value.diffValue)
        }

    }


    /**
     * Uses the two-pass pattern with MetricValueAdapter as the fragment reader.
     * CurrentUpcomingAdapter reads its current field through this adapter, wrapped in obj(true) so
     * the rewind below has a buffered object to return to.
     */
    object MetricInfoAdapter : Adapter<MetricInfo> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): MetricInfo {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: MetricInfo
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): MetricInfo {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the first field so MetricValueAdapter reads the object from the start,
            // not from where the __typename scan stopped.
            reader.rewind()
            val metricValue = MetricValueAdapter.read(reader, customScalarAdapters)

            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return MetricInfo(
                typename = __typename,

                metricValue = metricValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: MetricInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            MetricValueAdapter.write(writer, customScalarAdapters, value.metricValue)
        }

    }


    /**
     * Has the same shape as MetricInfoAdapter and also delegates to MetricValueAdapter.
     * LabelStyleAdapter opens the label object with obj(true), which provides the buffering that
     * this rewind relies on.
     */
    object LabelAdapter : Adapter<Label> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Label {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Label
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Label {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind only works inside a buffered object, so callers must not switch the
            // label wrapper in LabelStyleAdapter to obj(false).
            reader.rewind()
            val metricValue = MetricValueAdapter.read(reader, customScalarAdapters)

            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return Label(
                typename = __typename,

                metricValue = metricValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Label
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            MetricValueAdapter.write(writer, customScalarAdapters, value.metricValue)
        }

    }


    /**
     * Reads two required nested objects in a single pass, with no __typename and no rewind of its
     * own. Only the label goes through a buffered wrapper, because only LabelAdapter rewinds
     * inside its object.
     */
    object LabelStyleAdapter : Adapter<LabelStyle> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): LabelStyle {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: LabelStyle
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        /**
         * Index 0 is label and index 1 is suffixStyle, matching the when branches in read.
         */
        private val fieldNames = listOf(
            "label",
            "suffixStyle"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): LabelStyle {
            var label: Label? = null
            var suffixStyle: SuffixStyle? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj(true) buffers the label object so that LabelAdapter.read can rewind
                    // inside it.
                    0 -> label = LabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // obj(false) streams the object without buffering. This works because
                    // SuffixStyleAdapter.read reads its fields once and never rewinds.
                    1 -> suffixStyle = SuffixStyleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required and neither has a nullable() wrapper. An absent field
            // throws through missingField, and the value must be a JSON object.
            if (label == null) {
                missingField(reader, "label")
            }
            if (suffixStyle == null) {
                missingField(reader, "suffixStyle")
            }

            return LabelStyle(
                label = label,

                suffixStyle = suffixStyle
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: LabelStyle
        ) {
            // Each nested adapter is wrapped the same way as on read, so the written JSON has the
            // shape that read accepts.
            writer.name("label")
            LabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.label)
            writer.name("suffixStyle")
            SuffixStyleAdapter.obj(false).toJson(writer, customScalarAdapters, value.suffixStyle)
        }

    }


    /**
     * Reads two required nested objects: current through MetricInfoAdapter and upcoming through
     * MetricsCollectorAdapter. Both are opened with obj(true) because both nested reads rewind.
     */
    object CurrentUpcomingAdapter : Adapter<CurrentUpcoming> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): CurrentUpcoming {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: CurrentUpcoming
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "current",
            "upcoming"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): CurrentUpcoming {
            var current: MetricInfo? = null
            var upcoming: MetricsCollector? = null

            // Fields can arrive in either order. Unknown fields are skipped, and the loop stops at
            // the end of the object.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> current = MetricInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> upcoming = MetricsCollectorAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, an object with only "current" ends the loop and passes this check, then
            // throws at the missingField call for upcoming.
            if (current == null) {
                missingField(reader, "current")
            }
            if (upcoming == null) {
                missingField(reader, "upcoming")
            }

            return CurrentUpcoming(
                current = current,

                upcoming = upcoming
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: CurrentUpcoming
        ) {
            // current and upcoming are written as named nested objects. Each obj wrapper opens and
            // closes its own object around the nested adapter's fields.
            writer.name("current")
            MetricInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.current)
            writer.name("upcoming")
            MetricsCollectorAdapter.obj(true).toJson(writer, customScalarAdapters, value.upcoming)
        }

    }


    /**
     * Has no fields of its own and no __typename check. It wraps whatever MetricValueAdapter reads
     * from the enclosing object. PriceChangeRowAdapter calls read directly, not through obj, when
     * the typename is CLCSTextProperties.
     */
    object MetricsHolderAdapter : Adapter<MetricsHolder> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): MetricsHolder {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: MetricsHolder
        ) {
            return write(writer, customScalarAdapters, value)
        }


        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): MetricsHolder {
            // Rewinds first so the result does not depend on where the caller left the reader. The
            // read happens inside an object the caller has already opened and buffered.
            reader.rewind()
            val metricValue = MetricValueAdapter.read(reader, customScalarAdapters)

            // The value from MetricValueAdapter is passed by position, because the constructor
            // here takes a single argument.
            return MetricsHolder(
                metricValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: MetricsHolder
        ) {

            // Writes only the fragment's fields into the caller's open object, with no name or
            // object of its own.
            MetricValueAdapter.write(writer, customScalarAdapters, value.metrics)
        }

    }


    /**
     * Has the same shape as MetricsHolderAdapter. TransitionAdapter reads it directly, from its
     * already-open object, when __typename is CLCSTextProperties.
     */
    object CurrentOnlyAdapter : Adapter<CurrentOnly> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): CurrentOnly {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: CurrentOnly
        ) {
            return write(writer, customScalarAdapters, value)
        }


        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): CurrentOnly {

            // Goes back to the first field of the enclosing object, which the caller's __typename
            // scan has already passed.
            reader.rewind()
            val metricValue = MetricValueAdapter.read(reader, customScalarAdapters)

            return CurrentOnly(
                metricValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: CurrentOnly
        ) {

            // Adds only fragment fields. TransitionAdapter.write has already written __typename to
            // the same object.
            MetricValueAdapter.write(writer, customScalarAdapters, value.metric)
        }

    }


    /**
     * Reads a row in a single pass without rewinding. __typename and priceChangeLabel are
     * required. accessibilityDescription, style and priceChangeValue may end up null, either
     * because they are absent or because of their null-tolerant wrappers.
     */
    object RowAdapter : Adapter<Row> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Row {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Row
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        /**
         * Indices 0 to 4 follow this order and must stay aligned with the when branches in read.
         */
        private val fieldNames = listOf(
            "__typename",
            "accessibilityDescription",
            "style",
            "priceChangeLabel",
            "priceChangeValue"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Row {
            var __typename: String? = null
            var accessibilityDescription: Diff? = null
            var style: Collector? = null
            var priceChangeLabel: PriceChangeRow? = null
            var priceChangeValue: Transition? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The wrappers apply from the inside out. obj(true) buffers the object for the
                    // rewind in DiffAdapter, nullable() passes a JSON null through as null,
                    // errorAware() raises a GraphQL error reported for this field, and
                    // catchToNull() turns that error into null so the rest of the row still reads.
                    1 -> accessibilityDescription = DiffAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> style = CollectorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // This field has no nullable() or catchToNull() wrapper, so a JSON null or an
                    // error inside PriceChangeRowAdapter stops the whole Row read.
                    3 -> priceChangeLabel = PriceChangeRowAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // obj(true) is needed because TransitionAdapter rewinds inside this object,
                    // possibly more than once, as each matching fragment is read.
                    4 -> priceChangeValue = TransitionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only the two fields without catchToNull() are checked. The other three stay null
            // when absent, and Row accepts that.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (priceChangeLabel == null) {
                missingField(reader, "priceChangeLabel")
            }

            return Row(
                typename = __typename,
                accessibilityDescription = accessibilityDescription,
                style = style,
                priceChangeLabel = priceChangeLabel,
                priceChangeValue = priceChangeValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Row
        ) {
            // The write wrappers mirror the read wrappers, so a null optional field is written as
            // its name followed by JSON null.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("accessibilityDescription")
            DiffAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("style")
            CollectorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.style)
            writer.name("priceChangeLabel")
            PriceChangeRowAdapter.obj(true).toJson(writer, customScalarAdapters, value.priceChangeLabel)
            writer.name("priceChangeValue")
            TransitionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.priceChangeValue)
        }

    }


    /**
     * Chooses fragments from __typename, then reads each matching fragment from the start of the
     * same buffered object, which RowAdapter provides through obj(true).
     */
    object PriceChangeRowAdapter : Adapter<PriceChangeRow> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): PriceChangeRow {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: PriceChangeRow
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): PriceChangeRow {
            // Both fragment slots start as null and stay null unless their type condition matches.
            var metricsHolder: MetricsHolder? = null
            var __typename: String? = null
            var labelStyle: LabelStyle? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike most adapters here, a missing __typename throws IllegalStateException with
            // this message instead of going through missingField, and it does so before any
            // fragment is read. The type tests below need a non-null typename.
            check(__typename != null){"__typename was not found"}
            // Each fragment whose possible types match the typename is read from the rewound object
            val isTextProperties = possibleTypes("CLCSTextProperties").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            // possibleTypes with a single name matches only that exact typename. For example, with
            // __typename "CLCSTextProperties", only metricsHolder is filled and labelStyle stays
            // null.
            if (isTextProperties) {
                reader.rewind()
                metricsHolder = MetricsHolderAdapter.read(reader, customScalarAdapters)
            }
            // With __typename "CLCSPriceChangeCardRowLabelWithSuffix", the first branch is skipped
            // and labelStyle is read. Any other typename returns a PriceChangeRow with both
            // fragments null.
            val isLabelWithSuffix = possibleTypes("CLCSPriceChangeCardRowLabelWithSuffix").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            if (isLabelWithSuffix) {
                // The rewind is needed again because the scan, or a fragment read above, has moved
                // the reader past the fields LabelStyleAdapter needs.
                reader.rewind()
                labelStyle = LabelStyleAdapter.read(reader, customScalarAdapters)
            }

            return PriceChangeRow(
                typename = __typename,
                metricsHolder = metricsHolder,
                labelStyle = labelStyle
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: PriceChangeRow
        ) {
            // __typename is written first so that, on read, the same typename drives fragment
            // selection.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            // Only non-null fragments contribute fields, all into the one open object. A row read
            // with one matching fragment writes back only that fragment's fields.
            if (value.metricsHolder != null) {
                MetricsHolderAdapter.write(writer, customScalarAdapters, value.metricsHolder)
            }
            if (value.labelStyle != null) {
                LabelStyleAdapter.write(writer, customScalarAdapters, value.labelStyle)
            }
        }

    }


    /**
     * Uses the same typename dispatch as PriceChangeRowAdapter. It chooses CurrentOnly for
     * CLCSTextProperties and CurrentUpcoming for CLCSPriceChangeCardRowTransition.
     */
    object TransitionAdapter : Adapter<Transition> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Transition {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Transition
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Transition {
            // The slots start as null. A typename matching neither condition returns a Transition
            // with both fragments null.
            var currentOnly: CurrentOnly? = null
            var currentUpcoming: CurrentUpcoming? = null
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws IllegalStateException when __typename is absent, before either fragment is
            // read. After this check, __typename is treated as non-null.
            check(__typename != null){"__typename was not found"}
            // Each fragment whose possible types match the typename is read from the rewound object
            val isTextProperties = possibleTypes("CLCSTextProperties").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            // With __typename "CLCSTextProperties", currentOnly is read from the rewound object
            // and the next test fails, so currentUpcoming stays null.
            if (isTextProperties) {
                reader.rewind()
                currentOnly = CurrentOnlyAdapter.read(reader, customScalarAdapters)
            }
            // The two tests are independent if-statements, not else-if. Each one only reads its
            // fragment when its own name matches exactly.
            val isTransition = possibleTypes("CLCSPriceChangeCardRowTransition").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
            if (isTransition) {
                reader.rewind()
                // CurrentUpcomingAdapter.read opens its current and upcoming objects from here,
                // after this rewind has returned the reader to the first field.
                currentUpcoming = CurrentUpcomingAdapter.read(reader, customScalarAdapters)
            }

            return Transition(
                typename = __typename,
                currentOnly = currentOnly,
                currentUpcoming = currentUpcoming
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Transition
        ) {
            // __typename is written before either fragment so that a later read can choose the
            // same fragment again.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            // Writes whichever fragments are non-null into the same object, with no name or
            // nesting of their own.
            if (value.currentOnly != null) {
                CurrentOnlyAdapter.write(writer, customScalarAdapters, value.currentOnly)
            }
            if (value.currentUpcoming != null) {
                CurrentUpcomingAdapter.write(writer, customScalarAdapters, value.currentUpcoming)
            }
        }

    }


    /**
     * Reads in a single pass with no rewind, which is why LabelStyleAdapter can open it with
     * obj(false). __typename is required, while color and typography become null when absent, null
     * or reported as field errors.
     */
    object SuffixStyleAdapter : Adapter<SuffixStyle> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): SuffixStyle {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: SuffixStyle
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        /**
         * Index 0 is __typename, 1 is color and 2 is typography, matching the when branches in
         * read.
         */
        private val fieldNames = listOf(
            "__typename",
            "color",
            "typography"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): SuffixStyle {
            var __typename: String? = null
            var color: Metric? = null
            var typography: Snapshot? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) is needed here even though this object is not buffered, because
                    // MetricAdapter.read rewinds inside the color object.
                    1 -> color = MetricAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> typography = SnapshotAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename is enforced. A missing color or typography leaves that field null.
            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return SuffixStyle(
                typename = __typename,
                color = color,
                typography = typography
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: SuffixStyle
        ) {
            // The write wrappers match the read wrappers, so a null color or typography is written
            // as JSON null under its name.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("color")
            MetricAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.color)
            writer.name("typography")
            SnapshotAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typography)
        }

    }


    /**
     * Uses the two-pass pattern with CollectorValueAdapter reading the fragment. RowAdapter reads
     * its style field through this adapter, with obj(true) supplying the buffered object for the
     * rewind.
     */
    object CollectorAdapter : Adapter<Collector> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Collector {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Collector
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Collector {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds after the __typename scan so CollectorValueAdapter sees the object from its
            // first field.
            reader.rewind()
            val collectorValue = CollectorValueAdapter.read(reader, customScalarAdapters)

            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return Collector(
                typename = __typename,

                collectorValue = collectorValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Collector
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            CollectorValueAdapter.write(writer, customScalarAdapters, value.collectorValue)
        }

    }


    /**
     * Uses the two-pass pattern with SnapshotValueAdapter reading the fragment. SuffixStyleAdapter
     * reads typography through this adapter under obj(true).
     */
    object SnapshotAdapter : Adapter<Snapshot> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Snapshot {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: Snapshot
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): Snapshot {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds before the fragment read. Without the buffered wrapper from the caller, this
            // call could not return to the first field.
            reader.rewind()
            val snapshotValue = SnapshotValueAdapter.read(reader, customScalarAdapters)

            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return Snapshot(
                typename = __typename,

                snapshotValue = snapshotValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: Snapshot
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            SnapshotValueAdapter.write(writer, customScalarAdapters, value.snapshotValue)
        }

    }


    /**
     * Uses the two-pass pattern with MetricValueAdapter reading the fragment.
     * CurrentUpcomingAdapter reads upcoming through this adapter under obj(true).
     */
    object MetricsCollectorAdapter : Adapter<MetricsCollector> {
        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): MetricsCollector {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,

            value: MetricsCollector
        ) {
            return write(writer, customScalarAdapters, value)
        }

        const val FIELD_COUNT = 8

        private val fieldNames = listOf(
            "__typename"
        )

        fun read(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): MetricsCollector {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the first field so MetricValueAdapter reads the whole object, including
            // __typename if it selects that field.
            reader.rewind()
            val metricValue = MetricValueAdapter.read(reader, customScalarAdapters)

            // As in the other two-pass adapters, this check runs after the fragment read. A
            // missing __typename therefore throws only once MetricValueAdapter has succeeded.
            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return MetricsCollector(
                typename = __typename,

                metricValue = metricValue
            )
        }

        fun write(
            writer: JsonWriter,

            customScalarAdapters: CustomScalarAdapters,
            value: MetricsCollector
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields into the same open object, right after __typename.
            MetricValueAdapter.write(writer, customScalarAdapters, value.metricValue)
        }

    }

}
