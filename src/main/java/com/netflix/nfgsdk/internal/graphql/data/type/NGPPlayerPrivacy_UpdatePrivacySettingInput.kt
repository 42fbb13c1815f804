package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Both fields are required and always sent, with no Optional wrapper.
 */
data class NGPPlayerPrivacy_UpdatePrivacySettingInput(
  val setting: String,
  val scope: NGPPlayerPrivacy_SettingScope
) {
  /** The accessor form that SettingInputAdapter reads. */
  fun setting(): String = setting

  fun scope(): NGPPlayerPrivacy_SettingScope = scope
}
