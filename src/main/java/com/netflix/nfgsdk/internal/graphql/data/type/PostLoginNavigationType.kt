package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The enum type of NGPPostLoginNavigation, as NgpSdkConfigSelections names it.
 */
class PostLoginNavigationType {
  companion object {
    fun type(): EnumType = NGPPostLoginNavigation.type
  }
}
