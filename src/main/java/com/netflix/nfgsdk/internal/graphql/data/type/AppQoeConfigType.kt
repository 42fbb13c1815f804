package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPAppQoeConfig, as NgpSdkConfigSelections names it.
 */
class AppQoeConfigType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPAppQoeConfig").build()

    fun type(): ObjectType = type
  }
}
