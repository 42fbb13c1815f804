/*
 * Declares the GraphQL object type "AB71816_PinotEpisodesTabSectionTreatment", which implements
 * both section-treatment interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

class ChallengeMetric {
    companion object {
        val type: ObjectType = ObjectType.Builder("AB71816_PinotEpisodesTabSectionTreatment").interfaces(listOf(SectionTreatmentInterfaceType.type, EpisodesTabSectionTreatmentInterfaceType.type)).build()
    }
}
