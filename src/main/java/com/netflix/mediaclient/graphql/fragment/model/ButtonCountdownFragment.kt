/*
 * Describes a countdown button: a required ButtonLikeFragment plus optional accessibility text,
 * tracking and logging strings, two millisecond timeouts and an effect for when the countdown
 * completes. The nested OnCountdownCompleted and AccessibilityDescription wrappers each pair a
 * __typename with an imported fragment. Like the outer class, they compare, hash and print by
 * value over every field, and the outer equals and hashCode delegate to them.
 */
package com.netflix.mediaclient.graphql.fragment.model

import com.netflix.mediaclient.graphql.models.fragment.ButtonLikeFragment
import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.fragment.api.TimedFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

/**
 * Only __typename and buttonLikeFragment are non-null. The two timeouts are separate nullable
 * values, and nothing in this class requires one when the other is set.
 */
class ButtonCountdownFragment(
  val __typename: String,
  val accessibilityDescription: AccessibilityDescription?,
  val trackingInfo: String?,
  val loggingViewName: String?,
  val onCountdownCompleted: OnCountdownCompleted?,
  val timeoutMs: Int?,
  val timeoutMsWithTTS: Int?,
  val buttonLikeFragment: ButtonLikeFragment
) : TimedFragment {
  class OnCountdownCompleted(
    val __typename: String,
    val effectFragment: EffectFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCountdownCompleted) return false
      // __typename takes part in equality, so identical effects under different type names compare
      // unequal.
      if (__typename != other.__typename) return false
      if (effectFragment != other.effectFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + effectFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnCountdownCompleted(__typename=$__typename, effectFragment=$effectFragment)"
    }

    companion object {
      const val SIZE: Int = 8
    }
  }

  class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccessibilityDescription) return false
      if (__typename != other.__typename) return false
      if (localizedStringFragment != other.localizedStringFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "AccessibilityDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }
  }

  /**
   * Every constructor field is checked here, in declaration order. Keep this list in step with
   * hashCode: a field hashed there but skipped here would let equal objects hash apart.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ButtonCountdownFragment) return false
    if (__typename != other.__typename) return false
    if (accessibilityDescription != other.accessibilityDescription) return false
    if (trackingInfo != other.trackingInfo) return false
    if (loggingViewName != other.loggingViewName) return false
    if (onCountdownCompleted != other.onCountdownCompleted) return false
    if (timeoutMs != other.timeoutMs) return false
    if (timeoutMsWithTTS != other.timeoutMsWithTTS) return false
    if (buttonLikeFragment != other.buttonLikeFragment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
    result = 31 * result + (trackingInfo?.hashCode() ?: 0)
    result = 31 * result + (loggingViewName?.hashCode() ?: 0)
    result = 31 * result + (onCountdownCompleted?.hashCode() ?: 0)
    // A null timeout adds 0, and an Int hashes to its own value. So timeoutMs null and timeoutMs 0
    // give the same hash, while equals still tells them apart.
    result = 31 * result + (timeoutMs?.hashCode() ?: 0)
    result = 31 * result + (timeoutMsWithTTS?.hashCode() ?: 0)
    // buttonLikeFragment is non-null, so it is hashed directly with no null fallback, last,
    // matching its place in equals.
    result = 31 * result + buttonLikeFragment.hashCode()
    return result
  }

  override fun toString(): String {
    return "ButtonCountdownFragment(__typename=$__typename, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, onCountdownCompleted=$onCountdownCompleted, timeoutMs=$timeoutMs, timeoutMsWithTTS=$timeoutMsWithTTS, buttonLikeFragment=$buttonLikeFragment)"
  }
}
