package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type AchievementInput, with the fields its adapter writes.
 */
data class AchievementInput(
  val achievementName: String,
  val idempotentKey: String
)
