/*
 * Object type PinotEmptySectionTreatment, whose only parent is
 * PinotBaseSectionTreatment.interfaceType(), built once and exposed as the public val type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmptySectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEmptySectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType()
      )).build()
    }
}
