package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one ObjectType.
 */
class getProfilesApi {
  companion object diff {
    private val schemaType: ObjectType = ObjectType.Builder("getProfilesApi").build()

    fun diff(): ObjectType = schemaType
  }
}
