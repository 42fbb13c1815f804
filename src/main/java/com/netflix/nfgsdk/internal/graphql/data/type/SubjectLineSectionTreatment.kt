/*
 * Declares PinotMessagingSubjectLineSectionTreatment as an object type implementing
 * SectionTreatmentInterface and MessagingSectionTreatmentInterface; one ObjectType, built on first
 * access, is returned by type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object SubjectLineSectionTreatment {
    private val objectType: ObjectType = ObjectType.Builder("PinotMessagingSubjectLineSectionTreatment").interfaces(
        listOf(
            SectionTreatmentInterface.Accessor.type(),
            MessagingSectionTreatmentInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = SubjectLineSectionTreatment.type()
    }
}
