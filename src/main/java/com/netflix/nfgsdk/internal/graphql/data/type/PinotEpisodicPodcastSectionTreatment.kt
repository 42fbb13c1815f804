/*
 * Builds the object type PinotEpisodicPodcastSectionTreatment once, with
 * PinotBaseSectionTreatment.interfaceType() as its only parent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Episodic podcast section treatment
 */
class PinotEpisodicPodcastSectionTreatment {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder("PinotEpisodicPodcastSectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

    /**
     * The function and the private val share the name type, so outside callers can reach only the
     * function.
     */
    fun type(): ObjectType = type
  }
}
