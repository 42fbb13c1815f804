/*
 * Singleton HawkinsIcon named ServerElementSectionData that supplies the "lightning-next" icon;
 * name() returns that key, and each size method returns the R.drawable id whose name carries
 * lightning_next and the size.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Lightning icon
 */
object ServerElementSectionData : HawkinsIcon {
    override fun name(): String = "lightning-next"

    /**
     * Runs once, on first access.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Toggle
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_lightning_next_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_lightning_next_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_lightning_next_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_lightning_next_jumbo
}
