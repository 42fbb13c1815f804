package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * input NGPAchievement_UnlockInput { achievementName: String! idempotentKey: String! }: the key
 * lets the server answer a retried unlock with the first one's outcome.
 */
data class NGPAchievement_UnlockInput(
  val achievementName: String,
  val idempotentKey: String,
)
