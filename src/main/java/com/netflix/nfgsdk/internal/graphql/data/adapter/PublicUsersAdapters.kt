/*
 * Reads and writes the public users query's answer, a nullable list of nullable user results.
 * UserAdapter reads each result object by hand, collecting all five possible fields by name, then
 * builds the branch whose type constant equals __typename and checks that branch's required field.
 * Writing mirrors this: __typename first, then the fields of each branch that is set. The handle,
 * public identity and description objects use small Fields adapters shared by both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery as Q

/**
 * Reads ngpPublicUsers: per id a public user (id, handle) or, by its __typename, a not-found or
 * lookup error (the id and a localized description); another type keeps only __typename.
 */
object PublicUsersAdapters {
  private const val USER = "NGPPublicUser"
  private const val NOT_FOUND = "NGPPublicUserNotFoundError"
  private const val LOOKUP = "NGPPublicUserLookupError"

  private val HANDLE = Fields<Q.Handle>(listOf("fullHandle" to NullableStringAdapter), { listOf(it.fullHandle) }, { Q.Handle(it[0]) })

  private val PUBLIC_IDENTITY = Fields<Q.PublicIdentity>(
    listOf("__typename" to StringAdapter, "handle" to HANDLE.obj().nullable()), { listOf(it.__typename, it.handle) },
    { Q.PublicIdentity(it.required(0), it[1]) })

  private val DESCRIPTION = Fields<Q.LocalizedDescription>(listOf("value" to NullableStringAdapter), { listOf(it.value) }, { Q.LocalizedDescription(it[0]) })

  object UserAdapter : Adapter<Q.NgpPublicUser> {
    // The when below matches these indexes, so reordering the list needs the same change there.
    private val NAMES = listOf("__typename", "id", "publicIdentity", "userId", "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Q.NgpPublicUser {
      var typename: String? = null
      var id: String? = null
      var publicIdentity: Q.PublicIdentity? = null
      var userId: String? = null
      var description: Q.LocalizedDescription? = null
      // Fields may arrive in any order, and each is kept until selectName gives an index outside 0
      // to 4. Fields that belong to another branch are read but go unused.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into null; an object goes through
          // PUBLIC_IDENTITY.
          2 -> publicIdentity = PUBLIC_IDENTITY.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = DESCRIPTION.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required in every case. id or userId is required only for the branch
      // that uses it, so an NGPPublicUserLookupError without userId throws, while an NGPPublicUser
      // without userId still reads.
      val type = typename ?: missingField(reader, "__typename")
      return Q.NgpPublicUser(
        type,
        if (type == USER) Q.OnNGPPublicUser(id ?: missingField(reader, "id"), publicIdentity) else null,
        if (type == NOT_FOUND) Q.OnNGPPublicUserNotFoundError(type, userId ?: missingField(reader, "userId"), description) else null,
        if (type == LOOKUP) {
          // The lookup error's model takes LocalizedDescription1, so the description read as
          // LocalizedDescription is rebuilt from its value; a null description stays null.
          Q.OnNGPPublicUserLookupError(type, userId ?: missingField(reader, "userId"), description?.let { Q.LocalizedDescription1(it.value) })
        } else null,
      )
    }

    // The three type constants differ, so a model read by fromJson has at most one branch set, and
    // at most one group of fields follows __typename.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Q.NgpPublicUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPPublicUser?.let {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, it.id)
        writer.name("publicIdentity")
        PUBLIC_IDENTITY.obj().nullable().toJson(writer, customScalarAdapters, it.publicIdentity)
      }
      value.onNGPPublicUserNotFoundError?.let {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, it.userId)
        writer.name("localizedDescription")
        DESCRIPTION.obj().nullable().toJson(writer, customScalarAdapters, it.localizedDescription)
      }
      value.onNGPPublicUserLookupError?.let {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, it.userId)
        writer.name("localizedDescription")
        // Converts LocalizedDescription1 back to LocalizedDescription so that the one DESCRIPTION
        // adapter writes both error branches.
        DESCRIPTION.obj().nullable().toJson(writer, customScalarAdapters, it.localizedDescription?.let { d -> Q.LocalizedDescription(d.value) })
      }
    }
  }

  /**
   * ngpPublicUsers and each of its entries may be null. obj() wraps UserAdapter, which handles
   * only the fields, in the beginning and end of each user object.
   */
  val Data: Adapter<Q.Data> = Fields<Q.Data>(
    listOf("ngpPublicUsers" to UserAdapter.obj().nullable().list().nullable()), { listOf(it.ngpPublicUsers) },
    { Q.Data(it[0]) })
}
