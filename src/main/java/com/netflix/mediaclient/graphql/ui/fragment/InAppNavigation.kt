/*
 * Describes a navigation target inside the app, carrying the location to open and an optional flag
 * that, when present, asks for the native navigation stack to be cleared.
 */
package com.netflix.mediaclient.graphql.ui.fragment

import com.netflix.mediaclient.graphql.ui.type.ResourceLocationType
import com.netflix.mediaclient.graphql.models.fragment.AppLocation

data class InAppNavigation(
  val __typename: String,
  val location: Location,
  /**
   * Clears the native navigation stack.
   */
  val clearNativeNavigationStack: Boolean?
) : ResourceLocationType {
  data class Location(
    val __typename: String,
    val appLocation: AppLocation
  )
}
