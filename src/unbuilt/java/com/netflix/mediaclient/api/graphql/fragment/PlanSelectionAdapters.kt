/*
 * Converts a plan-selection GraphQL fragment between JSON and its PlanSelection model, in both
 * directions. PlanSelectionAdapter is the entry point; it hands its planField and plans keys to
 * PlanFieldAdapter and PlanAdapter, and PlanAdapter hands its nested objects to the smaller
 * wrapper adapters below. Nine of those wrappers share one pattern: read only __typename, rewind
 * the reader, then let a shared fragment adapter (text, color, rich text or plan field data) read
 * the same object again. They are reached only through obj(true), whose buffered reader is what
 * makes that rewind possible. Required keys end in missingField, while optional ones go through
 * the nullable, errorAware and catchToNull chain.
 */
package com.netflix.mediaclient.api.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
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

/**
 * Groups one Adapter object for PlanSelection and for each of its nested types. Every read method
 * loops on selectName over its own key list and builds its model only after that loop has ended.
 */
object PlanSelectionAdapters {
    /**
     * Reads and writes the name object of a value proposition. Its content comes from the shared
     * text fragment, and only __typename is read directly.
     */
    object ValuePropositionNameAdapter : Adapter<PlanSelection.ValuePropositionName> {
        /**
         * A one-key list, so the loop in read keeps only __typename and leaves the rest of the
         * object to the text fragment adapter after the rewind.
         */
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.ValuePropositionName {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.ValuePropositionName) {
            write(writer, adapters, value)
        }

        /**
         * Needs a reader that can rewind, which ValuePropositionAdapter supplies by calling this
         * through obj(true). The typename is stored first, and the fragment read happens on a
         * second pass over the same object.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.ValuePropositionName {
            var typename: String? = null
            while (true) {
                // selectName returns 0 only for __typename. Any other result ends the loop, so a
                // key order such as {"text":…,"__typename":"X"} still yields typename "X" when the
                // loop runs to the end of the object.
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            // Runs only after the rewind, because the typename loop has already moved the reader
            // past the object's keys.
            val textData = TextDataAdapters.TextDataAdapter.read(reader, adapters)
            // A missing __typename reaches missingField, which returns Nothing, so no
            // ValuePropositionName is built without one.
            return PlanSelection.ValuePropositionName(
                typename = typename ?: missingField(reader, "__typename"),
                textData = textData
            )
        }

        /**
         * Writes __typename first and then lets the text fragment adapter add its own keys into
         * the same JSON object. No begin or end object call is made here, because the caller's obj
         * wrapper opens and closes the object.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.ValuePropositionName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Writes into the object opened by the caller, so the fragment's keys sit next to
            // __typename instead of under a nested key.
            TextDataAdapters.TextDataAdapter.write(writer, adapters, value.textData)
        }
    }

    /**
     * Parses and writes one entry of the plans list. Three keys are required, and five may be null
     * or absent.
     */
    object PlanAdapter : Adapter<PlanSelection.Plan> {
        /**
         * Each key's position is the index that selectName returns, and that index picks the
         * branch in read. "tag" is index 4, for example, so it goes to TagAdapter. Adding a key
         * means adding a branch with the same index.
         */
        private val fieldNames = listOf("__typename", "value", "name", "subtitle", "tag", "valuePropositions", "primaryColor", "secondaryColor")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Plan {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Plan) {
            write(writer, adapters, value)
        }

