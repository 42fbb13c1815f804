package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked
 * { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } }: the branch matching
 * __typename is set, the other is null.
 */
data class AchievementStatus(
  val __typename: String,
  val onNGPAchievement_Unlocked: OnNGPAchievement_Unlocked?,
  val onNGPAchievement_Locked: OnNGPAchievement_Locked?,
) : Fragment.Data {
  data class OnNGPAchievement_Unlocked(
    val unlockedAt: Any,
    val markedReadAt: Any?,
  )

  data class OnNGPAchievement_Locked(
    val isHidden: Boolean,
  )
}
