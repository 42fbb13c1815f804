package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPVendPlayerAuthorizationCodeOutcome {
  companion object {
    /**
     * Has exactly two possible types, so each outcome is either a Data or a NGPVendPlayerAuthorizationCodeError
     * value.
     */
    private val union = UnionType("NGPVendPlayerAuthorizationCodeOutcome",
      Data.type(),
      NGPVendPlayerAuthorizationCodeError.type(),
    )

    fun type() : UnionType = union
    }

  }
