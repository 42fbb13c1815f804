package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorCodes {
  companion object {
    /**
     * Lists CLContext alone, like EditProfile, ErrorType and Esn.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotSmallSectionTreatment")
        .interfaces(listOf(CLContext.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
