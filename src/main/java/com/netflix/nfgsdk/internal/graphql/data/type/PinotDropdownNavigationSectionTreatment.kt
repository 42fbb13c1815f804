/*
 * Defines the Apollo object type PinotDropdownNavigationSectionTreatment, built once by the
 * companion and read through its type property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDropdownNavigationSectionTreatment {
  companion object {
    /**
     * PinotBaseSectionTreatment is the only implemented interface listed.
     */
    val type: ObjectType = ObjectType.Builder("PinotDropdownNavigationSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()
  }
}
