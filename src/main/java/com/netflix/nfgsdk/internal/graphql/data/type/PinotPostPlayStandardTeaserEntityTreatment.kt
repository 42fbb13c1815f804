/*
 * Declares the schema object type PinotPostPlayStandardTeaserEntityTreatment, which implements
 * three interfaces: the entity treatment projection, the standard teaser projection and the async
 * processing projection; the class holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTeaserEntityTreatment() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotPostPlayStandardTeaserEntityTreatment").interfaces(
        listOf(
            EntityTreatmentProjection.interfaceType,
            PinotStandardTeaserEntityTreatmentProjection.interfaceType,
            ClientAsyncProcessingEntityTreatmentProjection.interfaceType
        )
    ).build()
  }
}
