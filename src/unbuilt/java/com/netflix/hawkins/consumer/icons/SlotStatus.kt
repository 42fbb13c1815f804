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
    override val name: String = "home-next"

    /**
     * Shares the Navigation category with SessionCanceled.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Navigation
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_home_next_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_home_next_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_home_next_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_home_next_jumbo
}
