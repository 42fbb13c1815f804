package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Both fields are required because they have neither Optional wrappers nor default values.
 */
data class AcquisitionConsentAcceptance(
  val consentKey: String,
  val accepted: Boolean,
) {
  // Prints the schema's input type name
  override fun toString(): String =
    "AcquisitionConsentAcceptance(consentKey=$consentKey, accepted=$accepted)"
}
