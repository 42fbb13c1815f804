/*
 * Converts a GraphQL response holding an account and its profiles between JSON and the Response,
 * Response.Account and Response.Profile classes. ResponseAdapter reads the top-level object and
 * passes the account object to AccountAdapter, which passes each entry of the profiles array to
 * ProfileAdapter, and writing follows the same chain. Each reader gathers fields into local nulls
 * in whatever order the keys arrive, then checks the required fields before building the object.
 * Required strings go through StringAdapter, while optional fields are wrapped with errorAware and
 * catchToNull so they can come back as null.
 */
package com.netflix.mediaclient.graphql.api.model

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
import com.netflix.mediaclient.graphql.models.type.MembershipStatus
import com.netflix.mediaclient.graphql.api.type.adapter.MembershipStatusAdapter
import com.netflix.mediaclient.a.d.a.Response

object ResponseAdapters {
  object ResponseAdapter : Adapter<Response> {
    /**
     * selectName returns a position in this list, so the when branches below depend on this exact
     * order.
     */
    private val RESPONSE_OPTIONS: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
      var __typename: String? = null
      var account: Response.Account? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // ends on any selectName result that is not a listed index.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_OPTIONS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets AccountAdapter be read as a nested JSON object and nullable() accepts a
          // JSON null. The error wrappers let a failed account read as null, so account can be
          // absent from the result.
          1 -> account = AccountAdapter.obj().nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Validate non-nullable fields
      if(__typename == null) missingField(reader, "__typename")
      // missingField does not return normally, so by this point __typename is known to be non-null
      // and can be passed where a String is required.
      return Response(typename = __typename, account = account)
    }

    /**
     * Writes only name/value pairs, and every field is written even when its value is null. The
     * object's braces come from the caller, or from obj() when nested.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Response
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("account")
      AccountAdapter.obj().nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.account)
    }
  }

  object AccountAdapter : Adapter<Response.Account> {
    private val ACCOUNT_OPTIONS: List<String> = listOf("__typename", "ownerGuid", "membershipStatus", "profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Response.Account {
      var __typename: String? = null
      var ownerGuid: String? = null
      var membershipStatus: MembershipStatus? = null
      var profiles: List<Response.Profile>? = null
      loop@ while(true) {
        when(reader.selectName(ACCOUNT_OPTIONS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> membershipStatus = MembershipStatusAdapter.nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          // profiles is a required list: obj().list() reads a JSON array of profile objects,
          // without the null-tolerant wrappers used for membershipStatus.
          3 -> profiles = ProfileAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Validate non-nullable fields
      if(__typename == null) missingField(reader, "__typename")
      // The checks run in field order, so when several fields are missing the error names
      // __typename first, then ownerGuid, then profiles.
      if(ownerGuid == null) missingField(reader, "ownerGuid")
      if(profiles == null) missingField(reader, "profiles")
      return Response.Account(typename = __typename, ownerGuid = ownerGuid,
          membershipStatus = membershipStatus, profiles = profiles)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Response.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("ownerGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)

      writer.name("membershipStatus")
      MembershipStatusAdapter.nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.membershipStatus)

      writer.name("profiles")
      ProfileAdapter.obj().list().toJson(writer, customScalarAdapters, value.profiles)
    }
  }

  object ProfileAdapter : Adapter<Response.Profile> {
    private val PROFILE_OPTIONS: List<String> = listOf("__typename",
        "userId", "guid", "isAccountOwner", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Response.Profile {
      var __typename: String? = null
      var userId: String? = null
      var guid: String? = null
      var isAccountOwner: Boolean? = null
      var name: String? = null
      loop@ while(true) {
        when(reader.selectName(PROFILE_OPTIONS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> guid = StringAdapter.fromJson(reader, customScalarAdapters)
          // isAccountOwner and name are optional, so a null or failed value stays null in the
          // Profile instead of stopping the whole read. Only __typename, userId and guid are
          // checked below.
          3 -> isAccountOwner = NullableBooleanAdapter.errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Validate non-nullable fields
      if(__typename == null) missingField(reader, "__typename")
      if(userId == null) missingField(reader, "userId")
      if(guid == null) missingField(reader, "guid")
      return Response.Profile(typename = __typename, userId = userId, guid = guid,
          isAccountOwner = isAccountOwner, name = name)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Response.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("guid")
      StringAdapter.toJson(writer, customScalarAdapters, value.guid)

      // The nullable fields are written through the same wrappers used for reading, so a null
      // value is emitted as JSON null rather than left out.
      writer.name("isAccountOwner")
      NullableBooleanAdapter.errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.isAccountOwner)

      writer.name("name")
      NullableStringAdapter.errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.name)
    }
  }
}
