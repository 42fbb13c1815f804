/*
 * Converts menu item fragments and their nested values between Apollo JSON and Kotlin objects,
 * with one adapter object per value type. MenuItemAdapter walks the top-level keys by index and
 * hands each nested object to the sibling adapter for its type. Those adapters in turn pass data
 * on to ResourceAdapters, CollectorAdapters and TargetAdapters. Every nested adapter except
 * ChoiceAdapter reads __typename, rewinds, and lets its delegate read the same object again.
 * Optional fields are wrapped so that a null or a field error becomes null, while __typename,
 * selectField, options and a choice's value must be present or fromJson ends in missingField.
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
import com.netflix.mediaclient.graphql.models.fragment.MenuItem.AccessibilityValue
import com.netflix.mediaclient.graphql.models.fragment.MenuItem.ChoiceValue
import com.netflix.mediaclient.graphql.models.fragment.MenuItem.Icon
import com.netflix.mediaclient.graphql.models.fragment.MenuItem.LabelValue
import com.netflix.mediaclient.graphql.models.fragment.MenuItem.MetricValue
import com.netflix.mediaclient.graphql.models.fragment.MenuItem.SelectValue
import com.netflix.mediaclient.graphql.models.type.Target
import com.netflix.mediaclient.graphql.models.type.adapter.TargetTypeAdapter

/** A helper object which provides access to menu item adapters. */
object MenuItemAdapters {
    /** A [Adapter] implementation for the [AccessibilityValue] type. */
    object AccessibilityAdapter : Adapter<AccessibilityValue> {
        /**
         * selectName gives the position of the current key in this list, so 0 means __typename;
         * the loop below stops on any other result.
         */
        private val FIELD_NAMES: List<String> =
            listOf("__typename")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AccessibilityValue {
            var typename: String? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            // Returns the reader to the start of the object so ResourceAdapter sees every key,
            // __typename included; this relies on callers wrapping the adapter with obj(true),
            // which buffers the object and makes rewind possible.
            reader.rewind()

            val resources = ResourceAdapters.ResourceAdapter.fromJson(reader, adapters)

            // Fails through missingField only when no __typename key was read; the resources value
            // is passed through as ResourceAdapter returned it.
            return AccessibilityValue(
                typename = typename ?: missingField(reader, "__typename"),
                resources = resources
            )
        }

        /**
         * Writes into an object the obj() wrapper has already opened, so the delegate's keys land
         * beside __typename, giving the flat shape fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AccessibilityValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            ResourceAdapters.ResourceAdapter.toJson(writer, adapters, value.resources)
        }
    }

    /** A [Adapter] implementation for the [Icon] type. */
    object IconAdapter : Adapter<Icon> {
        private val FIELD_NAMES: List<String> =
            listOf("__typename")
        /**
         * Same read, rewind and delegate sequence as AccessibilityAdapter, with the whole object
         * handed to CollectorAdapter as the collector.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Icon {
            var typename: String? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            reader.rewind()

            val collector = CollectorAdapters.CollectorAdapter.fromJson(reader, adapters)

            return Icon(
                typename = typename ?: missingField(reader, "__typename"),
                collector = collector
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Icon) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            // Collector fields are written after __typename in the same object, so a later
            // IconAdapter.fromJson can rewind and read them again.
            CollectorAdapters.CollectorAdapter.toJson(writer, adapters, value.collector)
        }
    }

    /** A [Adapter] implementation for the [LabelValue] type. */
    object LabelAdapter : Adapter<LabelValue> {
        private val FIELD_NAMES: List<String> =
            listOf("__typename")
        /**
         * Mirrors AccessibilityAdapter step for step; only the resulting type differs.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LabelValue {
            var typename: String? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            reader.rewind()

            val resources = ResourceAdapters.ResourceAdapter.fromJson(reader, adapters)

            return LabelValue(
                typename = typename ?: missingField(reader, "__typename"),
                resources = resources
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LabelValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            ResourceAdapters.ResourceAdapter.toJson(writer, adapters, value.resources)
        }
    }

    /** A [Adapter] implementation for the [MetricValue] type. */
    object MetricAdapter : Adapter<MetricValue> {
        /**
         * ChoiceAdapter uses this adapter for the "label" key of a choice, not for a key named
         * metric.
         */
        private val FIELD_NAMES: List<String> =
            listOf("__typename")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MetricValue {
            var typename: String? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            // Rewinding works here because ChoiceAdapter wraps this adapter with obj(true).
            reader.rewind()

            val resources = ResourceAdapters.ResourceAdapter.fromJson(reader, adapters)

            return MetricValue(
                typename = typename ?: missingField(reader, "__typename"),
                resources = resources
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: MetricValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            ResourceAdapters.ResourceAdapter.toJson(writer, adapters, value.resources)
        }
    }

