package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition }
 * status { __typename ...achievementStatus } }
 */
data class Achievement(
  val name: String,
  val definition: Definition?,
  val status: Status,
) : Fragment.Data {
  data class Definition(
    val __typename: String,
    val achievementDefinition: AchievementDefinition,
  )

  data class Status(
    val __typename: String,
    val achievementStatus: AchievementStatus,
  )
}
