/*
 * Converts the public-users GraphQL response between JSON and its model classes, with one
 * stateless adapter per model nested in NgpPublicUsersAdapters. Each adapter's fromJson and toJson
 * only forward to read and write, which handle the fields inside an object; the obj() wrapper at
 * each call site opens and closes the object itself. Reading starts at PublicUsersDataAdapter and
 * goes through a list of PublicUserResult entries. Each entry branches on __typename to
 * NGPPublicUserAdapter or one of the two error adapters, whose nested identity, handle and
 * description objects go through the smaller adapters. Required fields missing from the JSON make
 * the read throw, and optional ones stay null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.model.Description
import com.netflix.nfgsdk.internal.graphql.data.model.LookupDescription
import com.netflix.nfgsdk.internal.graphql.data.model.NGPPublicUser
import com.netflix.nfgsdk.internal.graphql.data.model.NGPPublicUserLookupError
import com.netflix.nfgsdk.internal.graphql.data.model.NGPPublicUserNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.model.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.model.PublicUserHandle
import com.netflix.nfgsdk.internal.graphql.data.model.PublicUserResult
import com.netflix.nfgsdk.internal.graphql.data.model.PublicUsersData

object NgpPublicUsersAdapters {
  /**
   * Top-level adapter for the response data; it holds no state, so the same object can serve every
   * call.
   */
  object PublicUsersDataAdapter : Adapter<PublicUsersData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUsersData {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUsersData
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Field names the read loop recognizes; selectName yields an index into this list, so the when
     * branches in read must follow the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpPublicUsers")

    /**
     * Reads field by field until selectName gives an index the when does not handle; a response
     * without ngpPublicUsers yields PublicUsersData with a null list rather than an error.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUsersData {
      var ngpPublicUsers: List<PublicUserResult>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so PublicUserResultAdapter.read can rewind it, list()
          // reads a JSON array of such entries, and nullable() allows only the whole list to be
          // null.
          0 -> ngpPublicUsers = PublicUserResultAdapter.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PublicUsersData(
        ngpPublicUsers = ngpPublicUsers
      )
    }

    /**
     * Writes only the key and its value; the enclosing braces come from the obj() wrapper that
     * invokes this adapter.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUsersData
    ) {
      writer.name("ngpPublicUsers")
      // A null ngpPublicUsers is written as JSON null through nullable(), so the key is always
      // present in the output.
      PublicUserResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.ngpPublicUsers)
    }
  }

  object PublicUserHandleAdapter : Adapter<PublicUserHandle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUserHandle {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUserHandle
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    /**
     * fullHandle is optional: if the key is absent or null, the handle is built with fullHandle
     * set to null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserHandle {
      var fullHandle: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUserHandle(
        fullHandle = fullHandle
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUserHandle
    ) {
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /**
   * Has the same single optional value string as LookupDescriptionAdapter, but builds Description,
   * the type NGPPublicUserNotFoundErrorAdapter uses for its description.
   */
  object DescriptionAdapter : Adapter<Description> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Description {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Description
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Description(
        value = value
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Description
    ) {
      writer.name("value")
      // Here value is the parameter and .value is its string field; a null string is written as
      // JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Serves NGPPublicUserLookupError's localizedDescription; its reading and writing match
   * DescriptionAdapter key for key.
   */
  object LookupDescriptionAdapter : Adapter<LookupDescription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LookupDescription {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupDescription
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("value")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupDescription {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LookupDescription(
        value = value
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LookupDescription
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads an entry whose concrete kind is known only from __typename. Each check below names a
   * single type, so a given __typename fills at most one of the three fragment fields.
   */
  object PublicUserResultAdapter : Adapter<PublicUserResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUserResult {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUserResult
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Only __typename is picked out in the first pass; the other fields are left for the fragment
     * adapters to read after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: for an entry with __typename "NGPPublicUserNotFoundError", the loop stores that
     * name. The NGPPublicUser check then fails, and the not-found check passes and rewinds to read
     * userId and localizedDescription. The lookup-error check fails, so only
     * asNGPPublicUserNotFoundError is set.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserResult {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to choose a branch, so its absence throws IllegalStateException with
      // this message, not the missingField error used by the other adapters.
      val __typename_ = checkNotNull(__typename) {
        "__typename was not found"
      }
      // The buffered object is re-read from the start for every type that matches __typename.
      var asNGPPublicUser: NGPPublicUser? = null
      // evaluate tests __typename_ against the single listed type, also taking the false variables
      // and deferred fragment identifiers held by customScalarAdapters.
      if (possibleTypes("NGPPublicUser").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed the object, so rewind returns to its start; this
        // works because the entry was buffered by obj(true) at the list call site.
        reader.rewind()
        asNGPPublicUser = NGPPublicUserAdapter.read(reader, customScalarAdapters)
      }
      var asNGPPublicUserNotFoundError: NGPPublicUserNotFoundError? = null
      if (possibleTypes("NGPPublicUserNotFoundError").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        asNGPPublicUserNotFoundError = NGPPublicUserNotFoundErrorAdapter.read(reader,
            customScalarAdapters)
      }
      var asNGPPublicUserLookupError: NGPPublicUserLookupError? = null
      if (possibleTypes("NGPPublicUserLookupError").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        asNGPPublicUserLookupError = NGPPublicUserLookupErrorAdapter.read(reader, customScalarAdapters)
      }
      // An unrecognized __typename is not an error: the result keeps that name and leaves all
      // three fragment fields null.
      return PublicUserResult(
        __typename = __typename_,
        asNGPPublicUser = asNGPPublicUser,
        asNGPPublicUserNotFoundError = asNGPPublicUserNotFoundError,
        asNGPPublicUserLookupError = asNGPPublicUserLookupError
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object, so a
     * value with no fragment set is written as just its __typename.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicUserResult
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.asNGPPublicUser != null) {
        NGPPublicUserAdapter.write(writer, customScalarAdapters, value.asNGPPublicUser)
      }
      if (value.asNGPPublicUserNotFoundError != null) {
        NGPPublicUserNotFoundErrorAdapter.write(writer, customScalarAdapters,
            value.asNGPPublicUserNotFoundError)
      }
      if (value.asNGPPublicUserLookupError != null) {
        NGPPublicUserLookupErrorAdapter.write(writer, customScalarAdapters,
            value.asNGPPublicUserLookupError)
      }
    }
  }

  object NGPPublicUserAdapter : Adapter<NGPPublicUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NGPPublicUser {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NGPPublicUser
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    /**
     * id must be present, while publicIdentity may be missing or null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPublicUser {
      var id: String? = null
      var publicIdentity: PublicIdentity? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An unbuffered obj() is enough here because PublicIdentityAdapter reads its object once
          // and never rewinds.
          1 -> publicIdentity = PublicIdentityAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws with the field name and the reader's path, so an NGPPublicUser is
      // never built without an id.
      return NGPPublicUser(
        id ?: missingField(reader, "id"),
        publicIdentity
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NGPPublicUser
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, with id first.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      PublicIdentityAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.publicIdentity)
    }
  }

  object PublicIdentityAdapter : Adapter<PublicIdentity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicIdentity {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicIdentity
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    /**
     * __typename is mandatory and handle is optional; an identity without __typename makes
     * missingField throw.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentity {
      var __typename: String? = null
      var handle: PublicUserHandle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null handle object leaves handle null instead of failing the whole
          // identity.
          1 -> handle = PublicUserHandleAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Named arguments here keep __typename and handle matched to the constructor even though
      // both are read into plain locals.
      return PublicIdentity(
        __typename = __typename ?: missingField(reader, "__typename"),
        handle = handle
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicIdentity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("handle")
      PublicUserHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.handle)
    }
  }

  object NGPPublicUserLookupErrorAdapter : Adapter<NGPPublicUserLookupError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NGPPublicUserLookupError {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NGPPublicUserLookupError
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "userId", "localizedDescription")

    /**
     * Runs after PublicUserResultAdapter has rewound the entry, so it reads __typename again along
     * with the other keys; __typename and userId are required.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NGPPublicUserLookupError {
      var __typename: String? = null
      var userId: String? = null
      var localizedDescription: LookupDescription? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses LookupDescriptionAdapter, whereas the not-found error below uses
          // DescriptionAdapter for a key of the same name.
          2 -> localizedDescription = LookupDescriptionAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Either required field being absent throws through missingField, which names the first one
      // checked, __typename, before userId.
      return NGPPublicUserLookupError(
        __typename = __typename ?: missingField(reader, "__typename"),
        userId = userId ?: missingField(reader, "userId"),
        localizedDescription = localizedDescription
      )
    }

    /**
     * Writes all three keys, with localizedDescription as JSON null when it is absent.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NGPPublicUserLookupError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("localizedDescription")
      LookupDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.localizedDescription)
    }
  }

  /**
   * Matches NGPPublicUserLookupErrorAdapter key for key and differs only in producing Description
   * for localizedDescription.
   */
  object NGPPublicUserNotFoundErrorAdapter : Adapter<NGPPublicUserNotFoundError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NGPPublicUserNotFoundError {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NGPPublicUserNotFoundError
    ) {
      write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "userId", "localizedDescription")

    /**
     * Like the lookup-error read, this runs on a rewound entry, so __typename is read a second
     * time here.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NGPPublicUserNotFoundError {
      var __typename: String? = null
      var userId: String? = null
      var localizedDescription: Description? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription = DescriptionAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or userId throws through missingField, and a missing
      // localizedDescription simply stays null.
      return NGPPublicUserNotFoundError(
        __typename = __typename ?: missingField(reader, "__typename"),
        userId = userId ?: missingField(reader, "userId"),
        localizedDescription = localizedDescription
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NGPPublicUserNotFoundError
    ) {
      // Writes the keys in RESPONSE_NAMES order, with __typename first, then userId, then the
      // description.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("localizedDescription")
      // nullable() writes JSON null when there is no description, so the key is present in every
      // written object.
      DescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.localizedDescription)
    }
  }
}
