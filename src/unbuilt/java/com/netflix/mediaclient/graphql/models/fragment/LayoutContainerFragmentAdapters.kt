/*
 * Converts LayoutContainerFragment and its nested Child, ContentSpacingSize and Style objects
 * between Apollo JSON and Kotlin models. The outer adapter reads fields by name in any order and
 * hands each nested object to the adapters below it, then checks that the two required fields were
 * seen. Optional fields are wrapped so that a failed read yields null, while children must parse
 * fully. ContentSpacingSize and Style go through buffered object adapters, so each can read
 * __typename and then rewind for its embedded fragment adapter.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.ContentJustification
import com.netflix.mediaclient.graphql.models.type.ContentSpacing
import com.netflix.mediaclient.graphql.models.type.ItemAlignment
import com.netflix.mediaclient.graphql.models.type.SemanticElement
import com.netflix.mediaclient.graphql.models.type.SemanticRole
import com.netflix.mediaclient.graphql.models.type.adapter.ContentJustificationAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ContentSpacingAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ItemAlignmentAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.SemanticElementAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.SemanticRoleAdapter

object LayoutContainerFragmentAdapters {
  /**
   * Reads and writes the fields of one LayoutContainerFragment object; beginObject and endObject
   * are not called here, so the surrounding object is opened and closed by whoever invokes it.
   */
  object LayoutContainerFragmentAdapter : Adapter<LayoutContainerFragment> {
    /**
     * The order matters because selectName returns an index into this list and the when branches
     * below match on those indexes, for example 7 for children and 9 for semanticRoles.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "contentJustification", "contentSpacing",
        "contentSpacingSize", "contentStretch", "itemAlignment", "style", "children", "semanticElement",
        "semanticRoles")

    /**
     * Every local starts as null so that a missing field can be detected afterwards; JSON fields
     * may arrive in any order, and a repeated name simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LayoutContainerFragment {
      var __typename: String? = null
      var contentJustification: ContentJustification? = null
      var contentSpacing: ContentSpacing? = null
      var contentSpacingSize: LayoutContainerFragment.ContentSpacingSize? = null
      var contentStretch: Boolean? = null
      var itemAlignment: ItemAlignment? = null
      var style: LayoutContainerFragment.Style? = null
      var children: List<LayoutContainerFragment.Child>? = null
      var semanticElement: SemanticElement? = null
      var semanticRoles: List<SemanticRole>? = null
      while(true) {
        // Any result other than 0 to 9 breaks out of the loop, and parsing moves on to the
        // required-field checks.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each optional field is read through nullable, errorAware and catchToNull, so a JSON
          // null or an error reading that value leaves the field null instead of aborting the
          // whole fragment.
          1 -> contentJustification = ContentJustificationAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> contentSpacing = ContentSpacingAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which ContentSpacingSizeAdapter needs because it
          // rewinds the reader to parse the same object twice; style uses the same buffering for
          // StyleAdapter.
          3 -> contentSpacingSize = ContentSpacingSizeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter already accepts null, so no nullable() wrapper is added here.
          4 -> contentStretch = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> itemAlignment = ItemAlignmentAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> style = StyleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // children has no nullable or catchToNull wrapper, so a null list or any bad Child makes
          // the whole fragment read fail.
          7 -> children = ChildAdapter.obj().list().fromJson(reader, customScalarAdapters)
          8 -> semanticElement = SemanticElementAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // nullable sits outside list, so the list itself may be null but its entries go through
          // SemanticRoleAdapter unwrapped.
          9 -> semanticRoles = SemanticRoleAdapter.list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and so always throws, which lets Kotlin smart-cast __typename
      // and children to non-null in the constructor call below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (children == null) {
        missingField(reader, "children")
      }
      return LayoutContainerFragment(
        __typename = __typename,
        contentJustification = contentJustification,
        contentSpacing = contentSpacing,
        contentSpacingSize = contentSpacingSize,
        contentStretch = contentStretch,
        itemAlignment = itemAlignment,
        style = style,
        children = children,
        semanticElement = semanticElement,
        semanticRoles = semanticRoles
      )
    }

    /**
     * Writes every field in the same order as FIELD_NAMES, including optional ones whose value is
     * null, using the same adapter chains that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LayoutContainerFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("contentJustification")
      ContentJustificationAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.contentJustification)
      writer.name("contentSpacing")
      ContentSpacingAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.contentSpacing)
      writer.name("contentSpacingSize")
      ContentSpacingSizeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.contentSpacingSize)
      writer.name("contentStretch")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.contentStretch)
      writer.name("itemAlignment")
      ItemAlignmentAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.itemAlignment)
      writer.name("style")
      StyleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.style)
      writer.name("children")
      ChildAdapter.obj().list().toJson(writer, customScalarAdapters, value.children)
      writer.name("semanticElement")
      SemanticElementAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.semanticElement)
      writer.name("semanticRoles")
      SemanticRoleAdapter.list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.semanticRoles)
    }
  }

  /**
   * Builds the ContentSpacingSize wrapper from its own __typename plus a SpacingSizeFragment
   * parsed from the same JSON object.
   */
  object ContentSpacingSizeAdapter : Adapter<LayoutContainerFragment.ContentSpacingSize> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is picked out in this first pass; the rewind that follows works because the
     * parent reads this field through obj(true), which hands over a buffered reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LayoutContainerFragment.ContentSpacingSize {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment is parsed before the __typename check, so when both are wrong the fragment's
      // own error is the one raised.
      val spacingSizeFragment: SpacingSizeFragment =
          SpacingSizeFragmentAdapters.SpacingSizeFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return LayoutContainerFragment.ContentSpacingSize(__typename = __typename, spacingSizeFragment =
          spacingSizeFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LayoutContainerFragment.ContentSpacingSize
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields are written into the same object right after __typename rather than
      // nested under a separate name; the enclosing obj adapter opens and closes that object.
      SpacingSizeFragmentAdapters.SpacingSizeFragmentAdapter.toJson(writer, customScalarAdapters, value.spacingSizeFragment)
    }
  }

  /**
   * Both Child fields are required: a child lacking __typename or key makes missingField fail the
   * read, and through the unwrapped children list it fails the whole LayoutContainerFragment.
   */
  object ChildAdapter : Adapter<LayoutContainerFragment.Child> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LayoutContainerFragment.Child {
      var __typename: String? = null
      var key: String? = null
      while(true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (key == null) {
        missingField(reader, "key")
      }
      return LayoutContainerFragment.Child(__typename = __typename, key = key)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LayoutContainerFragment.Child
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Mirrors ContentSpacingSizeAdapter for Style: it takes __typename in a first pass, then reads a
   * StyleFragment from the rewound object, which again depends on obj(true) in the parent.
   */
  object StyleAdapter : Adapter<LayoutContainerFragment.Style> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LayoutContainerFragment.Style {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val styleFragment: StyleFragment =
          StyleFragmentAdapters.StyleFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return LayoutContainerFragment.Style(__typename = __typename, styleFragment = styleFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LayoutContainerFragment.Style
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // As with ContentSpacingSize, the StyleFragment fields follow __typename inside the same
      // JSON object.
      StyleFragmentAdapters.StyleFragmentAdapter.toJson(writer, customScalarAdapters, value.styleFragment)
    }
  }
}
