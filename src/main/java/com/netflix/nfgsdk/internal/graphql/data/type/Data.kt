package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Data {
  companion object {
    /**
     * Member of the NGPVendPlayerAuthorizationCodeOutcome union and declares no interfaces.
     */
    private val metric = ObjectType.Builder("NGPVendPlayerAuthorizationCodeSuccess").build()

    fun type() : ObjectType = metric
    }

  }
