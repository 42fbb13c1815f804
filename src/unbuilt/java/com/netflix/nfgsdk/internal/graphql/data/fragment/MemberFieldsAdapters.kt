/*
 * Converts member data between Apollo JSON and MemberFields. MemberFieldsAdapter reads the four
 * top-level keys and hands each entry of the profiles array to FragmentAdapter. FragmentAdapter
 * reads __typename, rewinds, and passes the whole entry to ProfileFieldsAdapter to fill the
 * dispatcher field. Writing follows the same path in reverse, emitting every key even when its
 * value is null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.MembershipStatusAdapter

object MemberFieldsAdapters {
  object FragmentAdapter : Adapter<MemberFields.Fragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberFields.Fragment {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // rewind only works on a buffered object, which the obj(true) wrapper at the profiles key
      // supplies for each element.
      val dispatcher = ProfileFieldsAdapters.ProfileFieldsAdapter.fromJson(reader, customScalarAdapters)
      return MemberFields.Fragment(
        __typename = typename ?: missingField(reader, "__typename"),
        dispatcher = dispatcher
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberFields.Fragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The profile adapter writes its fields into the same object right after __typename, so no
      // separate nested object is opened for it.
      ProfileFieldsAdapters.ProfileFieldsAdapter.toJson(writer, customScalarAdapters, value.dispatcher)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object MemberFieldsAdapter : Adapter<MemberFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberFields {
      var ownerGuid: String? = null
      var isNonMember: Boolean? = null
      var profiles: List<MemberFields.Fragment>? = null
      var membershipStatus: MembershipStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isNonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that FragmentAdapter can rewind it; neither the
          // list nor its elements are nullable.
          2 -> profiles = FragmentAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 ->
              membershipStatus =
                  MembershipStatusAdapter.nullable().fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }
      // Only ownerGuid and profiles are required, and an empty array is accepted:
      // {"ownerGuid":"g","profiles":[]} yields a member with no profiles and with null isNonMember
      // and membershipStatus.
      return MemberFields(
        ownerGuid = ownerGuid ?: missingField(reader, "ownerGuid"),
        isNonMember = isNonMember,
        profiles = profiles ?: missingField(reader, "profiles"),
        membershipStatus = membershipStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberFields
    ) {
      writer.name("ownerGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
      writer.name("isNonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonMember)
      writer.name("profiles")
      FragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters,
          value.profiles)
      // membershipStatus goes through the nullable wrapper, so a null status is written as JSON
      // null.
      writer.name("membershipStatus")
      MembershipStatusAdapter.nullable().toJson(writer, customScalarAdapters,
          value.membershipStatus)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ownerGuid", "isNonMember", "profiles",
        "membershipStatus")
  }
}
