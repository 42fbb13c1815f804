package com.netflix.mediaclient.graphql.models.fragment

/**
 * A CLCSDesignSpaceSize: the design token of a spacing, as the other design sizes
 * ([DesignBorderWidthFragment], [TokenValue]) carry theirs.
 */
data class DesignSpaceSizeFragment(
    val __typename: String,
    val token: String
)
