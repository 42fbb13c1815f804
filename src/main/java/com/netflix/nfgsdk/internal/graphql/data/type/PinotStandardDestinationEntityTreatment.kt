/*
 * Represents PinotStandardDestinationEntityTreatment as an Apollo ObjectType, built once in the
 * companion from interface holders read either by call or by property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardDestinationEntityTreatment {
  companion object {
    /**
     * Five interfaces: NetworkConnection, ScreenResolution and Presentation sit between the entity
     * treatment pair.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardDestinationEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            NetworkConnection.type(), ScreenResolution.type,
            Presentation.contextualEvidenceContainer(), StandardEntityTreatmentInterface.type())).build()

    /**
     * Returns the stored object, so repeated calls never reinitialise any interface holder.
     */
    fun type(): ObjectType = objectType
  }
}
