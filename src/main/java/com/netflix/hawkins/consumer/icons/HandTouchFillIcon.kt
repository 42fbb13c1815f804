/*
 * Filled hand touch icon as a HawkinsIcon singleton keyed "hand-touch-fill"; each of the four size
 * methods returns its own fixed R.drawable id.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Hand touch fill icon
 */
object HandTouchFillIcon : HawkinsIcon {
    override fun name(): String = "hand-touch-fill"

    /**
     * Runs once, when HandTouchFillIcon is first accessed, for example through
     * handTouchFillIcon().
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Navigation
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_hand_touch_fill_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_hand_touch_fill_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_hand_touch_fill_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_hand_touch_fill_jumbo
}
