/*
 * Immutable model with a required type name, an optional display string and a required OnPress.
 * OnPress holds its own required type name and a required getSnapshot value. Both classes compare
 * all of their fields for equality and fold hashes with a multiplier of 31. Because of this,
 * displayString is the only field whose null case hashes to 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentity

class DeviceBatteryMetrics(
  val typename: kotlin.String,
  val displayString: kotlin.String?,
  val onPress: OnPress
) : PlayerIdentity {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is DeviceBatteryMetrics) return false

    if(this.typename != other.typename) return false
    if(this.displayString != other.displayString) return false
    // onPress is compared with its own equals, so two buttons match only when their nested type
    // names and anyAction values also match.
    if(this.onPress != other.onPress) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = typename.hashCode()
    __result = 31 * __result + (displayString?.hashCode() ?: 0)
    // onPress is non-null, so its hash is used directly with no null fallback.
    __result = 31 * __result + onPress.hashCode()
    return __result
  }

  override fun toString(): String =
      "PinotHawkinsButton(__typename=${typename}, displayString=${displayString}, onPress=${onPress})"

  class OnPress(
    val typename: kotlin.String,
    val anyAction: getSnapshot
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is OnPress) return false

      if(this.typename != other.typename) return false
      if(this.anyAction != other.anyAction) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = typename.hashCode()
      // Worked example: if typename hashes to 2 and anyAction hashes to 7, the result is 31 * 2 +
      // 7 = 69.
      __result = 31 * __result + anyAction.hashCode()
      return __result
    }

    override fun toString(): String = "OnPress(__typename=${typename}, anyAction=${anyAction})"
  }
}
