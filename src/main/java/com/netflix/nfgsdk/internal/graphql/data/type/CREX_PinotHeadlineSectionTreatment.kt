/*
 * Registers a GraphQL object type whose single interface is the result of
 * PinotBaseSectionTreatment.interfaceType(). Type.getType exposes that one cached instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object CREX_PinotHeadlineSectionTreatment {
  val type: ObjectType = ObjectType.Builder("CREX_PinotHeadlineSectionTreatment")
      .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
      .build()

  object Type {
    fun getType(): ObjectType = type
  }
}
