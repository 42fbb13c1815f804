/*
 * Maps CLCSNetflixLogoSize string values to constants, with UNKNOWN__ absent from the schema value
 * list.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class LogoSize(val `value`: String) {
  SMALL("SMALL"),

  STANDARD("STANDARD"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    private val enumType: EnumType = EnumType("CLCSNetflixLogoSize", listOf("SMALL", "STANDARD"))

    fun type(): EnumType = enumType

    /**
     * Case-sensitive match, so "small" or any unlisted value yields UNKNOWN__.
     */
    fun fromValue(`value`: String) = values().find { it.value == value } ?: UNKNOWN__
  }
}
