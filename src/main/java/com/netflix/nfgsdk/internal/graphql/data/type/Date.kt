package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The Date scalar (startDate, nextStartDate), read as an untyped value like Timestamp.
 */
class Date {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")

    fun type(): CustomScalarType = type
  }
}
