/*
 * Provides the triangle-down-fill icon: name() gives the hyphenated name, and small through jumbo
 * return separate drawable ids from the generated R class.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * A separate object from TriangleDownIcon, with its own name and drawables.
 */
internal object TriangleDownFillIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "triangle-down-fill"
    private val category = HawkinsIcon.Category.Navigation

    /**
     * The ids use the triangle_down_fill base plus a size suffix.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_triangle_down_fill_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_triangle_down_fill_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_triangle_down_fill_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_triangle_down_fill_jumbo
}
