/*
 * Describes the GraphQL mutation that sends one preferredLanguage string and reads back an object
 * whose shape depends on its type. The Apollo runtime takes the operation text, name and id from
 * the instance and writes the variable through serializeVariables. It then decodes the response
 * with ADAPTER into Data, matching it against the selections in ROOT_FIELD. The result object
 * carries __typename plus one nullable field for each inline fragment in the document. One
 * fragment is a success holding the language stored for the game, and two are error shapes that
 * each carry an optional description. Every nested type compares and hashes by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SavePreferredLanguageAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.SavePreferredLanguageSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerSavePreferredLanguageSelections as SavePreferredLanguageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import java.io.IOException

/**
 * Mutation that saves the player's preferred language.
 */
class SavePreferredLanguageMutation(
  val preferredLanguage: String,
) : Mutation<SavePreferredLanguageMutation.Data> {
  /**
   * The result field is nullable, so a response without the object yields Data holding null here,
   * and hashCode then returns 0.
   */
  class Data(
    val ngpPlayer_savePreferredLanguage: NgpPlayerSavePreferredLanguage?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpPlayer_savePreferredLanguage != other.ngpPlayer_savePreferredLanguage) return false
      return true
    }

    override fun hashCode(): Int {
      return ngpPlayer_savePreferredLanguage?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(ngpPlayer_savePreferredLanguage=$ngpPlayer_savePreferredLanguage)"
  }

  /**
   * __typename is non-null and always requested by the document, while each fragment field is
   * nullable because the document spreads three alternative types on this one object.
   */
  class NgpPlayerSavePreferredLanguage(
    val __typename: String,
    val onNGPPlayer_SavePreferredLanguageSuccess: OnNGPPlayerSavePreferredLanguageSuccess?,
    val onNGPPlayer_PreferredLanguageInvalidError: OnNGPPlayerPreferredLanguageInvalidError?,
    val onNGPPlayer_SavePreferredLanguageError: OnNGPPlayerSavePreferredLanguageError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpPlayerSavePreferredLanguage) return false
      if (__typename != other.__typename) return false
      if (onNGPPlayer_SavePreferredLanguageSuccess != other.onNGPPlayer_SavePreferredLanguageSuccess) return false
      if (onNGPPlayer_PreferredLanguageInvalidError != other.onNGPPlayer_PreferredLanguageInvalidError) return false
      if (onNGPPlayer_SavePreferredLanguageError != other.onNGPPlayer_SavePreferredLanguageError) return false
      return true
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, counting a null fragment as
     * 0. Two objects with the same type name and equal fragments therefore hash alike, as equals
     * requires.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + (onNGPPlayer_SavePreferredLanguageSuccess?.hashCode() ?: 0)
      result = result * 31 + (onNGPPlayer_PreferredLanguageInvalidError?.hashCode() ?: 0)
      result = result * 31 + (onNGPPlayer_SavePreferredLanguageError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "NgpPlayer_savePreferredLanguage(__typename=$__typename, onNGPPlayer_SavePreferredLanguageSuccess=" +
        "$onNGPPlayer_SavePreferredLanguageSuccess, onNGPPlayer_PreferredLanguageInvalidError=" +
        "$onNGPPlayer_PreferredLanguageInvalidError, onNGPPlayer_SavePreferredLanguageError=" +
        "$onNGPPlayer_SavePreferredLanguageError)"
  }

  /**
   * Success branch; preferredLanguageForGame is non-null here, unlike the optional description
   * carried by both error branches.
   */
  class OnNGPPlayerSavePreferredLanguageSuccess(
    val preferredLanguageForGame: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerSavePreferredLanguageSuccess) return false
      if (preferredLanguageForGame != other.preferredLanguageForGame) return false
      return true
    }

    override fun hashCode(): Int {
      return preferredLanguageForGame.hashCode()
    }

    override fun toString(): String =
      "OnNGPPlayer_SavePreferredLanguageSuccess(preferredLanguageForGame=$preferredLanguageForGame)"
  }

  /**
   * The two error types share the same shape but remain separate classes. Because equals checks
   * the class, an invalid-language error never equals a save error, even when their descriptions
   * match.
   */
  class OnNGPPlayerPreferredLanguageInvalidError(
    val description: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerPreferredLanguageInvalidError) return false
      if (description != other.description) return false
      return true
    }

    override fun hashCode(): Int {
      return description?.hashCode() ?: 0
    }

    override fun toString(): String = "OnNGPPlayer_PreferredLanguageInvalidError(description=$description)"
  }

  /**
   * Second error branch, with equality and hashing driven only by the nullable description, where
   * a null description hashes to 0.
   */
  class OnNGPPlayerSavePreferredLanguageError(
    val description: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayerSavePreferredLanguageError) return false
      if (description != other.description) return false
      return true
    }

    override fun hashCode(): Int {
      return description?.hashCode() ?: 0
    }

    override fun toString(): String = "OnNGPPlayer_SavePreferredLanguageError(description=$description)"
  }

  override fun id(): String =
    "7f71dfb0-3b48-4004-ad04-9f71c1e198d8"

  override fun document(): String =
    Companion.document()

  override fun name(): String =
    "SavePreferredLanguage"

  /**
   * Hands the JSON writing of preferredLanguage to the serializer object, and any IOException from
   * the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SavePreferredLanguageSerializer.writeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> =
    ADAPTER

  override fun rootField(): CompiledField =
    ROOT_FIELD

  /**
   * Equality rests only on preferredLanguage, matching hashCode below, so two mutations for the
   * same language string are equal and can serve interchangeably as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavePreferredLanguageMutation) return false
    val mutation = other
    if (preferredLanguage != mutation.preferredLanguage) return false
    return true
  }

  override fun hashCode(): Int {
    return preferredLanguage.hashCode()
  }

  override fun toString(): String = "SavePreferredLanguageMutation(preferredLanguage=$preferredLanguage)"

  /**
   * Built once as the companion's ExecutableDefinition members, then returned by adapter() and
   * rootField() for every instance.
   */
  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = SavePreferredLanguageAdapters.Data.obj()

    override val ROOT_FIELD: CompiledField =
      CompiledField.Builder("data", NgpMutationTypes.Companion.type())
        .selections(SavePreferredLanguageSelections.selections())
        .build()

    /**
     * Each inline fragment in this text corresponds to one of the three nullable fragment fields
     * of NgpPlayerSavePreferredLanguage. Both error fragments select description under the same
     * name, which is why both error classes expose a description property of the same nullable
     * type.
     */
    fun document(): String =
      "mutation SavePreferredLanguage(\$preferredLanguage: String!) { ngpPlayer_savePreferredLanguage(preferredLanguage: \$preferredLanguage) { __typename ... on NGPPlayer_SavePreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_PreferredLanguageInvalidError { description } ... on NGPPlayer_SavePreferredLanguageError { description } } }"
  }
}
