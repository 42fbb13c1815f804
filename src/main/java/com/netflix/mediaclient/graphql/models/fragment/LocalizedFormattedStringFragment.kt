/*
 * Holds a localized formatted string's typename and an optional text value.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FormattedStringModel

data class LocalizedFormattedStringFragment(
  val __typename: String,
  val value: String?,
) : FormattedStringModel