    /** A [Adapter] implementation for the [ChoiceValue] type. */
    object ChoiceAdapter : Adapter<ChoiceValue> {
        /**
         * The third key, "label", is stored in the metric property, so index 2 below must stay
         * paired with MetricAdapter.
         */
        private val FIELD_NAMES: List<String> =
            listOf("__typename", "value", "label")
        /**
         * Reads every field straight from the keys without rewinding, which is why callers can
         * wrap it with the unbuffered obj().
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ChoiceValue {
            var typename: String? = null
            var value: String? = null
            var metric: MetricValue? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> value = StringAdapter.fromJson(reader, adapters)
                    // errorAware and catchToNull together turn a field error or a failed parse of
                    // the label object into null, so one bad label leaves the choice with metric
                    // null instead of failing it.
                    2 -> metric = MetricAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            // Only __typename and value are required; for example {"__typename":"T","value":"a"}
            // yields a choice with metric null.
            return ChoiceValue(
                typename = typename ?: missingField(reader, "__typename"),
                value = value ?: missingField(reader, "value"),
                metric = metric
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ChoiceValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("value")
            StringAdapter.toJson(writer, adapters, value.value)

            // Writes metric back under "label", the key fromJson read it from, so a round trip
            // keeps the same JSON shape.
            writer.name("label")
            // A null metric is written as JSON null by the nullable() wrapper.
            MetricAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.metric)
        }
    }

    /** A [Adapter] implementation for the [SelectValue] type. */
    object SelectAdapter : Adapter<SelectValue> {
        private val FIELD_NAMES: List<String> =
            listOf("__typename")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SelectValue {
            var typename: String? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            // Rewinds so TargetAdapter reads the same buffered object from its start, since
            // MenuItemAdapter wraps this adapter with obj(true).
            reader.rewind()

            val target = TargetAdapters.TargetAdapter.fromJson(reader, adapters)

            return SelectValue(
                typename = typename ?: missingField(reader, "__typename"),
                target = target
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: SelectValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            TargetAdapters.TargetAdapter.toJson(writer, adapters, value.target)
        }
    }

    /** A [Adapter] implementation for the [MenuItem] type. */
    object MenuItemAdapter : Adapter<MenuItem> {
        /**
         * Indices 0 to 8 here match the branches of the when in fromJson, so reordering this list
         * means reordering those branches.
         */
        private val FIELD_NAMES: List<String> =
            listOf("__typename", "accessibilityDescription", "icon", "trackingInfo", "loggingViewName", "label", "selectSize", "selectField", "options")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MenuItem {
            var typename: String? = null
            var accessibilityDescription: AccessibilityValue? = null
            var icon: Icon? = null
            var trackingInfo: String? = null
            var loggingViewName: String? = null
            var label: LabelValue? = null
            var selectSize: Target? = null
            var selectField: SelectValue? = null
            var options: List<ChoiceValue>? = null

            // Each value stays null until its key is seen, and keys may arrive in any order.
            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    // Optional objects use nullable(), errorAware() and catchToNull(), so a JSON
                    // null, a field error or a parse failure all leave the property null.
                    1 -> accessibilityDescription = AccessibilityAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    2 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // NullableStringAdapter already accepts null, so only the error wrappers are
                    // added.
                    3 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    4 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    5 -> label = LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // selectSize is a Target read through TargetTypeAdapter, with the same null
                    // and error handling as the other optional fields.
                    6 -> selectSize = TargetTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // No nullable or catchToNull wrapper here, so any error while reading
                    // selectField propagates out of fromJson.
                    7 -> selectField = SelectAdapter.obj(true).fromJson(reader, adapters)
                    // Each list element is an unbuffered object read by ChoiceAdapter, and no
                    // wrapper catches errors, so one bad choice fails the whole item.
                    8 -> options = ChoiceAdapter.obj().list().fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            // Three fields are checked here; for example, JSON with __typename and selectField but
            // no options key ends in missingField for "options".
            return MenuItem(
                typename = typename ?: missingField(reader, "__typename"),
                accessibilityDescription = accessibilityDescription,
                icon = icon,
                trackingInfo = trackingInfo,
                loggingViewName = loggingViewName,
                label = label,
                selectSize = selectSize,
                selectField = selectField ?: missingField(reader, "selectField"),
                options = options ?: missingField(reader, "options")
            )
        }

        /**
         * Writes all nine keys in FIELD_NAMES order with the same wrappers used for reading, so
         * null optional fields are written as JSON null rather than omitted.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: MenuItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)

            writer.name("accessibilityDescription")
            AccessibilityAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.accessibilityDescription)

            writer.name("icon")
            IconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.icon)

            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.trackingInfo)

            writer.name("loggingViewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.loggingViewName)

            writer.name("label")
            LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.label)

            writer.name("selectSize")
            TargetTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.selectSize)

            writer.name("selectField")
            // Written through the same obj(true) wrapper used for reading, without a null wrapper.
            SelectAdapter.obj(true).toJson(writer, adapters, value.selectField)

            writer.name("options")
            // options are written as a JSON array of choice objects, each opened and closed by
            // obj().
            ChoiceAdapter.obj().list().toJson(writer, adapters, value.options)
        }
    }
}
