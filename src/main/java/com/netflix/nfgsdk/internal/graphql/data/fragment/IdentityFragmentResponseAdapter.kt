/*
 * Converts a user's identity JSON to and from PublicUser through three nested adapters.
 * IdentityFragmentAdapter handles id and publicIdentity and passes publicIdentity to
 * PublicIdentityAdapter, which passes handle to HandleAdapter. Each adapter's fromJson and toJson
 * delegate to its own read and write, and both walk the same field list in the same order. Reading
 * throws when id or __typename is absent, while the nested objects and fullHandle may be missing
 * or null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object IdentityFragmentResponseAdapter {
  object IdentityFragmentAdapter : Adapter<PublicUser> {
    /**
     * Order matters: selectName reports a name by its position in this list, and read's when
     * branches key on those positions (0 = id, 1 = publicIdentity).
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "publicIdentity"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PublicUser = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUser
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser {
      var id: String? = null
      var publicIdentity: PublicUser.PublicIdentity? = null

      // Runs until selectName yields a value no branch matches; if a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object around PublicIdentityAdapter, and nullable() turns
          // a JSON null into a null publicIdentity instead of an error.
          1 -> publicIdentity =
              PublicIdentityAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // StringAdapter returns a non-null String, so id is still null here only when the key never
      // appeared, and that case is reported as a missing field.
      if(id == null) {
        throw missingField(reader, "id")
      }

      return PublicUser(
        id = id,
        publicIdentity = publicIdentity
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicUser
    ) {
      // Emits only name/value pairs, always both keys, even when publicIdentity is null; the
      // surrounding braces come from whoever calls write, such as the obj() wrapper.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      PublicIdentityAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.publicIdentity)
    }
  }

  object PublicIdentityAdapter : Adapter<PublicUser.PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "handle"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PublicUser.PublicIdentity = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUser.PublicIdentity
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser.PublicIdentity {
      var typename: String? = null
      var handle: PublicUser.Handle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handle =
              HandleAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A body like {"handle": null} reaches this throw because __typename never arrived, even
      // though handle itself was acceptable.
      if(typename == null) {
        throw missingField(reader, "__typename")
      }

      return PublicUser.PublicIdentity(
        typename = typename,
        handle = handle
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicUser.PublicIdentity
    ) {
      // __typename is written first and handle after it, and a null handle becomes a JSON null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("handle")
      HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.handle)
    }
  }

  object HandleAdapter : Adapter<PublicUser.Handle> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "fullHandle"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PublicUser.Handle = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUser.Handle
    ): Unit = write(writer,  customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser.Handle {
      var fullHandle: String? = null

      // No field is required: an empty object {} produces Handle(fullHandle = null), because
      // NullableStringAdapter also accepts a JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PublicUser.Handle(
        fullHandle = fullHandle
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicUser.Handle
    ) {
      // fullHandle is always written, as a JSON null when it is null.
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }
}