        /**
         * Every local starts as null, so after the loop null means either an absent key or a value
         * that the optional chain turned into null.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Plan {
            var typename: String? = null
            var value: String? = null
            var name: PlanSelection.Name? = null
            var subtitle: PlanSelection.Subtitle? = null
            var tag: PlanSelection.Tag? = null
            var valuePropositions: List<PlanSelection.ValueProposition>? = null
            var primaryColor: PlanSelection.PrimaryColor? = null
            var secondaryColor: PlanSelection.SecondaryColor? = null
            while (true) {
                // The loop ends at the first result that is not 0 to 7, and the object is then
                // built from whatever was collected.
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> value = StringAdapter.fromJson(reader, adapters)
                    // name uses a plain obj(true) with no nullable wrapper, so a JSON null or a
                    // bad name object is not caught here; a missing key is caught below by
                    // missingField.
                    2 -> name = NameAdapter.obj(true).fromJson(reader, adapters)
                    // The nullable, errorAware and catchToNull chain lets subtitle end up null
                    // instead of stopping the parse of the whole plan. The same chain is used for
                    // tag and both colors.
                    3 -> subtitle = SubtitleAdapter.obj(true)
                          .nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    4 -> tag = TagAdapter.obj(true)
                          .nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // The list elements use obj() without buffering, which is enough because
                    // ValuePropositionAdapter reads its keys in a single pass and never rewinds.
                    5 -> valuePropositions = ValuePropositionAdapter.obj().list()
                          .nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    6 -> primaryColor = PrimaryColorAdapter.obj(true)
                          .nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    7 -> secondaryColor = SecondaryColorAdapter.obj(true)
                          .nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }
            // Only typename, value and name are checked. Given {"__typename":"Plan","name":{…}}
            // with no "value", construction stops at missingField(reader, "value").
            return PlanSelection.Plan(
                typename = typename ?: missingField(reader, "__typename"),
                value = value ?: missingField(reader, "value"),
                name = name ?: missingField(reader, "name"),
                subtitle = subtitle,
                tag = tag,
                valuePropositions = valuePropositions,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor
            )
        }

        /**
         * Emits the keys in the same order as fieldNames and always writes all eight. Optional
         * ones go through the nullable chain, so a null subtitle is still written under its name.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Plan) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("value")
            StringAdapter.toJson(writer, adapters, value.value)
            writer.name("name")
            // obj(true) is used here for symmetry with read. The buffering only matters when
            // reading, for the rewind inside NameAdapter.
            NameAdapter.obj(true).toJson(writer, adapters, value.name)
            writer.name("subtitle")
            // Writes through the same wrapper chain used in read, so a null subtitle is accepted
            // and written as a JSON null.
            SubtitleAdapter.obj(true)
                  .nullable().errorAware().catchToNull().toJson(writer, adapters, value.subtitle)
            writer.name("tag")
            TagAdapter.obj(true)
                  .nullable().errorAware().catchToNull().toJson(writer, adapters, value.tag)
            writer.name("valuePropositions")
            ValuePropositionAdapter.obj().list()
                  .nullable().errorAware().catchToNull().toJson(writer, adapters, value.valuePropositions)
            writer.name("primaryColor")
            PrimaryColorAdapter.obj(true)
                  .nullable().errorAware().catchToNull().toJson(writer, adapters, value.primaryColor)
            writer.name("secondaryColor")
            SecondaryColorAdapter.obj(true)
                  .nullable().errorAware().catchToNull().toJson(writer, adapters, value.secondaryColor)
        }
    }

    /**
     * Wraps the planField object, whose content is read by the shared plan field data fragment
     * adapter.
     */
    object PlanFieldAdapter : Adapter<PlanSelection.PlanField> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.PlanField {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.PlanField) {
            write(writer, adapters, value)
        }

        /**
         * Follows the same read-typename, rewind and fragment-read order as the other wrappers.
         * PlanSelectionAdapter calls it through obj(true) so the rewind has a buffered reader to
         * act on.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.PlanField {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            // The fragment adapter sees the whole object again, __typename included, starting from
            // its first key.
            val planFieldData = PlanFieldDataAdapters.PlanFieldDataAdapter.read(reader, adapters)
            return PlanSelection.PlanField(
                typename = typename ?: missingField(reader, "__typename"),
                planFieldData = planFieldData
            )
        }

        /**
         * The fragment's keys are written after __typename inside the object that the caller's obj
         * wrapper has opened.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.PlanField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            PlanFieldDataAdapters.PlanFieldDataAdapter.write(writer, adapters, value.planFieldData)
        }
    }

    /**
     * Top-level adapter for the fragment, and the only one that calls PlanFieldAdapter and
     * PlanAdapter.
     */
    object PlanSelectionAdapter : Adapter<PlanSelection> {
        /**
         * Indices 0 to 4 map to the branches in read. trackingInfo and loggingViewName are
         * optional strings, and the other three keys are required.
         */
        private val fieldNames = listOf("__typename", "trackingInfo", "loggingViewName", "planField", "plans")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection) {
            write(writer, adapters, value)
        }

