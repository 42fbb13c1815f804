/*
 * Converts the Avatar fragment to and from JSON with Apollo adapters. AvatarAdapter reads fields
 * by name, requires __typename and src, and lets every other field fall back to null. Its
 * accessibilityDescription field goes through AccessibilityDescriptionAdapter, which reads
 * __typename, rewinds the same object and hands it to DescriptionFragmentAdapter. The description
 * fragment's fields therefore sit flat beside __typename instead of nested. Writing mirrors
 * reading and emits name/value pairs into an object the caller has already opened.
 */
package com.netflix.mediaclient.graphql.model.fragment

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
import com.netflix.mediaclient.graphql.model.fragment.Avatar.AccessibilityDescription
import com.netflix.mediaclient.graphql.model.type.AvatarShape
import com.netflix.mediaclient.graphql.model.type.AvatarSize
import com.netflix.mediaclient.graphql.model.type.adapter.AvatarShapeAdapter
import com.netflix.mediaclient.graphql.model.type.adapter.AvatarSizeAdapter
import com.netflix.mediaclient.graphql.models.fragment.AvatarFragment as Avatar

object AvatarAdapters {
  object AvatarAdapter : Adapter<Avatar> {
    /**
     * selectName returns a name's index in this list, and the when branches in readFrom match on
     * that index; a "src" key, for example, gives 5. Reordering the list without the branches
     * would send values to the wrong fields.
     */
    private val NAMES = listOf("__typename", "accessibilityDescription", "trackingInfo", "loggingViewName", "avatarSize", "src", "avatarPlaceholder", "avatarShape")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar =
        readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Avatar,
    ) {
      writeTo(writer, customScalarAdapters, value)
    }

    /**
     * Fields may arrive in any order, and each match overwrites its local. The loop ends on any
     * result the when does not list.
     */
    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar {
      var __typename: String? = null
      var accessibilityDescription: AccessibilityDescription? = null
      var trackingInfo: String? = null
      var loggingViewName: String? = null
      var avatarSize: AvatarSize? = null
      var src: String? = null
      var avatarPlaceholder: String? = null
      var avatarShape: AvatarShape? = null

      while(true) {
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // obj(true) buffers the nested object, which AccessibilityDescriptionAdapter.readFrom
          // needs so it can rewind. nullable accepts a JSON null, and catchToNull turns a failing
          // read into null rather than aborting the whole Avatar.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)

          2 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)

          3 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)

          4 -> avatarSize = AvatarSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)

          // Like __typename, src is read with the non-null StringAdapter and without catchToNull,
          // so a bad value here fails the read instead of becoming null.
          5 -> src = StringAdapter.fromJson(reader, customScalarAdapters)

          6 -> avatarPlaceholder = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)

          7 -> avatarShape = AvatarShapeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // missingField never returns, so both required fields are non-null by the constructor call.
      // An absent optional field simply stays null.
      if (__typename == null) missingField(reader, "__typename")
      if (src == null) missingField(reader, "src")
      return Avatar(__typename, accessibilityDescription, trackingInfo, loggingViewName, avatarSize, src, avatarPlaceholder, avatarShape)
    }

    /**
     * Writes only name/value pairs, in NAMES order, so the caller must have opened the enclosing
     * object. It uses the same wrapped adapters as readFrom so the two directions stay symmetric.
     */
    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
      writer.name("avatarSize")
      AvatarSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.avatarSize)
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("avatarPlaceholder")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.avatarPlaceholder)
      writer.name("avatarShape")
      AvatarShapeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.avatarShape)
    }
  }

  object AccessibilityDescriptionAdapter : Adapter<AccessibilityDescription> {
    private val NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessibilityDescription =
        readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccessibilityDescription,
    ) {
      writeTo(writer, customScalarAdapters, value)
    }

    /**
     * Expects a reader that can rewind, as the buffered obj(true) wrapper in AvatarAdapter
     * supplies.
     */
    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccessibilityDescription {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // DescriptionFragmentAdapter reads the whole object again, __typename included, alongside
      // its own fields.
      val descriptionFragment = DescriptionFragmentAdapters.DescriptionFragmentAdapter.readFrom(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return AccessibilityDescription(__typename, descriptionFragment)
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccessibilityDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // There is no beginObject here, so the fragment's fields go into the same object right after
      // __typename, which matches how readFrom reads them back.
      DescriptionFragmentAdapters.DescriptionFragmentAdapter.writeTo(writer, customScalarAdapters, value.descriptionFragment)
    }
  }
}
