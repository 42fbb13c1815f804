/*
 * Builds one ObjectType named PinotVerticalClipSingleModuleSectionTreatment and shares it through
 * type(); its schema name comes from the builder string, not the class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CrashReportingExtendedApi {
  companion object {
    /**
     * Implements only PinotBaseSectionTreatment, like PinotTallPanelSectionTreatment.
     */
    private val metric = ObjectType.Builder("PinotVerticalClipSingleModuleSectionTreatment").interfaces(listOf(
      PinotBaseSectionTreatment.interfaceType(),
    )).build()

    fun type() : ObjectType = metric
    }

  }
