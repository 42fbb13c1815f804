/*
 * Holds the profile switch mutation's adapters: serialize writes the three variables, and
 * DataAdapter reads and writes the answer. ngpProfileSwitch maps one JSON object to a model with
 * two optional branches. It reads __typename and the five branch fields by position, then builds
 * the success or failure branch only when __typename names that branch. The reason enum and the
 * two id-only objects have small adapters of their own, which are used in that field list.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason

/**
 * Adapters of ProfileSwitchMutation: its variables, and ngpProfileSwitch, one object of
 * __typename and the fields of the branch the type names (the access token, profile and user of a
 * success; the reason and message of a failure).
 */
object ProfileSwitchMutationAdapters {
  fun serialize(writer: JsonWriter, value: ProfileSwitchMutation, customScalarAdapters: CustomScalarAdapters) {
    // profileGuid goes straight to the writer without an adapter. The other two variables are
    // written as JSON null when they are null.
    writer.name("profileGuid").value(value.profileGuid)
    writer.name("profileAccessPin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileAccessPin)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }

  private val reason: Adapter<ProfileSwitchFailureReason> = object : Adapter<ProfileSwitchFailureReason> {
    // A JSON null makes nextString return null, and !! then throws. Any string is passed to
    // safeValueOf.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        ProfileSwitchFailureReason.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailureReason) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Builds an object adapter for a model that holds only an id: build makes the model from the id
   * read, and get takes the id back out for writing. NgpProfile and NgpAuthenticatedUser both use
   * it.
   */
  private fun <T : Any> id(build: (String) -> T, get: (T) -> String) =
      Fields(listOf("id" to StringAdapter), { listOf(get(it)) }) { build(it.required(0)) }.obj()

  private val ngpProfileSwitch = Fields<ProfileSwitchMutation.NgpProfileSwitch>(
    listOf(
      "__typename" to StringAdapter,
      "accessToken" to Fields<ProfileSwitchMutation.AccessToken>(listOf("token" to StringAdapter), { listOf(it.token) }) {
        ProfileSwitchMutation.AccessToken(it.required(0))
      }.obj().nullable(),
      "ngpProfile" to id(ProfileSwitchMutation::NgpProfile) { it.id }.nullable(),
      "ngpAuthenticatedUser" to id(ProfileSwitchMutation::NgpAuthenticatedUser) { it.id }.nullable(),
      "reason" to reason.nullable(),
      "localizedString" to Fields<ProfileSwitchMutation.LocalizedString>(listOf("value" to NullableStringAdapter), { listOf(it.value) }) {
        ProfileSwitchMutation.LocalizedString(it[0])
      }.obj().nullable(),
    ),
    {
      // For writing, the fields of an absent branch become null, which keeps all six values in the
      // order of the names.
      val success = it.onNGPProfileSwitchSuccess
      val failure = it.onNGPProfileSwitchFailure
      listOf(it.__typename, success?.accessToken, success?.ngpProfile, success?.ngpAuthenticatedUser, failure?.reason, failure?.localizedString)
    },
  ) {
    // Example: "NGPProfileSwitchSuccess" needs accessToken and ngpProfile (required at indexes 1
    // and 2), while ngpAuthenticatedUser may be null. "NGPProfileSwitchFailure" needs reason, at
    // index 4. Any other name gives neither branch.
    val typename: String = it.required(0)
    ProfileSwitchMutation.NgpProfileSwitch(
      typename,
      if (typename == "NGPProfileSwitchSuccess") ProfileSwitchMutation.OnNGPProfileSwitchSuccess(it.required(1), it.required(2), it[3]) else null,
      if (typename == "NGPProfileSwitchFailure") ProfileSwitchMutation.OnNGPProfileSwitchFailure(it.required(4), it[5]) else null,
    )
  }

  /**
   * ngpProfileSwitch may be null in the data root.
   */
  object DataAdapter : Adapter<ProfileSwitchMutation.Data> by Fields<ProfileSwitchMutation.Data>(
    listOf("ngpProfileSwitch" to ngpProfileSwitch.obj().nullable()), { listOf(it.ngpProfileSwitch) }, { ProfileSwitchMutation.Data(it[0]) },
  )
}
