/*
 * Declares the schema object type ab67034_PinotVerticalClipFanSectionTreatment, which implements
 * only CLTSectionTreatmentProjection; the class itself holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034PinotVerticalClipFanSectionTreatment() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipFanSectionTreatment").interfaces(
        listOf(
            CLTSectionTreatmentProjection.interfaceType
        )
    ).build()
  }
}
