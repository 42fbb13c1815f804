package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object MagnifyingGlassZoomOutIcon : HawkinsIcon {
    /**
     * Private, so the category is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Operations

    override val iconName: String = "magnifying-glass-zoom-out"

    override val smallIcon: Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_small

    override val standardIcon: Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_jumbo
}
