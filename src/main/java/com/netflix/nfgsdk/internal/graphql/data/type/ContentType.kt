package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum ContentType. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class ContentType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContentType", listOf())

    fun fromRawValue(rawValue: String): ContentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
