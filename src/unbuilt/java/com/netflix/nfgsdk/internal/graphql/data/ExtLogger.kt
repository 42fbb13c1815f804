/*
 * Defines a GraphQL mutation for the Apollo client that marks a list of achievements as read, and
 * describes its typed result. The caller builds ExtLogger with the input list. Apollo calls
 * serializeVariables to write that list as the input variable, sends OPERATION_DOCUMENT (or the
 * id), and decodes the reply through adapter() into Data. Data holds one
 * NgpAchievementUnlockedMarkAsRead per returned element, and which on* field is filled follows
 * that element's __typename. Every class here compares and hashes by value over its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ExtLogger(
  val input: List<com.netflix.nfgsdk.internal.graphql.data.b.resetState>,
) : Mutation<ExtLogger.Data> {
  /**
   * Fixed operation identifier that Apollo can send in place of the document text; equals and
   * hashCode do not use it and look only at input.
   */
  override fun id(): String = "e589f6fe91c160ec81ad5ea0a5c772feb217523ac711d0d9a4811e6ff401593e"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this while building the request, and its contract is to write the operation's
   * variables into writer; the writer, the scalar adapters and this instance are passed to the
   * helper called below.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    com.netflix.nfgsdk.internal.graphql.data.d.dumpEvent.NetworkError(writer, customScalarAdapters, this)
  }

  /**
   * Apollo decodes the response's data object with this adapter; obj() wraps the inner adapter so
   * it reads a JSON object, and the result is a Data.
   */
  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.d.startSession.NoConnectionError.obj()

  /**
   * Selection tree rooted at a field named data that mirrors the document, for Apollo code that
   * needs the operation's shape without parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.netflix.nfgsdk.internal.graphql.data.b.logPriorityEvent.NetworkError.AuthFailureError()
      ).selections(com.netflix.nfgsdk.internal.graphql.data.a.reinitForVppa.NetworkError)
      .build()

  /**
   * Equal only when both are exactly ExtLogger and their input lists are equal element by element,
   * so order and duplicates in input matter; hashCode uses the same list so the two stay
   * consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    return input == (other as ExtLogger).input
  }

  override fun hashCode(): Int = input.hashCode()

  /**
   * The printed label is MarkAchievementsAsReadMutation, not ExtLogger, so log lines show the
   * operation name rather than the class name.
   */
  override fun toString(): String = "MarkAchievementsAsReadMutation(input=$input)"

  /**
   * Top-level mutation result; equality and hashing go through the single list, so two results are
   * equal only with the same elements in the same order.
   */
  class Data(
    val ngpAchievement_unlockedMarkAsRead: List<NgpAchievementUnlockedMarkAsRead>,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return ngpAchievement_unlockedMarkAsRead == (other as Data).ngpAchievement_unlockedMarkAsRead
    }

    override fun hashCode(): Int = ngpAchievement_unlockedMarkAsRead.hashCode()

    override fun toString(): String =
      "Data(ngpAchievement_unlockedMarkAsRead=$ngpAchievement_unlockedMarkAsRead)"
  }

  /**
   * One result per input entry; the `on*` field matching [__typename] holds the payload.
   */
  class NgpAchievementUnlockedMarkAsRead(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: OnMarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: OnUnknownAchievementError?,
    val onNGPAchievement_AchievementLockedError: OnAchievementLockedError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return __typename == (other as NgpAchievementUnlockedMarkAsRead).__typename &&
          onNGPAchievement_MarkAsReadSuccess ==
              other.onNGPAchievement_MarkAsReadSuccess &&
          onNGPAchievement_UnknownAchievementError ==
              other.onNGPAchievement_UnknownAchievementError &&
          onNGPAchievement_AchievementLockedError ==
              other.onNGPAchievement_AchievementLockedError
    }

    /**
     * Uses a 31-multiplier hash that counts null fields as 0. For example, if __typename hashes to
     * 5 and only the success field is set, with hash 2, the result is ((5*31+2)*31+0)*31+0 =
     * 150877. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPAchievement_MarkAsReadSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPAchievement_UnknownAchievementError?.hashCode() ?: 0)
      result = 31 * result + (onNGPAchievement_AchievementLockedError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NgpAchievement_unlockedMarkAsRead(__typename=$__typename, " +
        "onNGPAchievement_MarkAsReadSuccess=$onNGPAchievement_MarkAsReadSuccess, " +
        "onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, " +
        "onNGPAchievement_AchievementLockedError=$onNGPAchievement_AchievementLockedError)"
  }

  /**
   * Payload for the NGPAchievement_AchievementLockedError fragment; achievementName is always
   * present, while message may be null.
   */
  class OnAchievementLockedError(
    val achievementName: String,
    val message: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return achievementName == (other as OnAchievementLockedError).achievementName &&
          message == other.message
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "OnNGPAchievement_AchievementLockedError(achievementName=$achievementName, " +
          "message=$message)"
  }

  /**
   * Success payload, in which none of the fields may be null, unlike the error payloads. readAt is
   * typed Any, so its runtime type depends on how the decoding adapter reads that field, and
   * equals and hashCode rely on that type's own equals and hashCode.
   */
  class OnMarkAsReadSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val readAt: Any,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return achievementName == (other as OnMarkAsReadSuccess).achievementName &&
          idempotentKey == other.idempotentKey && readAt == other.readAt
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + idempotentKey.hashCode()
      result = 31 * result + readAt.hashCode()
      return result
    }

    override fun toString(): String =
      "OnNGPAchievement_MarkAsReadSuccess(achievementName=$achievementName, " +
          "idempotentKey=$idempotentKey, readAt=$readAt)"
  }

  /**
   * Has the same shape as OnAchievementLockedError but is a separate class. Because equals
   * compares classes first, a locked error never equals an unknown-achievement error with
   * identical fields.
   */
  class OnUnknownAchievementError(
    val achievementName: String,
    val message: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      return achievementName == (other as OnUnknownAchievementError).achievementName &&
          message == other.message
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, " +
          "message=$message)"
  }

  companion object {
    /**
     * Sent to the server as the operation text. \$ escapes Kotlin string templates so the GraphQL
     * variable stays literally $input. [NGPAchievement_MarkAsReadInput!]! means neither the list
     * nor its elements may be null, matching the non-null List input. __typename is selected so
     * each result can be matched to one of the three inline fragments.
     */
    val OPERATION_DOCUMENT: String =
        "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT; name() returns it.
     */
    val OPERATION_NAME: String = "markAchievementsAsRead"
  }
}
