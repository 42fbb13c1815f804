package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipModuleTileEntityTreatment {
  companion object {
    /**
     * Implements both prepareForSending and component9, so fragments on either interface match
     * this type.
     */
    private val metric = ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").interfaces(listOf(
      prepareForSending.type(),
      component9.type(),
    )).build()

    fun type() : ObjectType = metric
    }

  }
