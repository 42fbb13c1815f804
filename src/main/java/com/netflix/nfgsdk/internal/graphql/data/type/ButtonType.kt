package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The schema interface PinotButton, the type of a treatment's buttons (fragment.selections.ButtonFields). */
class ButtonType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotButton").build()
  }
}
