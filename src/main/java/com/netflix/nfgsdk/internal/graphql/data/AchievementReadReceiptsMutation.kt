/*
 * Describes the markAchievementsAsRead mutation for Apollo. The instance carries the input list,
 * serializeVariables writes it through the variables adapter, and the companion's ADAPTER and
 * ROOT_FIELD parse the reply into Data. OPERATION_DOCUMENT, the selections and the response
 * adapter describe the same shape, so a field added to one must be added to the others.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AchievementReadReceiptsMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AchievementReadReceiptsMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AchievementReadReceiptsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * markAchievementsAsRead: tells the server the player has seen these unlocked achievements; one
 * outcome per input, told apart by __typename.
 */
data class AchievementReadReceiptsMutation(
  val input: List<NGPAchievement_MarkAsReadInput>,
) : Mutation<AchievementReadReceiptsMutation.Data> {
  /**
   * Fixed operation id string that Apollo can send in place of or beside the document, depending
   * on how the client is set up.
   */
  override fun id(): String = "e589f6fe91c160ec81ad5ea0a5c772feb217523ac711d0d9a4811e6ff401593e"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "markAchievementsAsRead"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // withDefaultValues is not passed on; the adapter writes input as given.
    AchievementReadReceiptsMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val ngpAchievement_unlockedMarkAsRead: List<NgpAchievementUnlockedMarkAsRead>,
  ) : Mutation.Data

  /**
   * Only the on-field whose type matches __typename is filled and the other two are null, so
   * callers check them in turn.
   */
  data class NgpAchievementUnlockedMarkAsRead(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: OnNGPAchievement_MarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
    val onNGPAchievement_AchievementLockedError: OnNGPAchievement_AchievementLockedError?,
  )

  /**
   * readAt is typed Any, so whatever the response adapter produces for it reaches the caller
   * unconverted.
   */
  data class OnNGPAchievement_MarkAsReadSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val readAt: Any,
  )

  data class OnNGPAchievement_UnknownAchievementError(
    val achievementName: String,
    val message: String?,
  )

  data class OnNGPAchievement_AchievementLockedError(
    val achievementName: String,
    val message: String?,
  )

  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = AchievementReadReceiptsMutationResponseAdapter.Data.obj()

    /**
     * The root is the mutation type's data field, with the selections that mirror
     * OPERATION_DOCUMENT.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.type())
      .selections(AchievementReadReceiptsMutationSelections.root).build()

    /**
     * The escaped dollar signs keep Kotlin from treating $input as a string template, so the text
     * sent contains the GraphQL variable $input.
     */
    val OPERATION_DOCUMENT: String =
      "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"
  }
}
