package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class DataAccessEvent {
  companion object {
    /**
     * Has exactly two possible types, so each outcome is either a Data or a DataAccessEventArgs
     * value.
     */
    private val union = UnionType("NGPVendPlayerAuthorizationCodeOutcome",
      Data.type(),
      DataAccessEventArgs.type(),
    )

    fun type() : UnionType = union
    }

  }
