/*
 * Holds a parsed alert dialog action: its __typename and an optional label wrapping a
 * LocalizedStringFragment with its own __typename.
 */
package com.netflix.mediaclient.apollo.model.fragment

import com.netflix.mediaclient.apollo.model.type.AlertDialogAction
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

data class AlertDialogActionFragment(
  val __typename: String,
  val label: Label?
) : AlertDialogAction {

  data class Label(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )
}
