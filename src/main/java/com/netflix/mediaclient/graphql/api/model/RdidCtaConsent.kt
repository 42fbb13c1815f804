/*
 * Models a RecordRdidCtaConsentAction that carries an optional nested RdidCtaConsentState. Both
 * levels use value equality over every field. The outer equals and hashCode call the nested ones,
 * so two consents match only when their states match field by field.
 */
package com.netflix.mediaclient.graphql.api.model

import com.netflix.mediaclient.graphql.api.type.RecordRdidCtaConsentAction
import java.time.Instant

class RdidCtaConsent(
  val __typename: String,
  val rdidCtaConsentState: RdidCtaConsentState?
) : RecordRdidCtaConsentAction {
  class RdidCtaConsentState(
    val __typename: String,
    val consentId: String?,
    val displayedAt: Instant?,
    val isDenied: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RdidCtaConsentState) return false
      if (__typename != other.__typename) return false
      if (consentId != other.consentId) return false
      if (displayedAt != other.displayedAt) return false
      if (isDenied != other.isDenied) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Null fields hash as 0, so a state with only __typename set hashes to 29791 (31 cubed)
      // times the __typename hash, with Int overflow wrapping.
      result = 31 * result + (consentId?.hashCode() ?: 0)
      result = 31 * result + (displayedAt?.hashCode() ?: 0)
      result = 31 * result + (isDenied?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "RdidCtaConsentState(__typename=$__typename, consentId=$consentId, displayedAt=$displayedAt, isDenied=$isDenied)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RdidCtaConsent) return false
    if (__typename != other.__typename) return false
    // Comparing with != calls RdidCtaConsentState.equals, and two null states count as equal.
    if (rdidCtaConsentState != other.rdidCtaConsentState) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null state adds 0, so the hash then equals 31 times the __typename hash.
    result = 31 * result + (rdidCtaConsentState?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RecordRdidCtaConsent(__typename=$__typename, rdidCtaConsentState=$rdidCtaConsentState)"
  }
}
