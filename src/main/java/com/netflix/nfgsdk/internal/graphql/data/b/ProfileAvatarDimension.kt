/*
 * Lists the avatar sizes the ProfileAvatarDimension enum allows, each raw value equal to its
 * constant's name, plus UNKNOWN__ for any value not listed here.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType

/**
 * Avatar dimension sizes.
 */
enum class ProfileAvatarDimension(val rawValue: String) {
  AVATAR_SIZE_32("AVATAR_SIZE_32"),
  AVATAR_SIZE_34("AVATAR_SIZE_34"),
  AVATAR_SIZE_50("AVATAR_SIZE_50"),
  AVATAR_SIZE_52("AVATAR_SIZE_52"),
  AVATAR_SIZE_56("AVATAR_SIZE_56"),
  AVATAR_SIZE_64("AVATAR_SIZE_64"),
  AVATAR_SIZE_66("AVATAR_SIZE_66"),
  AVATAR_SIZE_80("AVATAR_SIZE_80"),
  AVATAR_SIZE_100("AVATAR_SIZE_100"),
  AVATAR_SIZE_104("AVATAR_SIZE_104"),
  AVATAR_SIZE_112("AVATAR_SIZE_112"),
  AVATAR_SIZE_116("AVATAR_SIZE_116"),
  AVATAR_SIZE_160("AVATAR_SIZE_160"),
  AVATAR_SIZE_190("AVATAR_SIZE_190"),
  AVATAR_SIZE_200("AVATAR_SIZE_200"),
  AVATAR_SIZE_310("AVATAR_SIZE_310"),
  AVATAR_SIZE_320("AVATAR_SIZE_320"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType("ProfileAvatarDimension")
  /**
   * Scans every constant for an exact, case-sensitive raw value match, so an unlisted string such
   * as AVATAR_SIZE_48, or a lower-case name, yields UNKNOWN__ rather than throwing.
   */
  fun fromRawValue(rawValue: String): ProfileAvatarDimension = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
