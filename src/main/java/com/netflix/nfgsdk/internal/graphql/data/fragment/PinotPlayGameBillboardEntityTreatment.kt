/*
 * Models a play-game billboard treatment: an optional display string, optional logging data with a
 * nullable impression token, and an optional list of buttons, each wrapping a button fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.BillboardEntityTreatmentData

data class PinotPlayGameBillboardEntityTreatment(
  val displayString: String?,
  val loggingData: LoggingData?,
  val buttons: List<Button>?
) : BillboardEntityTreatmentData {
  data class Button(
    val __typename: String,
    val pinotButton: PinotButton
  )

  data class LoggingData(
    val impressionToken: String?
  )
}
