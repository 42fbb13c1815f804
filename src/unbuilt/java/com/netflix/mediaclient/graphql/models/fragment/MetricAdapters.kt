/*
 * Converts a module-info object and the ActionListItem fragment with its nested selections between
 * Apollo JSON and model objects. ModuleAdapter stands alone and holds three required strings.
 * CompositeMetricsAdapter reads the item's seventeen selections and hands each nested object to
 * one of the small adapters here. DiffAdapter, SetIsValidAdapter, GetMetricAdapter and
 * ToStringAdapter wrap the TextFragment fragment; SetAdapter and EqualsAdapter wrap the
 * FieldFragment and OnPressFragment fragments; PutMetricAdapter handles each action; KeyAdapter
 * and GetMetricsAdapter read a plain key. The adapters that rewind the reader are always passed to
 * _obj with true, and the two key adapters, which never rewind, with false.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapters
import com.netflix.mediaclient.graphql.models.type.ActionListItemSize
import com.netflix.mediaclient.graphql.models.type.ActionListItemType
import com.netflix.mediaclient.graphql.models.type.adapter.ActionListItemSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ActionListItemTypeAdapter
import com.netflix.mediaclient.graphql.models.fragment.ActionListItemFragment as ActionListItem

object MetricAdapters {
  /**
   * Reads ModuleInfo, whose three fields are all required strings with no null or error wrapper.
   */
  object ModuleAdapter : Adapter<ModuleInfo> {
    private val NAMES = listOf<String>("__typename", "id", "adModuleType")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ModuleInfo {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ModuleInfo
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Each name sets its own variable, and the loop ends on any other result from selectName.
     * Missing fields are reported in list order: {"__typename":"M","adModuleType":"t"} throws for
     * id, not for adModuleType.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ModuleInfo {
      var typename: String? = null
      var id: String? = null
      var adModuleType: String? = null
      loop@ while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          1 -> id = StringAdapter.fromJson(reader, adapters)
          2 -> adModuleType = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      if(typename == null) {
        missingField(reader, "__typename")
      } else if(id == null) {
        missingField(reader, "id")
      } else if(adModuleType == null) {
        missingField(reader, "adModuleType")
      } else {
        return ModuleInfo(typename, id, adModuleType)
      }
    }

    /**
     * All three are written unconditionally with StringAdapter, matching the non-null values read
     * produces.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ModuleInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, `value`.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, adapters, `value`.id)
      writer.name("adModuleType")
      StringAdapter.toJson(writer, adapters, `value`.adModuleType)
    }
  }

  /**
   * Builds ActionListItem.AccessibilityDescription from __typename plus the TextFragment fragment,
   * stored as resources. CompositeMetricsAdapter reaches it through _obj(DiffAdapter, true).
   */
  object DiffAdapter : Adapter<ActionListItem.AccessibilityDescription> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.AccessibilityDescription {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.AccessibilityDescription,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Only position 0 is handled. The fragment is read before the elvis check, so a fragment
     * failure surfaces before a missing __typename does. missingField can sit on the right of ?:
     * because it returns Nothing.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.AccessibilityDescription {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val resources = TextFragmentAdapters.TextFragmentAdapter.read(reader, adapters)
      return ActionListItem.AccessibilityDescription(
        __typename = typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    /**
     * The caller opens and closes the object. TextFragmentAdapter writes its fields after
     * __typename into that same object, matching the rewind in read.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.AccessibilityDescription,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.write(writer, adapters, value.resources)
    }
  }

  /**
   * Reads one element of an item's actions list with the same pattern as DiffAdapter, but
   * delegates to ActionFragmentAdapter and stores the result as actionFragment.
   */
  object PutMetricAdapter : Adapter<ActionListItem.Action> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.Action {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Action,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Only __typename is selected here. Everything else in the object is left for
     * ActionFragmentAdapter after the rewind.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.Action {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val actionFragment = ActionFragmentAdapters.ActionFragmentAdapter.read(reader, adapters)
      return ActionListItem.Action(
        __typename = typename ?: missingField(reader, "__typename"),
        actionFragment = actionFragment
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Action,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      ActionFragmentAdapters.ActionFragmentAdapter.write(writer, adapters, value.actionFragment)
    }
  }

  /**
   * Reads an ActionListItem. Only __typename and actionListItemType are required, and every other
   * selection may be null.
   */
  object CompositeMetricsAdapter : Adapter<ActionListItem> {
    /**
     * selectName returns a position in this list, and the when in read dispatches on those
     * positions, so the order here and the branch numbers must stay in step.
     */
    private val fieldNames: List<String> = listOf(
        "__typename",
        "accessibilityDescription",
        "trackingInfo",
        "loggingViewName",
        "label",
        "description",
        "validation",
        "startAsset",
        "endAccessory",
        "actionListItemSize",
        "disabled",
        "selected",
        "onPress",
        "actionListItemType",
        "href",
        "actions",
        "field",
    )

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Every variable starts as null and is set only when its name appears. An object with only
     * __typename and actionListItemType yields an item whose other fifteen fields are null.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem {
      var typename: String? = null
      var accessibilityDescription: ActionListItem.AccessibilityDescription? = null
      var trackingInfo: String? = null
      var loggingViewName: String? = null
      var label: ActionListItem.Label? = null
      var description: ActionListItem.Description? = null
      var validation: ActionListItem.Validation? = null
      var startAsset: ActionListItem.StartAsset? = null
      var endAccessory: ActionListItem.EndAccessory? = null
      var actionListItemSize: ActionListItemSize? = null
      var disabled: Boolean? = null
      var selected: Boolean? = null
      var onPress: ActionListItem.OnPress? = null
      var actionListItemType: ActionListItemType? = null
      var href: String? = null
      var actions: List<ActionListItem.Action>? = null
      var field: ActionListItem.Field? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          // Each optional object uses the same stack of wrappers, innermost first: _obj with the
          // nested adapter, then _nullable, _errorAware and _catchToNull. This matches the
          // obj().nullable().errorAware().catchToNull() chain in CardAdapters.
          1 -> accessibilityDescription =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(DiffAdapter,
              true)))).fromJson(reader, adapters)
          2 -> trackingInfo =
              Adapters._catchToNull(Adapters._errorAware(Adapters.NullableStringAdapter)).fromJson(reader,
              adapters)
          3 -> loggingViewName =
              Adapters._catchToNull(Adapters._errorAware(Adapters.NullableStringAdapter)).fromJson(reader,
              adapters)
          4 -> label =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(SetIsValidAdapter,
              true)))).fromJson(reader, adapters)
          5 -> description =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(GetMetricAdapter,
              true)))).fromJson(reader, adapters)
          6 -> validation =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(ToStringAdapter,
              true)))).fromJson(reader, adapters)
          7 -> startAsset =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(GetMetricsAdapter,
              false)))).fromJson(reader, adapters)
          8 -> endAccessory =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(KeyAdapter,
              false)))).fromJson(reader, adapters)
          9 -> actionListItemSize =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(ActionListItemSizeAdapter)))
              .fromJson(reader, adapters)
          // disabled and selected use the nullable Boolean adapter, so an absent or null value
          // stays null rather than defaulting to false.
          10 -> disabled =
              Adapters._catchToNull(Adapters._errorAware(Adapters.NullableBooleanAdapter)).fromJson(reader,
              adapters)
          11 -> selected =
              Adapters._catchToNull(Adapters._errorAware(Adapters.NullableBooleanAdapter)).fromJson(reader,
              adapters)
          12 -> onPress =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(EqualsAdapter,
              true)))).fromJson(reader, adapters)
          // actionListItemType bypasses every wrapper and calls ActionListItemTypeAdapter.read
          // directly, so any failure in that read propagates. An absent key is caught by the
          // missingField check below.
          13 -> actionListItemType = ActionListItemTypeAdapter.read(reader, adapters)
          14 -> href =
              Adapters._catchToNull(Adapters._errorAware(Adapters.NullableStringAdapter)).fromJson(reader,
              adapters)
          // actions is the only list selection. The whole list is nullable and turns errors into
          // null, and each element is read through _obj(PutMetricAdapter, true).
          15 -> actions = Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._list_2(Adapters._obj(PutMetricAdapter,
              true))))).fromJson(reader, adapters)
          16 -> field =
              Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(SetAdapter,
              true)))).fromJson(reader, adapters)
          else -> break
        }
      }
      // The required checks run in argument order, so __typename is reported before
      // actionListItemType when both are missing.
      return ActionListItem(
        __typename = typename ?: missingField(reader, "__typename"),
        accessibilityDescription = accessibilityDescription,
        trackingInfo = trackingInfo,
        loggingViewName = loggingViewName,
        label = label,
        description = description,
        validation = validation,
        startAsset = startAsset,
        endAccessory = endAccessory,
        actionListItemSize = actionListItemSize,
        disabled = disabled,
        selected = selected,
        onPress = onPress,
        actionListItemType = actionListItemType ?: missingField(reader,
            "actionListItemType"),
        href = href,
        actions = actions,
        field = field
      )
    }

    /**
     * Writes every name in fieldNames order, each through the same wrapper stack used on read, so
     * the output reads back into an equal item. actionListItemType again goes straight to
     * ActionListItemTypeAdapter.write.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("accessibilityDescription")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(DiffAdapter,
          true)))).toJson(writer, adapters, value.accessibilityDescription)
      writer.name("trackingInfo")
      Adapters._catchToNull(Adapters._errorAware(Adapters.NullableStringAdapter)).toJson(writer,
          adapters, value.trackingInfo)
      writer.name("loggingViewName")
      Adapters._catchToNull(Adapters._errorAware(Adapters.NullableStringAdapter)).toJson(writer,
          adapters, value.loggingViewName)
      writer.name("label")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(SetIsValidAdapter,
          true)))).toJson(writer, adapters, value.label)
      writer.name("description")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(GetMetricAdapter,
          true)))).toJson(writer, adapters, value.description)
      writer.name("validation")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(ToStringAdapter,
          true)))).toJson(writer, adapters, value.validation)
      writer.name("startAsset")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(GetMetricsAdapter,
          false)))).toJson(writer, adapters, value.startAsset)
      writer.name("endAccessory")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(KeyAdapter,
          false)))).toJson(writer, adapters, value.endAccessory)
      writer.name("actionListItemSize")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(ActionListItemSizeAdapter)))
          .toJson(writer, adapters, value.actionListItemSize)
      writer.name("disabled")
      Adapters._catchToNull(Adapters._errorAware(Adapters.NullableBooleanAdapter)).toJson(writer,
          adapters, value.disabled)
      writer.name("selected")
      Adapters._catchToNull(Adapters._errorAware(Adapters.NullableBooleanAdapter)).toJson(writer,
          adapters, value.selected)
      writer.name("onPress")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(EqualsAdapter,
          true)))).toJson(writer, adapters, value.onPress)
      writer.name("actionListItemType")
      ActionListItemTypeAdapter.write(writer, adapters, value.actionListItemType)
      writer.name("href")
      Adapters._catchToNull(Adapters._errorAware(Adapters.NullableStringAdapter)).toJson(writer,
          adapters, value.href)
      writer.name("actions")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._list_2(Adapters._obj(PutMetricAdapter,
          true))))).toJson(writer, adapters, value.actions)
      writer.name("field")
      Adapters._catchToNull(Adapters._errorAware(Adapters._nullable(Adapters._obj(SetAdapter,
          true)))).toJson(writer, adapters, value.field)
    }
  }

  /**
   * Builds ActionListItem.Description with the same pattern as DiffAdapter: __typename, then the
   * TextFragment fragment from the rewound object.
   */
  object GetMetricAdapter : Adapter<ActionListItem.Description> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.Description {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Description,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * The TextFragment read happens before the __typename check, so fragment errors take
     * precedence.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.Description {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val resources = TextFragmentAdapters.TextFragmentAdapter.read(reader, adapters)
      return ActionListItem.Description(
        __typename = typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Description,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.write(writer, adapters, value.resources)
    }
  }

  /**
   * Reads EndAccessory as two required strings with no fragment. It needs no rewind, which matches
   * the false flag CompositeMetricsAdapter passes to _obj.
   */
  object KeyAdapter : Adapter<ActionListItem.EndAccessory> {
    private val fieldNames: List<String> = listOf(
        "__typename",
        "key",
    )

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.EndAccessory {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.EndAccessory,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * key is checked after __typename, so {"key":"k"} fails on __typename, and {"__typename":"E"}
     * fails on key.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.EndAccessory {
      var typename: String? = null
      var key: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          1 -> key = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      return ActionListItem.EndAccessory(
        __typename = typename ?: missingField(reader, "__typename"),
        key = key ?: missingField(reader, "key")
      )
    }

    /**
     * Both names are always written, since both values are required on read.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.EndAccessory,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, adapters, value.key)
    }
  }

  /**
   * Builds ActionListItem.Field from __typename plus the FieldFragment fragment read from the
   * rewound object, stored as metric.
   */
  object SetAdapter : Adapter<ActionListItem.Field> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.Field {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Field,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Same order as the other fragment adapters: select __typename, rewind, read the fragment,
     * then check __typename.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.Field {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val metric = FieldFragmentAdapters.FieldFragmentAdapter.read(reader, adapters)
      return ActionListItem.Field(
        __typename = typename ?: missingField(reader, "__typename"),
        metric = metric
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Field,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.write(writer, adapters, value.metric)
    }
  }

  /**
   * Builds ActionListItem.Label with the same pattern as DiffAdapter, from the TextFragment
   * fragment.
   */
  object SetIsValidAdapter : Adapter<ActionListItem.Label> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.Label {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Label,
    ) {
      write(writer, adapters, `value`)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.Label {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val resources = TextFragmentAdapters.TextFragmentAdapter.read(reader, adapters)
      return ActionListItem.Label(
        __typename = typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Label,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.write(writer, adapters, value.resources)
    }
  }

  /**
   * Builds ActionListItem.OnPress from __typename plus the OnPressFragment fragment, stored as
   * metric.
   */
  object EqualsAdapter : Adapter<ActionListItem.OnPress> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.OnPress {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.OnPress,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * The OnPressFragment read needs the object buffered, which _obj(EqualsAdapter, true) in
     * CompositeMetricsAdapter provides for this rewind.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.OnPress {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val metric = OnPressFragmentAdapters.OnPressFragmentAdapter.read(reader, adapters)
      return ActionListItem.OnPress(
        __typename = typename ?: missingField(reader, "__typename"),
        metric = metric
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.OnPress,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      OnPressFragmentAdapters.OnPressFragmentAdapter.write(writer, adapters, value.metric)
    }
  }

  /**
   * Reads StartAsset with the same shape as KeyAdapter: two required strings, no fragment and no
   * rewind.
   */
  object GetMetricsAdapter : Adapter<ActionListItem.StartAsset> {
    private val fieldNames: List<String> = listOf(
        "__typename",
        "key",
    )

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.StartAsset {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.StartAsset,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Missing names are reported __typename first, then key.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.StartAsset {
      var typename: String? = null
      var key: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          1 -> key = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      return ActionListItem.StartAsset(
        __typename = typename ?: missingField(reader, "__typename"),
        key = key ?: missingField(reader, "key")
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.StartAsset,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, adapters, value.key)
    }
  }

  /**
   * Builds ActionListItem.Validation with the same pattern as DiffAdapter, from the TextFragment
   * fragment.
   */
  object ToStringAdapter : Adapter<ActionListItem.Validation> {
    private val fieldNames: List<String> = listOf("__typename")

    const val ADAPTER_VERSION: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ActionListItem.Validation {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Validation,
    ) {
      write(writer, adapters, `value`)
    }

    /**
     * Reads __typename, rewinds, then reads the TextFragment fragment, which is checked before
     * __typename.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ActionListItem.Validation {
      var typename: String? = null
      while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again.
      reader.rewind()
      val resources = TextFragmentAdapters.TextFragmentAdapter.read(reader, adapters)
      return ActionListItem.Validation(
        __typename = typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ActionListItem.Validation,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, adapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.write(writer, adapters, value.resources)
    }
  }
}
