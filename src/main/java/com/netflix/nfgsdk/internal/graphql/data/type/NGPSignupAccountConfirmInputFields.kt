/*
 * Carries an optional list of consent acceptances; leaving it Absent omits the field, while
 * equality and the hash come straight from that Optional and the list inside it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NGPSignupAccountConfirmInputFields(
  val consents: Optional<List<AcquisitionConsentAcceptance>?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSignupAccountConfirmInputFields) return false

    if (consents != other.consents) return false

    return true
  }

  override fun hashCode(): Int = consents.hashCode()

  override fun toString(): String = "NGPSignupAccountConfirmInputFields(consents=${consents})"
}
