/*
 * Holds optional email, password and consent list, each defaulting to Optional.Absent; equals
 * compares all three in order and stops at the first mismatch.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NGPSignupRegistrationInputFields(
  val email: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val consents: Optional<List<AcquisitionConsentAcceptance>?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSignupRegistrationInputFields) return false

    if (email != other.email) return false
    if (password != other.password) return false
    if (consents != other.consents) return false

    return true
  }

  /**
   * Combines hashes as (31 * email + password) * 31 + consents, so swapping values between fields
   * usually changes the result.
   */
  override fun hashCode(): Int  {
    var result = email.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + consents.hashCode()
    return result
  }

  override fun toString(): String = "NGPSignupRegistrationInputFields(email=${email}, password=${password}, " +
      "consents=${consents})"
}
