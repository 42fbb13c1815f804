/*
 * Maps evidence-type strings to enum constants. SAME_ACCOUNT is the only schema value, and
 * Lookup.fromValue returns UNKNOWN__ for any other string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSocial_EvidenceType(
  val rawValue: String,
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NGPSocial_EvidenceType", listOf("SAME_ACCOUNT"))    }

  object Lookup {
    /**
     * Refers to the companion's EnumType instance, so both paths return the same EnumType.
     */
    val type: EnumType = Companion.type

    fun fromValue(flight: String): NGPSocial_EvidenceType = values().find { it.rawValue == flight } ?: UNKNOWN__
  }
}
