package com.netflix.mediaclient.graphql.models.fragment

/**
 * A CLCSDesignPaddingSize: the design token of a padding, as the other design sizes
 * ([DesignSpaceSizeFragment], [DesignBorderWidthFragment]) carry theirs.
 */
data class PaddingSizeFragment(
    val __typename: String,
    val token: String
)
