/*
 * Builds the object type PinotContinueWatchingSectionTreatment, whose only parent is
 * PinotBaseSectionTreatment.interfaceType(), and exposes it through continueWatchingSection().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotContinueWatchingSectionTreatment {
  public companion object {
    private val continueWatchingSectionType: ObjectType =
        ObjectType.Builder("PinotContinueWatchingSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())
        ).build()

    /**
     * Each call yields the instance built during companion initialisation.
     */
    public fun continueWatchingSection(): ObjectType {
      return continueWatchingSectionType
    }
  }
}
