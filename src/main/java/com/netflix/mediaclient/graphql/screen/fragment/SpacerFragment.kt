/*
 * Holds the parsed selection for a spacer component: an optional SpacerSize value, and an optional
 * design size that, when present, wraps a DesignSpaceSizeFragment alongside its own __typename.
 */
package com.netflix.mediaclient.graphql.screen.fragment

import com.netflix.mediaclient.graphql.screen.type.SpacerComponent
import com.netflix.mediaclient.graphql.screen.type.SpacerSize
import com.netflix.mediaclient.graphql.models.fragment.DesignSpaceSizeFragment

data class SpacerFragment(
  val __typename: String,
  val size: SpacerSize?,
  val designSize: DesignSize?
) : SpacerComponent {
  data class DesignSize(
    val __typename: String,
    val designSpaceSizeFragment: DesignSpaceSizeFragment
  )
}
