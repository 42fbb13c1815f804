/*
 * Builds the object type PinotEclipseSmallSectionTreatment once, with
 * PinotBaseSectionTreatment.interfaceType() as its sole parent, and returns it from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseSmallSectionTreatment {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("PinotEclipseSmallSectionTreatment").
        interfaces(listOf(
      PinotBaseSectionTreatment.interfaceType()
    )).
        build()


    /**
     * Returns the same instance on every call.
     */
    fun type(): ObjectType = objectType
  }
}
