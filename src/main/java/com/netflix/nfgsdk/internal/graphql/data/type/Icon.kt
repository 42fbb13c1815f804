package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The Icon enum of the schema (a plan feature's icon). Its values are not in these sources, so
 * the name the server sends is kept as it is.
 */
data class Icon(
  val rawValue: String
) {
  companion object {
    val type: EnumType = EnumType("Icon", emptyList())

    fun safeValueOf(rawValue: String): Icon = Icon(rawValue)
  }
}
