/*
 * Holds the alert data a response yields: an optional title, message, error code and two actions,
 * each text part pairing its __typename with shared LocalizedStringFields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.Alert

data class AlertFields(
  val title: Title?,
  val message: Message?,
  val errorCode: String?,
  val dismissAction: DismissAction?,
  val secondaryAction: SecondaryAction?
) : Alert.Data {
  data class Title(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields
  )

  data class Message(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields
  )

  data class Label(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields
  )

  data class DismissAction(
    val label: Label?
  )

  /**
   * Label1 has the same shape as Label, but it is a separate class so that SecondaryAction labels
   * and DismissAction labels keep distinct types.
   */
  data class Label1(
    val __typename: String,
    val localizedStringFields: LocalizedStringFields
  )

  data class SecondaryAction(
    val label: Label1?
  )
}
