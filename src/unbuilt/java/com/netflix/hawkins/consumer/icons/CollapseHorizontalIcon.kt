package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object CollapseHorizontalIcon : HawkinsIcon {
    /**
     * Private, so it is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Operations

    override val iconName: String = "collapse-horizontal"

    override val smallIcon: Int = R.drawable.ic_hawkins_collapse_horizontal_small

    override val standardIcon: Int = R.drawable.ic_hawkins_collapse_horizontal_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_collapse_horizontal_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_collapse_horizontal_jumbo
}
