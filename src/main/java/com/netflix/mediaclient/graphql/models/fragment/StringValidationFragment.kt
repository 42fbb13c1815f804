/*
 * Describes one string validation rule as StringValidationData: a check and a localized error
 * message. The check holds a length variant and a pattern variant, both nullable, so readers must
 * test which one is present.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.StringValidationData

data class StringValidationFragment(
  val __typename: String,
  val check: Check,
  val errorMessage: ErrorMessage
) : StringValidationData {
  data class Check(
    val __typename: String,
    val onCLCSStringValueCheckLength: OnCLCSStringValueCheckLength?,
    val onCLCSStringValueCheckPattern: OnCLCSStringValueCheckPattern?
  )

  data class OnCLCSStringValueCheckLength(
    val minLength: Int?,
    val maxLength: Int?
  )

  data class OnCLCSStringValueCheckPattern(
    val pattern: String
  )

  data class ErrorMessage(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )
}
