/*
 * Binds the hexagon-star-line icon to four size-specific drawables and exposes its name and ids
 * through the HawkinsIcon getters, with no mutable state.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * The private vals below are initialized when the object is first touched.
 */
internal object HexagonStarLineIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "hexagon-star-line"
    private val category = HawkinsIcon.Category.Status

    /**
     * There is one id per size, and swapping two of them would show the wrong scale.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_hexagon_star_line_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_hexagon_star_line_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_hexagon_star_line_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_hexagon_star_line_jumbo
}
