package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPVendPlayerAuthorizationCodeError {
  companion object {
    /**
     * The second NGPVendPlayerAuthorizationCodeOutcome member, and it declares no interfaces.
     */
    private val metric = ObjectType.Builder("NGPVendPlayerAuthorizationCodeError").build()

    fun type() : ObjectType = metric
    }

  }
