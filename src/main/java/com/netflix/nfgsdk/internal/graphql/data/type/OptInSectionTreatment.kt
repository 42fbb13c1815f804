/*
 * Declares CREX_PinotOptInSectionTreatment as an object type implementing
 * SectionTreatmentInterface; the instance is built on first use and shared by type() and Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object OptInSectionTreatment {
    private val objectType: ObjectType = ObjectType.Builder("CREX_PinotOptInSectionTreatment").interfaces(
        listOf(
            SectionTreatmentInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = OptInSectionTreatment.type()
    }
}
