package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The URL scalar of a locked treatment's links, read as a string.
 */
class UrlType {
  companion object {
    @JvmField
    val type: CustomScalarType = CustomScalarType("URL", "kotlin.String")

    fun type(): CustomScalarType = type
  }
}
