package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementDefinition as CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementStatus as toString

/**
 * Only definition may be null; parsing fails when name or status is missing from the response.
 */
public data class Achievement(
    public val name: String,
    public val definition: Definition?,
    public val status: Status,
) : Fragment.Data {
  public data class Definition(
    public val __typename: String,
    public val achievementDefinition: CompositeMetrics,
  ) {
    public companion object {
      public const val SIZE: Int = 8
    }
  }

  public data class Status(
    public val __typename: String,
    public val achievementStatus: toString,
  ) {
    public companion object {
      public const val SIZE: Int = 8
    }
  }
}
