/*
 * Maps CLCSTextLinkAppearance string values to PRIMARY or SECONDARY, and falls back to UNKNOWN__
 * otherwise.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class TextLinkAppearance(val `value`: String) {
  PRIMARY("PRIMARY"),

  SECONDARY("SECONDARY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    private val enumType: EnumType = EnumType("CLCSTextLinkAppearance", listOf("PRIMARY", "SECONDARY"))

    fun type(): EnumType = enumType

    /**
     * Case-sensitive linear search, so "primary" or any unlisted value returns UNKNOWN__.
     */
    fun fromValue(`value`: String) = values().find { it.value == value } ?: UNKNOWN__
  }
}
