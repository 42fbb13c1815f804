package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB77904_PinotInlineGameSectionTreatment {
  public companion object {
    /**
     * Single shared instance listing PinotBaseSectionTreatment as the only implemented interface; the name string
     * is kept verbatim.
     */
    private val inlineGameSectionType: ObjectType =
        ObjectType.Builder("AB77904_PinotInlineGameSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())
        ).build()

    public fun inlineGameSection(): ObjectType {
      return inlineGameSectionType
    }
  }
}
