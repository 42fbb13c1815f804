package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DataAccessEventArgs {
  companion object {
    /**
     * The second DataAccessEvent member, and it declares no interfaces.
     */
    private val metric = ObjectType.Builder("NGPVendPlayerAuthorizationCodeError").build()

    fun type() : ObjectType = metric
    }

  }
