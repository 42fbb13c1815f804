/*
 * Singleton HawkinsIcon for glasses with key "glasses"; every size method is a constant lookup
 * into R.drawable, one resource per size from small to jumbo.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Glasses icon
 */
object GlassesIcon : HawkinsIcon {
    override fun name(): String = "glasses"

    /**
     * Runs once, on the object's first access.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Operations
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_glasses_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_glasses_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_glasses_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_glasses_jumbo
}
