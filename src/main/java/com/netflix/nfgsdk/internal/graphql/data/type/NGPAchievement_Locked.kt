/*
 * Holds the descriptor for the NGPAchievement_Locked object type, which has no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_Locked {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPAchievement_Locked").build()
  }
}
