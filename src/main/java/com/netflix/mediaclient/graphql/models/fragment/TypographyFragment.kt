/*
 * Holds a typography fragment as a typename and a token string.
 */
package com.netflix.mediaclient.graphql.models.fragment

data class TypographyFragment(
  val __typename: String,
  val token: String
) : com.netflix.mediaclient.graphql.models.type.TypographyFragmentData