        /**
         * A bad trackingInfo or loggingViewName value becomes null through catchToNull, but an
         * absent planField or plans ends in missingField.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection {
            var typename: String? = null
            var trackingInfo: String? = null
            var loggingViewName: String? = null
            var planField: PlanSelection.PlanField? = null
            var plans: List<PlanSelection.Plan>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    // NullableStringAdapter accepts a JSON null, and the errorAware and
                    // catchToNull wrappers turn a failed read of this field into null as well.
                    1 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    2 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    // Buffered with obj(true) because PlanFieldAdapter.read rewinds after reading
                    // __typename.
                    3 -> planField = PlanFieldAdapter.obj(true).fromJson(reader, adapters)
                    // Each array element is read by PlanAdapter through an unbuffered obj().
                    // Because there is no nullable wrapper, a JSON null for plans is not accepted
                    // here.
                    4 -> plans = PlanAdapter.obj().list().fromJson(reader, adapters)
                    else -> break
                }
            }
            // Null trackingInfo and loggingViewName pass through unchanged. An empty plans array
            // gives an empty list rather than a missingField failure.
            return PlanSelection(
                typename = typename ?: missingField(reader, "__typename"),
                trackingInfo = trackingInfo,
                loggingViewName = loggingViewName,
                planField = planField ?: missingField(reader, "planField"),
                plans = plans ?: missingField(reader, "plans")
            )
        }

        /**
         * Writes all five keys, optional ones included, in fieldNames order.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.trackingInfo)
            writer.name("loggingViewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.loggingViewName)
            writer.name("planField")
            // The planField value must not be null here, which matches the required check in read.
            PlanFieldAdapter.obj(true).toJson(writer, adapters, value.planField)
            writer.name("plans")
            PlanAdapter.obj().list().toJson(writer, adapters, value.plans)
        }
    }

    /**
     * Reads one value proposition from a plan's list. name and value are required wrapper objects,
     * and richValue and isBoosted are optional.
     */
    object ValuePropositionAdapter : Adapter<PlanSelection.ValueProposition> {
        /**
         * The indices line up with the branches in read. "richValue" is index 3 and goes to
         * RichValueAdapter, and "isBoosted" is index 4 and goes to NullableBooleanAdapter.
         */
        private val fieldNames = listOf("__typename", "name", "value", "richValue", "isBoosted")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.ValueProposition {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.ValueProposition) {
            write(writer, adapters, value)
        }

        /**
         * This adapter reads in a single pass, but three of its fields are wrapper objects that
         * rewind, so each of those is reached through obj(true).
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.ValueProposition {
            var typename: String? = null
            var name: PlanSelection.ValuePropositionName? = null
            var value: PlanSelection.ValuePropositionValue? = null
            var richValue: PlanSelection.RichValue? = null
            var isBoosted: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    // A buffered read is required because ValuePropositionNameAdapter calls rewind
                    // after its typename loop.
                    1 -> name = ValuePropositionNameAdapter.obj(true).fromJson(reader, adapters)
                    2 -> value = ValuePropositionValueAdapter.obj(true).fromJson(reader, adapters)
                    3 -> richValue = RichValueAdapter.obj(true)
                          .nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // isBoosted stays null when it is absent, JSON null, or fails to read, so
                    // callers see three-valued data rather than a default false.
                    4 -> isBoosted = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }
            // A proposition with no "value" key stops here even when name and richValue were read.
            return PlanSelection.ValueProposition(
                typename = typename ?: missingField(reader, "__typename"),
                name = name ?: missingField(reader, "name"),
                value = value ?: missingField(reader, "value"),
                richValue = richValue,
                isBoosted = isBoosted
            )
        }

        /**
         * Writes isBoosted even when it is null, through the same nullable boolean chain used in
         * read.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.ValueProposition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("name")
            ValuePropositionNameAdapter.obj(true).toJson(writer, adapters, value.name)
            writer.name("value")
            ValuePropositionValueAdapter.obj(true).toJson(writer, adapters, value.value)
            writer.name("richValue")
            RichValueAdapter.obj(true)
                  .nullable().errorAware().catchToNull().toJson(writer, adapters, value.richValue)
            writer.name("isBoosted")
            NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, adapters, value.isBoosted)
        }
    }

    /**
     * Wraps the primary color object, whose fields come from the shared color data fragment.
     */
    object PrimaryColorAdapter : Adapter<PlanSelection.PrimaryColor> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.PrimaryColor {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.PrimaryColor) {
            write(writer, adapters, value)
        }

        /**
         * Reached through PlanAdapter's obj(true) chain, so the reader here supports rewinding to
         * the start of the color object.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.PrimaryColor {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            // Reads the color fields from the object start after the rewind, independently of
            // where the typename loop stopped.
            val colorData = ColorDataAdapters.ColorDataAdapter.read(reader, adapters)
            return PlanSelection.PrimaryColor(
                typename = typename ?: missingField(reader, "__typename"),
                colorData = colorData
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.PrimaryColor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            ColorDataAdapters.ColorDataAdapter.write(writer, adapters, value.colorData)
        }
    }

    /**
     * Wraps a plan's optional tag. Its text comes from the same text fragment adapter used for
     * names and subtitles.
     */
    object TagAdapter : Adapter<PlanSelection.Tag> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Tag {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Tag) {
            write(writer, adapters, value)
        }

