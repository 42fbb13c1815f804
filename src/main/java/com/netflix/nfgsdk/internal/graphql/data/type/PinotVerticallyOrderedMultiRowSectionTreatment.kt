/*
 * Builds an Apollo ObjectType named PinotVerticallyOrderedMultiRowSectionTreatment whose only
 * interface is returned by PinotBaseSectionTreatment.interfaceType(), and exposes it through
 * typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotVerticallyOrderedMultiRowSectionTreatment {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotVerticallyOrderedMultiRowSectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

        val typeObject: ObjectType
            get() = type
    }
}
