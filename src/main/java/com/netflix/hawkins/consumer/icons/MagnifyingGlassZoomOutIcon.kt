/*
 * Singleton HawkinsIcon for "magnifying-glass-zoom-out" in the Operations category, whose small,
 * standard, large and jumbo methods each return the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object MagnifyingGlassZoomOutIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Operations

    override fun name(): String = "magnifying-glass-zoom-out"

    override fun small(): Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_small

    override fun standard(): Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_standard

    override fun large(): Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_magnifying_glass_zoom_out_jumbo
}
