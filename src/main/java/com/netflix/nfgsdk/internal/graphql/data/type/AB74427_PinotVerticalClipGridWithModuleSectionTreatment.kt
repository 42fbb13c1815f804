/*
 * Builds one GraphQL object type descriptor once, when the companion is initialized, and returns
 * that same instance to every caller of verticalClipGridWithModule.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74427_PinotVerticalClipGridWithModuleSectionTreatment {
  public companion object {
    /**
     * Lists PinotBaseSectionTreatment as its sole interface.
     */
    private val verticalClipGridWithModuleType: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipGridWithModuleSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())
        ).build()

    public fun verticalClipGridWithModule(): ObjectType {
      return verticalClipGridWithModuleType
    }
  }
}
