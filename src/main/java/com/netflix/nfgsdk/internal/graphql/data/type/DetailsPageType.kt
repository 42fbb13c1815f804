package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** The schema enum of a game's detailsPageType; its values are not known from the first commit. */
class DetailsPageType {
  companion object {
    val type: EnumType = EnumType("DetailsPageType", listOf())
  }
}
