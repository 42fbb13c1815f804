/*
 * Reads and writes the account and profile JSON of GraphQL responses through Apollo adapters. Most
 * adapters here are Fields values built from three parts: the response names with their adapters,
 * a lambda that lists a value's fields in that same order, and a lambda that builds the value from
 * the read fields by position. The adapters nest bottom up, from handle configuration to public
 * identity configuration to ProfileFieldsAdapter. AccountFieldsAdapter reaches
 * ProfileFieldsAdapter for each profile through TypenameAndFragment, which reads __typename and
 * then rewinds so the fragment reads the same buffered object again.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * Adapters of the accountFields and profileFields fragments, which the login, SSO login and
 * account refresh operations select on their account.
 */
object AccountFieldsAdapters {
  /**
   * Maps the enum to and from its raw string. The !! would throw on a JSON null, but this adapter
   * is only used as membershipStatus.nullable(), whose wrapper reads nulls itself.
   */
  private val membershipStatus: Adapter<MembershipStatus> = object : Adapter<MembershipStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        MembershipStatus.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembershipStatus) {
      writer.value(value.value)
    }
  }

  /**
   * The typename picks the inline fragment that is built. UPIHandleConfiguration uses positions 1
   * to 4, FeatureConfigurationUnavailable uses position 5, and any other typename leaves both
   * null, so adding a field means changing all three parts together.
   */
  private val handleConfiguration = Fields<ProfileFields.HandleConfiguration>(
    listOf(
      "__typename" to StringAdapter,
      "handleMinLength" to IntAdapter.nullable(),
      "handleMaxLength" to IntAdapter.nullable(),
      "handlePattern" to NullableStringAdapter,
      "isHandleRequired" to NullableBooleanAdapter,
      "reason" to NullableStringAdapter,
    ),
    {
      // Writing flattens whichever fragment is present into one list, and an absent fragment puts
      // nulls in its positions.
      val handle = it.onUPIHandleConfiguration
      listOf(it.__typename, handle?.handleMinLength, handle?.handleMaxLength, handle?.handlePattern,
          handle?.isHandleRequired, it.onFeatureConfigurationUnavailable?.reason)
    },
  ) {
    // For {"__typename":"FeatureConfigurationUnavailable","reason":"x"} this builds
    // HandleConfiguration with a null UPI part and OnFeatureConfigurationUnavailable("x").
    val typename: String = it.required(0)
    ProfileFields.HandleConfiguration(
      typename,
      if (typename == "UPIHandleConfiguration") ProfileFields.OnUPIHandleConfiguration(it[1], it[2], it[3], it.required(4)) else null,
      if (typename == "FeatureConfigurationUnavailable") ProfileFields.OnFeatureConfigurationUnavailable(it[5]) else null,
    )
  }

  /**
   * The same pattern one level up: UPIConfiguration keeps the nested handle configuration from
   * position 1, and FeatureUnavailable keeps reason from position 2.
   */
  private val publicIdentityConfiguration = Fields<ProfileFields.PublicIdentityConfiguration>(
    listOf("__typename" to StringAdapter, "handleConfiguration" to handleConfiguration.obj().nullable(), "reason" to NullableStringAdapter),
    { listOf(it.__typename, it.onUPIConfiguration?.handleConfiguration, it.onFeatureUnavailable?.reason) },
  ) {
    val typename: String = it.required(0)
    ProfileFields.PublicIdentityConfiguration(
      typename,
      if (typename == "UPIConfiguration") ProfileFields.OnUPIConfiguration(it[1]) else null,
      if (typename == "FeatureUnavailable") ProfileFields.OnFeatureUnavailable(it[2]) else null,
    )
  }

  /**
   * Only guid and userId, at positions 0 and 1, go through required; the other positions are
   * passed on as read. icon, publicIdentity and ngpPlayer use inline Fields adapters wrapped in
   * obj().nullable(), so each one is a JSON object or null.
   */
  val ProfileFieldsAdapter: Adapter<ProfileFields> = Fields<ProfileFields>(
    listOf(
      "guid" to StringAdapter,
      "userId" to StringAdapter,
      "name" to NullableStringAdapter,
      "isAccountOwner" to NullableBooleanAdapter,
      "isKids" to NullableBooleanAdapter,
      "isPinLocked" to NullableBooleanAdapter,
      "primaryLanguage" to NullableStringAdapter,
      "icon" to Fields<ProfileFields.Icon>(
        listOf("image" to Fields<ProfileFields.Image>(listOf("url" to NullableStringAdapter), { listOf(it.url) }) {
          ProfileFields.Image(it[0])
        }.obj().nullable()),
        { listOf(it.image) },
      ) { ProfileFields.Icon(it[0]) }.obj().nullable(),
      "publicIdentity" to Fields<ProfileFields.PublicIdentity>(
        listOf("handle" to Fields<ProfileFields.Handle>(listOf("fullHandle" to NullableStringAdapter), { listOf(it.fullHandle) }) {
          ProfileFields.Handle(it[0])
        }.obj().nullable()),
        { listOf(it.handle) },
      ) { ProfileFields.PublicIdentity(it[0]) }.obj().nullable(),
      "publicIdentityConfiguration" to publicIdentityConfiguration.obj().nullable(),
      "ngpPlayer" to Fields<ProfileFields.NgpPlayer>(
        listOf("preferredLanguageForGame" to StringAdapter, "defaultLanguageForGame" to StringAdapter),
        { listOf(it.preferredLanguageForGame, it.defaultLanguageForGame) },
      ) { ProfileFields.NgpPlayer(it.required(0), it.required(1)) }.obj().nullable(),
    ),
    {
      listOf(it.guid, it.userId, it.name, it.isAccountOwner, it.isKids, it.isPinLocked, it.primaryLanguage, it.icon,
          it.publicIdentity, it.publicIdentityConfiguration, it.ngpPlayer)
    },
  ) { ProfileFields(it.required(0), it.required(1), it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10]) }

  /** profiles { __typename ...profileFields }: __typename, then the fragment read again from the start. */
  private val profile = TypenameAndFragment(ProfileFieldsAdapter, AccountFields::Profile, { it.__typename }, { it.profileFields })

  /**
   * profiles is a required list whose items may be null. Each item is read with obj(true), which
   * buffers the object so that TypenameAndFragment can rewind it.
   */
  val AccountFieldsAdapter: Adapter<AccountFields> = Fields<AccountFields>(
    listOf(
      "ownerGuid" to StringAdapter,
      "isNonMember" to NullableBooleanAdapter,
      "profiles" to profile.obj(true).nullable().list(),
      "membershipStatus" to membershipStatus.nullable(),
    ),
    { listOf(it.ownerGuid, it.isNonMember, it.profiles, it.membershipStatus) },
  ) { AccountFields(it.required(0), it[1], it.required(2), it[3]) }

  /** An object { __typename ...fragment }, built into the type its caller names. */
  class TypenameAndFragment<T : Any, F : Any>(
    private val fragment: Adapter<F>,
    private val build: (String, F) -> T,
    private val typename: (T) -> String,
    private val fields: (T) -> F,
  ) : Adapter<T> {
    /**
     * Scans the whole object for __typename and skips the other names, then rewinds to the start
     * so the fragment reads every field, including those after __typename. A missing __typename
     * throws only after the fragment has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      var name: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val value = fragment.fromJson(reader, customScalarAdapters)
      return build(name ?: missingField(reader, "__typename"), value)
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, which the enclosing
     * obj() adapter opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, typename(value))
      fragment.toJson(writer, customScalarAdapters, fields(value))
    }
  }
}
