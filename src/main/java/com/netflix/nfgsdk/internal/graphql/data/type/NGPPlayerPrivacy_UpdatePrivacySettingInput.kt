package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Both fields are required and always sent, with no Optional wrapper.
 */
data class NGPPlayerPrivacy_UpdatePrivacySettingInput(
  val setting: String,
  val scope: NoCache
) {
  /** The accessor form that SettingInputAdapter reads. */
  fun setting(): String = setting

  fun scope(): NoCache = scope
}
