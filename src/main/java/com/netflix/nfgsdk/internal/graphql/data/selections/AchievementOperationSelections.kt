/*
 * Builds, once per object, the Apollo compiled selection trees for two achievement mutations:
 * unlocking achievements and marking unlocked ones as read. Each tree is one non-null list field
 * that takes the $input variable. Each list element is read by its __typename and then through one
 * inline fragment per possible outcome type. The file-private helpers type, typename and spread
 * keep the builders short. Both success fragments share the DateTime custom scalar.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Object types here carry only a name and no interfaces or keys, so the builder's defaults apply.
 */
private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

/**
 * Every outcome selects __typename, so the response parser can tell which inline fragment applies
 * to each element.
 */
private fun typename(): CompiledField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

/**
 * Builds an inline fragment whose possibleTypes are the concrete types that match typeCondition;
 * every caller here passes only the condition type itself, as in spread("X", listOf("X"), ...).
 */
private fun spread(typeCondition: String, possibleTypes: List<String>, selections: List<CompiledSelection>): CompiledFragment =
  CompiledFragment.Builder(typeCondition, possibleTypes).selections(selections).build()

/**
 * Maps the schema's DateTime scalar to kotlin.Any, so unlockedAt and readAt are typed no more
 * narrowly than Any by this definition.
 */
private val dateTime = CustomScalarType("DateTime", "kotlin.Any")

/** ngpAchievement_unlock(input: $input) { __typename ... on each outcome { achievementName ... } } */
object UnlockAchievementsMutationSelections {
  // Both error outcomes of an unlock select the same two fields: the non-null achievementName and
  // an optional message.
  private fun error(typeCondition: String): CompiledFragment = spread(typeCondition, listOf(typeCondition), listOf(
    CompiledField.Builder("achievementName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type).build()))

  // The field type is [NGPAchievement_UnlockOutcome!]!, so neither the list nor its elements may
  // be null. The argument named input is bound to the operation variable of the same name, so the
  // operation must declare $input.
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpAchievement_unlock", type("NGPAchievement_UnlockOutcome").notNull().list().notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
        .value(CompiledVariable("input")).build()))
      .selections(listOf(
        typename(),
        spread("NGPAchievement_UnlockSuccess", listOf("NGPAchievement_UnlockSuccess"), listOf(
          CompiledField.Builder("achievementName", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("idempotentKey", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("unlockedAt", dateTime.notNull()).build())),
        error("NGPAchievement_UnknownAchievementError"),
        error("NGPAchievement_ArchivedAchievementError")
      )).build())

  // Every call returns the same list built at initialization, so all callers share it.
  fun root(): List<CompiledSelection> = root
}

/** ngpAchievement_unlockedMarkAsRead(input: $input) { __typename ... on each outcome { achievementName ... } } */
object AchievementReadReceiptsMutationSelections {
  /**
   * Identical in shape to the error helper of UnlockAchievementsMutationSelections, but private to
   * this object.
   */
  private fun error(typeCondition: String): CompiledFragment = spread(typeCondition, listOf(typeCondition), listOf(
    CompiledField.Builder("achievementName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type).build()))

  /**
   * This root is public, unlike the unlock root. Its success fragment selects readAt instead of
   * unlockedAt, and its second error type is the locked-achievement case instead of the archived
   * one.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpAchievement_unlockedMarkAsRead", type("NGPAchievement_MarkAsReadOutcome").notNull().list().notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
        .value(CompiledVariable("input")).build()))
      .selections(listOf(
        typename(),
        spread("NGPAchievement_MarkAsReadSuccess", listOf("NGPAchievement_MarkAsReadSuccess"), listOf(
          CompiledField.Builder("achievementName", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("idempotentKey", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("readAt", dateTime.notNull()).build())),
        error("NGPAchievement_UnknownAchievementError"),
        error("NGPAchievement_AchievementLockedError")
      )).build())
}
