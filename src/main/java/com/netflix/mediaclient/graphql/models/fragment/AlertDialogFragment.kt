/*
 * Holds a parsed alert dialog: optional title and message text, optional dismiss and secondary
 * actions, and an optional error code, with only __typename required.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Model
import com.netflix.mediaclient.apollo.model.fragment.AlertDialogActionFragment

data class AlertDialogFragment(
        val __typename: String,
        val title: Title?,
        val message: Message?,
        val dismissAction: DismissAction?,
        val secondaryAction: SecondaryAction?,
        val errorCode: String?
) : Model {
  /**
   * Title and Message share one shape, a __typename beside a non-null localized string fragment.
   */
  data class Title(
          val __typename: String,
          val localizedStringFragment: LocalizedStringFragment
  )

  data class Message(
          val __typename: String,
          val localizedStringFragment: LocalizedStringFragment
  )

  /**
   * Both action wrappers carry the same action fragment type, so a dialog can hold two actions.
   */
  data class DismissAction(
          val __typename: String,
          val alertDialogActionFragment: AlertDialogActionFragment
  )

  data class SecondaryAction(
          val __typename: String,
          val alertDialogActionFragment: AlertDialogActionFragment
  )
}
