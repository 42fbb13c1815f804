/*
 * Holds one alert as immutable values implementing Alert; the nested classes each pair a
 * __typename with a nested fragment or key, and data-class equality, hashing and copy cover every
 * field, __typename included.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Alert
import com.netflix.mediaclient.graphql.schema.type.AlertEmphasis
import com.netflix.mediaclient.graphql.schema.type.AlertType

/**
 * Only content must be present; every other property may be null.
 */
data class AlertFragment(
  override val __typename: String,
  override val accessibilityDescription: AccessibilityDescription?,
  override val alertType: AlertType?,
  override val content: Content,
  override val header: Header?,
  override val alertEmphasis: AlertEmphasis?
) : Alert {
  data class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  data class Header(
    val __typename: String,
    val localizedFormattedStringFragment: LocalizedFormattedStringFragment
  )

  data class Content(
    val __typename: String,
    val key: String
  )
}
