package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes share one drawable name stem.
 */
internal object ListIcon : HawkinsIcon {
    /**
     * Private, so it is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Formatting

    override val iconName: String = "list"

    override val smallIcon: Int = R.drawable.ic_hawkins_list_small

    override val standardIcon: Int = R.drawable.ic_hawkins_list_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_list_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_list_jumbo
}
