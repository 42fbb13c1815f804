/*
 * Holds the data of one recaptcha execution: the site key and timeout used, plus the result text,
 * error text and response time, each wrapped in a shared field fragment. Every property is
 * non-null, so an instance needs all four parts.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.data.graphql.type.RecaptchaExecuteSupertype
import com.netflix.mediaclient.graphql.models.fragment.IntegerFieldFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment

public data class RecaptchaExecute(
  val __typename: String,
  val config: Config,
  val reCaptchaResult: ReCaptchaResult,
  val reCaptchaError: ReCaptchaError,
  val reCaptchaResponseTime: ReCaptchaResponseTime
) : RecaptchaExecuteSupertype {
   public data class Config(
    val __typename: String,
    val siteKey: String,
    val timeoutMs: Int
  )

   /**
    * Result and error have the same shape, so only the property holding them tells them apart.
    */
   public data class ReCaptchaResult(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment
  )

   public data class ReCaptchaError(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment
  )

  public data class ReCaptchaResponseTime(
    val __typename: String,
    val integerFieldFragment: IntegerFieldFragment
  )
}
