/*
 * Sends one GraphQL mutation carrying a list of achievement unlock inputs and models its reply.
 * Apollo takes the request text from operationDocument and the variables from serializeVariables,
 * then turns the response into Data with the shared ADAPTER. Data holds one NgpAchievementUnlock
 * per returned entry. Each entry names its concrete type in __typename, and the fragment object
 * for the matching type is filled in while the others are null. The nested classes only hold
 * values and define value equality, hashing and printing.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UnlockAchievementsMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UnlockAchievementsMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UnlockAchievementsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Holds only the input list, so two instances with equal lists describe the same request; an empty
 * list still satisfies the declared [NGPAchievement_UnlockInput!]! type.
 */
class UnlockAchievementsMutation(
  val input: List<NGPAchievement_UnlockInput>
) : Mutation<UnlockAchievementsMutation.Data> {
  public override fun document(): String = operationDocument()

  /**
   * Returns the same fixed identifier for every instance, whatever the input; document() supplies
   * the full text.
   */
  public override fun id(): String = "6df5d822-55a2-4933-8cdb-be218ec11d97"

  /**
   * Matches the operation name written in operationDocument.
   */
  public override fun name(): String = "unlockAchievements"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance to the variables adapter so it can read input while writing the request
    // variables.
    UnlockAchievementsMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Equality depends on input alone, and List equality compares element by element in order, so
   * the same inputs in a different order make unequal mutations; hashCode uses the same single
   * field so equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnlockAchievementsMutation) return false
    if (input != other.input) return false
    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "UnlockAchievementsMutation(input=${input})"

  /**
   * The list type is non-null, so every parsed Data carries a list, possibly empty.
   */
  public data class Data(
    public val ngpAchievement_unlock: List<NgpAchievementUnlock>
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpAchievement_unlock != other.ngpAchievement_unlock) return false
      return true
    }

    public override fun hashCode(): Int = ngpAchievement_unlock.hashCode()

    public override fun toString(): String = "Data(ngpAchievement_unlock=${ngpAchievement_unlock})"
  }

  /**
   * Each on... field mirrors one inline fragment in the document and is non-null only when
   * __typename matches that fragment's type, so callers branch on which one is set.
   */
  public data class NgpAchievementUnlock(
    public val __typename: String,
    public val onNGPAchievement_UnlockSuccess: OnNGPAchievement_UnlockSuccess?,
    public val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
    public val onNGPAchievement_ArchivedAchievementError: OnNGPAchievement_ArchivedAchievementError?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpAchievementUnlock) return false
      if (__typename != other.__typename) return false
      if (onNGPAchievement_UnlockSuccess != other.onNGPAchievement_UnlockSuccess) return false
      if (onNGPAchievement_UnknownAchievementError != other.onNGPAchievement_UnknownAchievementError) return false
      if (onNGPAchievement_ArchivedAchievementError != other.onNGPAchievement_ArchivedAchievementError) return false
      return true
    }

    /**
     * Uses a 31-multiplier fold that counts null as 0: an entry whose three fragment fields are
     * all null hashes to 29791 (31*31*31) times __typename.hashCode(), wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPAchievement_UnlockSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPAchievement_UnknownAchievementError?.hashCode() ?: 0)
      result = 31 * result + (onNGPAchievement_ArchivedAchievementError?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "NgpAchievement_unlock(__typename=$__typename, onNGPAchievement_UnlockSuccess=$onNGPAchievement_UnlockSuccess, onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, onNGPAchievement_ArchivedAchievementError=$onNGPAchievement_ArchivedAchievementError)"
  }

  /**
   * unlockedAt is typed Any, so its equality, hash and printed form come from whatever object the
   * response adapter builds for that field.
   */
  public data class OnNGPAchievement_UnlockSuccess(
    public val achievementName: String,
    public val idempotentKey: String,
    public val unlockedAt: Any
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_UnlockSuccess) return false
      if (achievementName != other.achievementName) return false
      if (idempotentKey != other.idempotentKey) return false
      if (unlockedAt != other.unlockedAt) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + idempotentKey.hashCode()
      result = 31 * result + unlockedAt.hashCode()
      return result
    }

    public override fun toString(): String =
        "OnNGPAchievement_UnlockSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, unlockedAt=$unlockedAt)"
  }

  public data class OnNGPAchievement_UnknownAchievementError(
    public val achievementName: String,
    public val message: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_UnknownAchievementError) return false
      if (achievementName != other.achievementName) return false
      if (message != other.message) return false
      return true
    }

    /**
     * A null message counts as 0, so an error with no message hashes to 31 times
     * achievementName.hashCode().
     */
    public override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
  }

  /**
   * Has the same fields as the unknown-achievement error, but the is checks in equals keep the two
   * types from comparing equal even with identical values.
   */
  public data class OnNGPAchievement_ArchivedAchievementError(
    public val achievementName: String,
    public val message: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_ArchivedAchievementError) return false
      if (achievementName != other.achievementName) return false
      if (message != other.message) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
  }

  /**
   * Companion values are built once and shared by every instance; adapter() and rootField() just
   * return them.
   */
  public companion object : ExecutableDefinition<Data> {
    public override val ADAPTER: Adapter<Data> = UnlockAchievementsMutationResponseAdapter.Data.obj()

    /**
     * Root of the compiled selection tree: a field named data of the mutation root type, with this
     * operation's generated selections beneath it.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpMutationTypes.type()).selections(UnlockAchievementsMutationSelections.root()).build()

    /**
     * Declares $input as a non-null list of non-null inputs, asks for __typename on each entry and
     * selects different fields per result type; the escaped dollar signs keep Kotlin from treating
     * $input as string interpolation.
     */
    public fun operationDocument(): String =
        "mutation unlockAchievements(\$input: [NGPAchievement_UnlockInput!]!) { ngpAchievement_unlock(input: \$input) { __typename ... on NGPAchievement_UnlockSuccess { achievementName idempotentKey unlockedAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_ArchivedAchievementError { achievementName message } } }"
  }
}
