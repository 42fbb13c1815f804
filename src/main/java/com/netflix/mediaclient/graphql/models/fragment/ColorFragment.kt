/*
 * Immutable value pairing a typename with a token string, typed as ColorModel.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.ColorModel

public data class ColorFragment(
  public val __typename: String,
  public val token: String
) : ColorModel
