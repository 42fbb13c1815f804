/*
 * Holds one achievement as an Apollo fragment value: a required name and status plus an optional
 * definition, where Definition and Status each pair a __typename string with a nested fragment
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class Achievement(
    public val name: String,
    public val definition: Definition?,
    public val status: Status,
) : Fragment.Data {
  public data class Definition(
    public val __typename: String,
    public val achievementDefinition: AchievementDefinition,
  ) {
    public companion object {
      public const val SIZE: Int = 8
    }
  }

  public data class Status(
    public val __typename: String,
    public val achievementStatus: AchievementStatus,
  ) {
    public companion object {
      public const val SIZE: Int = 8
    }
  }
}
