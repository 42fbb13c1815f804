/*
 * Builds the object type PinotEmphasizedDestinationEntityTreatment with five parents, each read
 * from its accessor during companion initialisation, and returns that single instance from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmphasizedDestinationEntityTreatment {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotEmphasizedDestinationEntityTreatment").interfaces(listOf(
      EntityTreatmentInterface.type(), NetworkConnection.type(),
          ScreenResolution.type, Presentation.contextualEvidenceContainer(),
          TreatmentInterface.type())).
        build()

	fun type(): ObjectType = objectType
  }
}
