/*
 * Singleton HawkinsIcon for the filled fork and knife, keyed "fork-knife-fill"; every size method
 * returns a fixed R.drawable id, so repeated calls give the same value.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Fork knife icon
 */
object ForkKnifeFillIcon : HawkinsIcon {
    override fun name(): String = "fork-knife-fill"

    /**
     * Runs a single time, on the first access to ForkKnifeFillIcon.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Object
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_fork_knife_fill_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_fork_knife_fill_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_fork_knife_fill_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_fork_knife_fill_jumbo
}
