/*
 * Descriptor whose schema name carries the AB74427_ prefix the class name lacks; it implements
 * ClipSectionTreatmentInterface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotVerticalClipSingleModuleSectionTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleSectionTreatment").interfaces(listOf(ClipSectionTreatmentInterface.type)).build()
  }
}