        /**
         * With JSON such as {"__typename":"Text",…}, the loop sets typename to "Text", the rewind
         * returns to the first key, and the text fragment then reads the whole object.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Tag {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            val textData = TextDataAdapters.TextDataAdapter.read(reader, adapters)
            return PlanSelection.Tag(
                typename = typename ?: missingField(reader, "__typename"),
                textData = textData
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextDataAdapters.TextDataAdapter.write(writer, adapters, value.textData)
        }
    }

    /**
     * Wraps the required value object of a value proposition using the text fragment, and mirrors
     * ValuePropositionNameAdapter in structure.
     */
    object ValuePropositionValueAdapter : Adapter<PlanSelection.ValuePropositionValue> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.ValuePropositionValue {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.ValuePropositionValue) {
            write(writer, adapters, value)
        }

        /**
         * Only __typename is taken in the loop, and everything else is delegated after the rewind.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.ValuePropositionValue {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            val textData = TextDataAdapters.TextDataAdapter.read(reader, adapters)
            return PlanSelection.ValuePropositionValue(
                typename = typename ?: missingField(reader, "__typename"),
                textData = textData
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.ValuePropositionValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextDataAdapters.TextDataAdapter.write(writer, adapters, value.textData)
        }
    }

    /**
     * Wraps the optional rich value of a proposition. Unlike the text wrappers, it delegates to
     * the rich text fragment adapter.
     */
    object RichValueAdapter : Adapter<PlanSelection.RichValue> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.RichValue {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.RichValue) {
            write(writer, adapters, value)
        }

        /**
         * Called only through obj(true) from ValuePropositionAdapter, which provides the buffered
         * reader needed for the rewind.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.RichValue {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            // The rich text adapter produces the whole richTextData model from the rewound reader.
            val richTextData = RichTextDataAdapters.RichTextDataAdapter.read(reader, adapters)
            return PlanSelection.RichValue(
                typename = typename ?: missingField(reader, "__typename"),
                richTextData = richTextData
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.RichValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            RichTextDataAdapters.RichTextDataAdapter.write(writer, adapters, value.richTextData)
        }
    }

    /**
     * Wraps the secondary color object and shares the color data fragment with
     * PrimaryColorAdapter.
     */
    object SecondaryColorAdapter : Adapter<PlanSelection.SecondaryColor> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.SecondaryColor {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.SecondaryColor) {
            write(writer, adapters, value)
        }

        /**
         * Reads __typename, rewinds, then reads the color data again from the same object's start.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.SecondaryColor {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            val colorData = ColorDataAdapters.ColorDataAdapter.read(reader, adapters)
            return PlanSelection.SecondaryColor(
                typename = typename ?: missingField(reader, "__typename"),
                colorData = colorData
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.SecondaryColor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            ColorDataAdapters.ColorDataAdapter.write(writer, adapters, value.colorData)
        }
    }

    /**
     * Wraps a plan's optional subtitle object, whose text is read by the shared text fragment
     * adapter.
     */
    object SubtitleAdapter : Adapter<PlanSelection.Subtitle> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Subtitle {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Subtitle) {
            write(writer, adapters, value)
        }

        /**
         * If __typename is absent, the text fragment read still runs, and missingField then stops
         * the construction.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Subtitle {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            val textData = TextDataAdapters.TextDataAdapter.read(reader, adapters)
            return PlanSelection.Subtitle(
                typename = typename ?: missingField(reader, "__typename"),
                textData = textData
            )
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Subtitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextDataAdapters.TextDataAdapter.write(writer, adapters, value.textData)
        }
    }

    /**
     * Wraps a plan's required name object. Its text content comes from the shared text fragment
     * adapter.
     */
    object NameAdapter : Adapter<PlanSelection.Name> {
        private val typenameOnly = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Name {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Name) {
            write(writer, adapters, value)
        }

        /**
         * Reached from PlanAdapter through obj(true) with no nullable wrapper, so a failure here
         * propagates to the plan being read.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PlanSelection.Name {
            var typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            val textData = TextDataAdapters.TextDataAdapter.read(reader, adapters)
            return PlanSelection.Name(
                typename = typename ?: missingField(reader, "__typename"),
                textData = textData
            )
        }

        /**
         * Writes __typename and then the text fragment's keys into the object opened by obj(true)
         * in PlanAdapter.write.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PlanSelection.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextDataAdapters.TextDataAdapter.write(writer, adapters, value.textData)
        }
    }
}
