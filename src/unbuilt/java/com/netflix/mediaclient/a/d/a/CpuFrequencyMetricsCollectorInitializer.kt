/*
 * Converts the button-like fragment model, imported here under the alias CpuFrequencyMetric, to
 * and from JSON through Apollo's Adapter interface. CpuFrequencyMetricAdapter reads and writes the
 * top-level fields and hands label, icon and onPress to the three nested adapters. Each nested
 * adapter is wrapped in obj(true), which opens, closes and buffers the nested object around the
 * call. Each nested adapter first picks out __typename, rewinds the reader, and lets a second
 * fragment adapter read the same object from its start. Writing mirrors this: __typename and the
 * fragment adapter's fields go into one shared object.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.ButtonSize
import com.netflix.mediaclient.graphql.models.type.ButtonType
import com.netflix.mediaclient.graphql.models.type.adapter.ButtonSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ButtonTypeAdapter
import com.netflix.mediaclient.graphql.models.fragment.ButtonLikeFragment as CpuFrequencyMetric

object CpuFrequencyMetricsCollectorInitializer {

  object CpuFrequencyMetricAdapter : Adapter<CpuFrequencyMetric> {
    /**
     * The position of each name is the index that fromJson's when branches test, so order matters:
     * 0 is __typename and 6 is disabledUntilExecutable.
     */
    private val FIELD_NAMES = listOf(
      "__typename",
      "label",
      "buttonSize",
      "type",
      "icon",
      "onPress",
      "disabledUntilExecutable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetric {
      var __typename: String? = null
      var label: CpuFrequencyMetric.Label? = null
      var buttonSize: ButtonSize? = null
      var type: ButtonType? = null
      var icon: CpuFrequencyMetric.Icon? = null
      var onPress: CpuFrequencyMetric.OnPress? = null
      var disabledUntilExecutable: Boolean? = null
      // Fields are taken in whatever order they arrive. Any selectName result outside 0..6 ends
      // the loop, so a field that never appears stays null.
      while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Every optional field passes through nullable, errorAware and catchToNull. A JSON null,
          // a field flagged with an error, or a value whose parsing throws each becomes null
          // instead of failing the whole object.
          1 -> label = LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> buttonSize = ButtonSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> type = ButtonTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> onPress = OnPressAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> disabledUntilExecutable = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is the only required field. Input such as {"label":null} with no __typename
      // makes missingField throw, even though every other field may legally be null.
      return CpuFrequencyMetric(
        __typename = __typename ?: missingField(reader, "__typename"),
        label = label,
        buttonSize = buttonSize,
        type = type,
        icon = icon,
        onPress = onPress,
        disabledUntilExecutable = disabledUntilExecutable
      )
    }

    /**
     * Writes field names and values only, not the enclosing braces, so the caller must already
     * have begun an object. All seven names are always written, with null for absent optional
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetric) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("label")
      // obj(true) adds its own beginObject/endObject, so the label's fields land in a nested
      // object rather than in the current one.
      LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.label)
      writer.name("buttonSize")
      ButtonSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.buttonSize)
      writer.name("type")
      ButtonTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.type)
      writer.name("icon")
      IconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.icon)
      writer.name("onPress")
      OnPressAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onPress)
      writer.name("disabledUntilExecutable")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.disabledUntilExecutable)
    }
  }

  object IconAdapter : Adapter<CpuFrequencyMetric.Icon> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetric.Icon {
      var __typename: String? = null
      // Consumes __typename while it is the next field and stops at the first other field. The
      // remaining fields are left for the fragment adapter after the rewind.
      while(reader.selectName(TYPENAME_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment fields are read from the start of the same object again.
      reader.rewind()
      // Reads the whole object again from its start, __typename included. This depends on the
      // buffered reader that obj(true) in CpuFrequencyMetricAdapter sets up before this adapter
      // runs.
      val collector = DeviceBatteryCollectorAdapters.ChargingCollectorAdapter.fromJson(reader, customScalarAdapters)

      return CpuFrequencyMetric.Icon(
        __typename = __typename ?: missingField(reader, "__typename"),
        collector = collector
      )
    }

    /**
     * __typename and the fragment's fields share one object here, producing a flat object rather
     * than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetric.Icon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DeviceBatteryCollectorAdapters.ChargingCollectorAdapter.toJson(writer, customScalarAdapters, value.collector)
    }
  }

  object LabelAdapter : Adapter<CpuFrequencyMetric.Label> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetric.Label {
      var __typename: String? = null
      // Same __typename-then-rewind pattern as IconAdapter.
      while(reader.selectName(TYPENAME_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment fields are read from the start of the same object again.
      reader.rewind()
      // ResourcesAdapters.ResourcesAdapter sees the full object again after the rewind, like the
      // fragment read in IconAdapter.
      val resources = ResourcesAdapters.ResourcesAdapter.fromJson(reader, customScalarAdapters)

      return CpuFrequencyMetric.Label(
        __typename = __typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetric.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes into the object already holding __typename, so the label stays one flat object.
      ResourcesAdapters.ResourcesAdapter.toJson(writer, customScalarAdapters, value.resources)
    }
  }

  object OnPressAdapter : Adapter<CpuFrequencyMetric.OnPress> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuFrequencyMetric.OnPress {
      var __typename: String? = null
      // Same __typename-then-rewind pattern as the other two nested adapters.
      while(reader.selectName(TYPENAME_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment fields are read from the start of the same object again.
      reader.rewind()
      // Cache.MetricAdapter reads from the start of the rewound object, so it sees every field,
      // including the __typename consumed above.
      val metric = Cache.MetricAdapter.fromJson(reader, customScalarAdapters)

      return CpuFrequencyMetric.OnPress(
        __typename = __typename ?: missingField(reader, "__typename"),
        metric = metric
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuFrequencyMetric.OnPress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields after __typename in the same object, matching how fromJson
      // reads them back.
      Cache.MetricAdapter.toJson(writer, customScalarAdapters, value.metric)
    }
  }
}
