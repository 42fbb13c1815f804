/*
 * Builds a shared Apollo ObjectType named PinotEmphasizedEntrypointSectionTreatment once, whose
 * single interface comes from PinotBaseSectionTreatment.interfaceType(), and type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmphasizedEntrypointSectionTreatment {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotEmphasizedEntrypointSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()
        ))
        .build()
    
    fun type(): ObjectType {
      return objectType
    }
  }
}
