package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionTracked {
  companion object {
    /**
     * CLContext is the only implemented interface listed.
     */
    val type: ObjectType = ObjectType.Builder("PinotDropdownNavigationSectionTreatment")
        .interfaces(listOf(CLContext.interfaceType())).build()
  }
}
