/*
 * Supplies the hexagon-x icon as a name and four drawable resource ids, each returned by the
 * matching size getter.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * The only instance of this icon; its values never change after initialization.
 */
internal object HexagonXIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "hexagon-x"
    private val category = HawkinsIcon.Category.Status

    /**
     * Annotated so that lint checks these ints are drawable ids.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_hexagon_x_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_hexagon_x_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_hexagon_x_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_hexagon_x_jumbo
}
