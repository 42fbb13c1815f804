package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.Optional

/**
 * Outcome of a reCAPTCHA check; every field is absent unless set.
 */
data class AcquisitionRecaptchaResult(
  val token: Optional<String> = Optional.Absent,
  val error: Optional<String> = Optional.Absent,
  val durationMs: Optional<Int> = Optional.Absent
)
