/*
 * Carries a back-navigation model with a type name and an optional navigation marker.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Fragment

data class NavigateBack(
        val __typename: String,
        val navigationMarker: String?
) : Fragment
