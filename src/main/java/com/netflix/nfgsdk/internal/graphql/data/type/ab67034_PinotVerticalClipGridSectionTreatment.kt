/*
 * Defines a GraphQL object type whose single interface is
 * PinotBaseSectionTreatment.interfaceType(). Type.getType returns the instance built on first
 * access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object ab67034_PinotVerticalClipGridSectionTreatment {
  val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipGridSectionTreatment")
      .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
      .build()

  object Type {
    fun getType(): ObjectType = type
  }
}
