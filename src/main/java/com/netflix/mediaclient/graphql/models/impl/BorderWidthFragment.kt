/*
 * Describes a border's width on each of four edges (top, bottom, start and end), and any edge may
 * be null when it is absent. Each edge wrapper pairs its own __typename with a
 * DesignBorderWidthFragment. The four nested types therefore share one shape but remain distinct
 * types.
 */
package com.netflix.mediaclient.graphql.models.impl

import com.netflix.mediaclient.graphql.models.types.FragmentData
import com.netflix.mediaclient.graphql.models.fragment.DesignBorderWidthFragment

data class BorderWidthFragment(
    val __typename: String,
    val top: Top?,
    val bottom: Bottom?,
    val start: Start?,
    val end: End?
) : FragmentData {
    data class Top(
        val __typename: String,
        val designBorderWidthFragment: DesignBorderWidthFragment
    )

    data class Bottom(
        val __typename: String,
        val designBorderWidthFragment: DesignBorderWidthFragment
    )

    data class Start(
        val __typename: String,
        val designBorderWidthFragment: DesignBorderWidthFragment
    )

    data class End(
        val __typename: String,
        val designBorderWidthFragment: DesignBorderWidthFragment
    )
}
