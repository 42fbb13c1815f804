/*
 * Defines a GraphQL query with no variables that lists ngpAchievements, each with its definition
 * texts, icon URLs, creation time and status. serializeVariables writes nothing because the
 * document declares no variables. The adapter method supplies the Adapter that reads the response
 * into Data.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation

/**
 * The class declares no equals or hashCode, so two instances compare by identity even though they
 * carry no state.
 */
class ParseError : Query<ParseError.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.d.AuthFailureError.AuthFailureError_2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ComplexOperation.NetworkError.ParseError()
  ).selections(com.netflix.nfgsdk.internal.graphql.data.a.NetworkError.ParseError())
  .build()

  /**
   * Unlike the other Data types here, ngpAchievements is not nullable, so callers can iterate it
   * without a null check.
   */
  data class Data(
    val ngpAchievements: List<NgpAchievement>
  ) : Query.Data

  data class NgpAchievement(
    val __typename: String,
    val achievement: com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException
  )

  companion object {
    const val OPERATION_ID: String =
        "8c880fa75cec51eed63fdebcb5529a7951ba3f68006bd4618ad5314c955d17f5"

    /**
     * The achievement fragment pulls in achievementDefinition and achievementStatus. A status is
     * either Unlocked, with unlockedAt and markedReadAt, or Locked, with isHidden.
     */
    const val OPERATION_DOCUMENT: String =
        "query Achievements { ngpAchievements { __typename ...achievement } }  fragment achievementDefinition on NGPAchievement_Definition { title lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt }  fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } }  fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition } status { __typename ...achievementStatus } }"

    const val OPERATION_NAME: String = "Achievements"
  }
}
