package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipModuleTileEntityTreatment {
  companion object {
    /**
     * Implements both prepareForSending and PinotUnifiedEntityContainer, so fragments on either interface match
     * this type.
     */
    private val metric = ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").interfaces(listOf(
      prepareForSending.type(),
      PinotUnifiedEntityContainer.type(),
    )).build()

    fun type() : ObjectType = metric
    }

  }
