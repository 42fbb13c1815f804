/*
 * Singleton HawkinsIcon for "collapse-horizontal" in the Operations category, whose small,
 * standard, large and jumbo methods each return the matching R.drawable resource id for that size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object CollapseHorizontalIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Operations

    override fun name(): String = "collapse-horizontal"

    override fun small(): Int = R.drawable.ic_hawkins_collapse_horizontal_small

    override fun standard(): Int = R.drawable.ic_hawkins_collapse_horizontal_standard

    override fun large(): Int = R.drawable.ic_hawkins_collapse_horizontal_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_collapse_horizontal_jumbo
}
