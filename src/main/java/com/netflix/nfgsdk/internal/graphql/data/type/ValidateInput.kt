package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ValidateInput {
  companion object {
    /**
     * GraphQL requires listing transitive interfaces, so getShouldScrubData appears beside
     * PinotBaseAction, which extends it.
     */
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotEntityAddToRemindersAction")
                .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.type,
                    PinotUnifiedEntityAction.type))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
