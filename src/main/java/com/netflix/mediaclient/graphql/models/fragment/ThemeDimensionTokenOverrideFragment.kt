package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FragmentModel

/**
 * A theme dimension token override
 */
data class ThemeDimensionTokenOverrideFragment(
  val __typename: String,
  val designToken: String,
  val `value`: Int,
) : FragmentModel
