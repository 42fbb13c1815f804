/*
 * Immutable result type for an error-handling fragment: a required type name and an optional
 * nested alert, whose own type name sits beside an AlertDialogFragment; it implements
 * ErrorHandlingData.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.netflix.mediaclient.graphql.clcs.model.ErrorHandlingData
import com.netflix.mediaclient.graphql.models.fragment.AlertDialogFragment

public data class ErrorHandling(
  public val __typename: String,
  public val onCLCSEffectErrorHandlingAlert: OnCLCSEffectErrorHandlingAlert?,
) : ErrorHandlingData {
  public data class OnCLCSEffectErrorHandlingAlert(
    public val alert: Alert?,
  )

  public data class Alert(
    public val __typename: String,
    public val alertDialogFragment: AlertDialogFragment,
  )
}
