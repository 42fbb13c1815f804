/*
 * Defines two compiled achievement fragments with the apollo API: the definition's display fields
 * and the status with Unlocked and Locked branches. The status fields match
 * fragment.a.AchievementStatusSelections, except that __typename here uses GraphQLString. Both
 * objects share the file-private dateTime type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.UrlType

/**
 * Kept nullable here. unlockedAt wraps it in notNull(), while createdAt and markedReadAt use it as
 * is.
 */
private val dateTime = DateTime.type

/** fragment achievementDefinition on NGPAchievement_Definition, as `AchievementFragmentSelections` spreads it. */
object AchievementDefinitionFragmentSelections {
  /**
   * The Builder is given name then type by position. Only title and the two descriptions are
   * required, so a definition without icon URLs, createdAt or lockedSortOrder still fits.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lockedDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lockedIconUrl", UrlType.type).build(),
    CompiledField.Builder("unlockedDescription", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unlockedIconUrl", UrlType.type).build(),
    CompiledField.Builder("createdAt", dateTime).build(),
    CompiledField.Builder("lockedSortOrder", GraphQLInt.type).build())
}

/** fragment achievementStatus on NGPAchievement_Status, as `AchievementFragmentSelections` spreads it. */
object AchievementStatusFragmentSelections {
  /**
   * __typename comes first so a branch can be chosen. An unlocked status requires unlockedAt, a
   * locked one requires only isHidden, and any other type name gets just __typename.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NGPAchievement_Unlocked", listOf("NGPAchievement_Unlocked")).selections(listOf(
      CompiledField.Builder("unlockedAt", dateTime.notNull()).build(),
      CompiledField.Builder("markedReadAt", dateTime).build())).build(),
    CompiledFragment.Builder("NGPAchievement_Locked", listOf("NGPAchievement_Locked")).selections(listOf(
      CompiledField.Builder("isHidden", GraphQLBoolean.type.notNull()).build())).build())
}
