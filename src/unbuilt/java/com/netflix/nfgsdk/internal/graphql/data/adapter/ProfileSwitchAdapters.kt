/*
 * Converts the JSON of a profile-switch GraphQL response to and from the ProfileSwitchOperation
 * model types, with one adapter object for each selected object. ProfileSwitchAdapter reads the
 * top-level data and passes the ngpProfileSwitch object to ProfileSwitchResultAdapter. That
 * adapter buffers the object, reads __typename, then rewinds and reads the same object again with
 * SuccessAdapter, FailureAdapter or both, depending on the type. Those two use TokenAdapter,
 * ProfileAdapter, AuthenticatedUserAdapter and ValueAdapter for their nested objects. Each read
 * and write works only on the fields inside an object that is already open; wrapping an adapter
 * with obj() is what opens and closes the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchOperation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileSwitchFailureReasonAdapter

/**
 * Groups the adapters; none of them holds mutable state, since each RESPONSE_NAMES list is a fixed
 * val.
 */
object ProfileSwitchAdapters {
  object TokenAdapter : Adapter<ProfileSwitchOperation.AccessToken> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.AccessToken = read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.AccessToken,
    ) = write(jsonWriter, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("token")

    /**
     * selectName gives the index of the next key that is in RESPONSE_NAMES and passes over other
     * keys; the loop ends when no listed key remains. If token appears twice, the later value
     * overwrites the earlier one.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchOperation.AccessToken
	{
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token is non-null in the model, so an object without it makes missingField throw instead
      // of building a partial AccessToken.
      return ProfileSwitchOperation.AccessToken(
        token = token ?: missingField(reader, "token")
      )
    }

    /**
     * Writes only the field name and its value; the surrounding braces come from obj() in
     * SuccessAdapter.write.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.AccessToken,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object ProfileSwitchAdapter : Adapter<ProfileSwitchOperation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.Data = read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.Data,
    ) = write(jsonWriter, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("ngpProfileSwitch")

    /**
     * Unlike token, a missing or null ngpProfileSwitch is accepted and yields Data with a null
     * field.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.Data {
      var ngpProfileSwitch: ProfileSwitchOperation.NgpProfileSwitch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that ProfileSwitchResultAdapter.read can
          // rewind it, and nullable() returns null for a JSON null before obj is reached.
          0 -> ngpProfileSwitch =
              ProfileSwitchResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileSwitchOperation.Data(
        ngpProfileSwitch = ngpProfileSwitch
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.Data,
    ) {
      // The key is always emitted; a null ngpProfileSwitch is written as JSON null.
      writer.name("ngpProfileSwitch")
      ProfileSwitchResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
	      value.ngpProfileSwitch)
    }
  }

  /**
   * Reads the nested localizedString object of a failure, whose single field may be null.
   */
  object ValueAdapter : Adapter<ProfileSwitchOperation.LocalizedString> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.LocalizedString = read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.LocalizedString,
    ) = write(jsonWriter, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("value")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.LocalizedString {
      // value stays null both when the key is absent and when it holds JSON null, so the two cases
      // cannot be told apart after reading.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileSwitchOperation.LocalizedString(
        value = value
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.LocalizedString,
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Used by SuccessAdapter for an object that may itself be null, but once the object is present
   * its id is required.
   */
  object AuthenticatedUserAdapter : Adapter<ProfileSwitchOperation.NgpAuthenticatedUser> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.NgpAuthenticatedUser = read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.NgpAuthenticatedUser,
    ) = write(jsonWriter, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("id")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.NgpAuthenticatedUser {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without id makes missingField throw, the same as in ProfileAdapter.
      return ProfileSwitchOperation.NgpAuthenticatedUser(
        id = id ?: missingField(reader, "id")
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.NgpAuthenticatedUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads ngpProfile, which SuccessAdapter requires, and its id, which is also required.
   */
  object ProfileAdapter : Adapter<ProfileSwitchOperation.NgpProfile> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.NgpProfile = read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.NgpProfile,
    ) = write(jsonWriter, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("id")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.NgpProfile {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileSwitchOperation.NgpProfile(
        id = id ?: missingField(reader, "id")
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.NgpProfile,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ProfileSwitchResultAdapter : Adapter<ProfileSwitchOperation.NgpProfileSwitch> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.NgpProfileSwitch = read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.NgpProfileSwitch,
    ) = write(jsonWriter, customScalarAdapters, value)

    /**
     * Only __typename is gathered on this first pass; the fragment fields are skipped here and
     * picked up after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.NgpProfileSwitch {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so error throws an IllegalStateException.
      val typename_ = __typename ?: error("__typename was not found")
      // Each matching fragment is read again from the start of the buffered object
      var onSuccess: ProfileSwitchOperation.OnSuccess? = null
      // evaluate is true when typename_ is one of the listed types, taking into account the false
      // variables and deferred fragments carried in customScalarAdapters. For example, __typename
      // NGPProfileSwitchFailure leaves onSuccess null and fills onFailure, while a type matching
      // neither leaves both null and keeps only the typename.
      if (possibleTypes("NGPProfileSwitchSuccess").evaluate(customScalarAdapters.falseVariables,
		      typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind relies on the object having been buffered by obj(true) in ProfileSwitchAdapter.
        reader.rewind()
        onSuccess = SuccessAdapter.read(reader, customScalarAdapters)
      }
      var onFailure: ProfileSwitchOperation.OnFailure? = null
      if (possibleTypes("NGPProfileSwitchFailure").evaluate(customScalarAdapters.falseVariables,
		      typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFailure = FailureAdapter.read(reader, customScalarAdapters)
      }
      return ProfileSwitchOperation.NgpProfileSwitch(
        __typename = typename_,
        onSuccess = onSuccess,
        onFailure = onFailure
      )
    }

    /**
     * Fragment fields are written flat into the same object after __typename, matching how read
     * takes them from that one object; the caller's obj() supplies the braces.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.NgpProfileSwitch,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSuccess != null) {
        SuccessAdapter.write(writer, customScalarAdapters, value.onSuccess)
      }

      // If both fragments are set, both sets of fields go into the same object one after the
      // other.
      if (value.onFailure != null) {
        FailureAdapter.write(writer, customScalarAdapters, value.onFailure)
      }
    }
  }

  /**
   * Reads the failure fields from the rewound buffer; the __typename key there is passed over
   * because it is not in RESPONSE_NAMES.
   */
  object FailureAdapter : Adapter<ProfileSwitchOperation.OnFailure>
	  {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.OnFailure =
	    read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.OnFailure,
    ) = write(jsonWriter, customScalarAdapters, value)

    /**
     * Index 0 maps to reason and index 1 to localizedString in the when below, so the order of
     * this list must match those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("reason", "localizedString")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.OnFailure {
      var reason: ProfileSwitchFailureReason? = null
      var localizedString: ProfileSwitchOperation.LocalizedString? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason goes through the enum adapter directly, without nullable().
          0 -> reason = ProfileSwitchFailureReasonAdapter.read(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here because this nested object is read only
          // once.
          1 -> localizedString =
              ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is required and missingField throws without it, while a missing localizedString
      // simply becomes null.
      return ProfileSwitchOperation.OnFailure(
        reason = reason ?: missingField(reader, "reason"),
        localizedString = localizedString
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.OnFailure,
    ) {
      // Both keys are always written; a null localizedString becomes JSON null.
      writer.name("reason")
      ProfileSwitchFailureReasonAdapter.write(writer, customScalarAdapters, value.reason)
      writer.name("localizedString")
      ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
  }

  /**
   * Reads the success fields from the rewound buffer; keys such as __typename are passed over.
   */
  object SuccessAdapter : Adapter<ProfileSwitchOperation.OnSuccess>
	  {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.OnSuccess =
	    read(reader, customScalarAdapters)

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.OnSuccess,
    ) = write(jsonWriter, customScalarAdapters, value)

    /**
     * Positions 0 to 2 select the branches below, so reordering this list without the branches
     * would assign fields to the wrong properties.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accessToken", "ngpProfile", "ngpAuthenticatedUser")

	fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
	    ProfileSwitchOperation.OnSuccess {
	  var accessToken: ProfileSwitchOperation.AccessToken? = null
	  var ngpProfile: ProfileSwitchOperation.NgpProfile? = null

      var ngpAuthenticatedUser: ProfileSwitchOperation.NgpAuthenticatedUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // accessToken and ngpProfile use obj() without nullable(), so these objects are expected
          // to be non-null; only ngpAuthenticatedUser accepts JSON null.
          0 -> accessToken = TokenAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> ngpProfile = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> ngpAuthenticatedUser =
              AuthenticatedUserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"accessToken":{"token":"t"},"ngpProfile":{"id":"p"}} yields OnSuccess with
      // ngpAuthenticatedUser null, while dropping ngpProfile makes missingField throw.
      return ProfileSwitchOperation.OnSuccess(
        accessToken = accessToken ?: missingField(reader, "accessToken"),
        ngpProfile = ngpProfile ?: missingField(reader, "ngpProfile"),
        ngpAuthenticatedUser = ngpAuthenticatedUser
      )
    }

    /**
     * Each nested object is wrapped by obj(), which writes its braces around the fields that the
     * inner write emits.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchOperation.OnSuccess,
    ) {
      writer.name("accessToken")
      TokenAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ngpProfile")
      ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.ngpProfile)
      // Written even when null, which gives "ngpAuthenticatedUser": null in the output.
      writer.name("ngpAuthenticatedUser")
      AuthenticatedUserAdapter.obj().nullable().toJson(writer, customScalarAdapters,
	      value.ngpAuthenticatedUser)
    }
  }
}
