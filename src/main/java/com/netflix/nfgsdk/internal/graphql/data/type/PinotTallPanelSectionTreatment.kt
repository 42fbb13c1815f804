/*
 * Declares PinotTallPanelSectionTreatment as an Apollo ObjectType, built once with the companion
 * and held in the private field metric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTallPanelSectionTreatment {
  companion object {
    /**
     * Implements PinotBaseSectionTreatment, the same single interface as CrashReportingExtendedApi.
     */
    private val metric = ObjectType.Builder("PinotTallPanelSectionTreatment").interfaces(listOf(
      PinotBaseSectionTreatment.interfaceType(),
    )).build()

    /**
     * Returns metric unchanged.
     */
    fun type() : ObjectType = metric
    }

  }
