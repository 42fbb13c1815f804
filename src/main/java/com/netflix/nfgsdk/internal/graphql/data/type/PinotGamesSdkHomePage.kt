package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class PinotGamesSdkHomePage {
  companion object {
    /**
     * A union with a single member type, PinotDefaultGamesSdkHomePage.type; any further member type has to be added
     * here.
     */
    val pinotGamesSdkHomePage: UnionType = UnionType("PinotGamesSdkHomePage", PinotDefaultGamesSdkHomePage.type)
  }
}
