/*
 * Exposes the triangle-down icon through HawkinsIcon, returning its name and one fixed drawable id
 * for each of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Distinct from TriangleDownFillIcon, with a different name and different resource files.
 */
internal object TriangleDownIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "triangle-down"
    private val category = HawkinsIcon.Category.Navigation

    /**
     * Each val is read by the getter of the same size.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_triangle_down_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_triangle_down_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_triangle_down_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_triangle_down_jumbo
}
