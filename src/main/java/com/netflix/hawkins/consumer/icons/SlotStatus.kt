package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Home next icon
 */
object SlotStatus : HawkinsIcon {
    /**
     * Key "home-next" matches the ic_hawkins_home_next_<size> drawables.
     */
    override fun name(): String = "home-next"

    /**
     * Shares the Navigation category with HandTouchFillIcon.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Navigation
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_home_next_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_home_next_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_home_next_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_home_next_jumbo
}
