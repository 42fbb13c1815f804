/*
 * Singleton HawkinsIcon for "play-rectangle-vertical" in the Film category, whose small, standard,
 * large and jumbo methods each return the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object PlayRectangleVerticalIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Film

    override fun name(): String = "play-rectangle-vertical"

    override fun small(): Int = R.drawable.ic_hawkins_play_rectangle_vertical_small

    override fun standard(): Int = R.drawable.ic_hawkins_play_rectangle_vertical_standard

    override fun large(): Int = R.drawable.ic_hawkins_play_rectangle_vertical_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_play_rectangle_vertical_jumbo
}
