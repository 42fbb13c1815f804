/*
 * Reads and writes the JSON of an ActionListItemActionFragment, imported here as
 * ActionButtonFragment. There is one adapter for the fragment and one for each nested object
 * field. The top adapter walks the object's fields and hands actionTitle, icon and onPress to
 * their nested adapters through obj(true), which opens the nested object and buffers it. Each
 * nested adapter reads __typename, then rewinds that buffered object so a shared fragment adapter
 * can read its own fields from it. Writing follows the same path.
 */
package com.netflix.mediaclient.apollo.model.fragment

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
import com.netflix.mediaclient.apollo.model.type.Appearance
import com.netflix.mediaclient.apollo.model.type.adapter.AppearanceAdapter
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.ActionListItemActionFragment as ActionButtonFragment

object ActionButtonFragmentAdapters {
  object ActionButtonFragmentAdapter : Adapter<ActionButtonFragment> {
    /**
     * selectName returns an index into this list, and the when branches below are keyed by those
     * indexes, so adding or reordering a name means changing both.
     */
    private val fieldNames = listOf("__typename", "actionTitle", "appearance", "icon", "onPress", "href")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionButtonFragment {
      var __typename: String? = null
      var actionTitle: ActionButtonFragment.ActionTitle? = null
      var appearance: Appearance? = null
      var icon: ActionButtonFragment.Icon? = null
      var onPress: ActionButtonFragment.OnPress? = null
      var href: String? = null
      // The loop stops when selectName gives no index in the list, and the else branch treats that
      // as the end of the object; fields never seen keep their null start value.
      loop@while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // actionTitle is required, so it has no nullable or catchToNull wrapper: a JSON null or
          // a read error here fails the whole read instead of being stored as null.
          1 -> actionTitle = ActionTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // Optional fields use nullable().errorAware().catchToNull(). A JSON null gives null, and
          // a value that errorAware flags or that fails to parse is caught and stored as null, so
          // one bad field does not abort the fragment.
          2 -> appearance = AppearanceAdapter.nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          3 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          4 -> onPress = OnPressAdapter.obj(true).nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          5 -> href = NullableStringAdapter.errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only __typename and actionTitle are checked, and missingField throws if either was never
      // set. For example, an object with __typename, actionTitle and an icon of null yields null
      // icon, appearance, onPress and href, because absent and null end up alike. Drop actionTitle
      // and the call throws.
      return ActionButtonFragment(
          __typename = __typename ?: missingField(reader, "__typename"), 
          actionTitle = actionTitle ?: missingField(reader, "actionTitle"), 
          appearance = appearance, 
          icon = icon, 
          onPress = onPress, 
          href = href
      )
    }

    /**
     * Writes the fields in fieldNames order, with the same wrappers as fromJson so each field's
     * shape matches what the reader expects. No object is opened here, so the caller must already
     * have opened the enclosing one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionButtonFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("actionTitle")
      ActionTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.actionTitle)
      writer.name("appearance")
      AppearanceAdapter.nullable().errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.appearance)
      writer.name("icon")
      IconAdapter.obj(true).nullable().errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.icon)
      writer.name("onPress")
      OnPressAdapter.obj(true).nullable().errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.onPress)
      writer.name("href")
      NullableStringAdapter.errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.href)
    }
  }

  /**
   * Reads an actionTitle object twice, so it needs the buffered reader that obj(true) provides
   * above.
   */
  object ActionTitleAdapter : Adapter<ActionButtonFragment.ActionTitle> {
    private val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionButtonFragment.ActionTitle {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // Without the rewind the reader would sit at the end of the object, and the fragment adapter
      // would find none of its fields.
      val localizedStringFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter
          .fromJson(reader, customScalarAdapters)
      return ActionButtonFragment.ActionTitle(
          __typename = __typename ?: missingField(reader, "__typename"), 
          localizedStringFragment = localizedStringFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionButtonFragment.ActionTitle
    ) {
      // __typename goes first, then the fragment adapter adds its fields to this same object,
      // which mirrors how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter
          .toJson(writer, customScalarAdapters, value.localizedStringFragment)
    }
  }

  /**
   * Uses the same two-pass read as ActionTitleAdapter, with IconFragmentAdapter reading the
   * rewound object.
   */
  object IconAdapter : Adapter<ActionButtonFragment.Icon> {
    private val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionButtonFragment.Icon {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      val iconFragment = IconFragmentAdapters.IconFragmentAdapter.fromJson(reader, customScalarAdapters)
      return ActionButtonFragment.Icon(
          __typename = __typename ?: missingField(reader, "__typename"), 
          iconFragment = iconFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionButtonFragment.Icon
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IconFragmentAdapters.IconFragmentAdapter.toJson(writer, customScalarAdapters, value.iconFragment)
    }
  }

  /**
   * Uses the same two-pass read as ActionTitleAdapter, with OnPressFragmentAdapter reading the
   * rewound object.
   */
  object OnPressAdapter : Adapter<ActionButtonFragment.OnPress> {
    private val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActionButtonFragment.OnPress {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      val onPressFragment = OnPressFragmentAdapters.OnPressFragmentAdapter.fromJson(reader, customScalarAdapters)
      return ActionButtonFragment.OnPress(
          __typename = __typename ?: missingField(reader, "__typename"), 
          onPressFragment = onPressFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActionButtonFragment.OnPress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnPressFragmentAdapters.OnPressFragmentAdapter.toJson(writer, customScalarAdapters, value.onPressFragment)
    }
  }
}
