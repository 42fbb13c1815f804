/*
 * Singleton HawkinsIcon for a check mark: name() returns the fixed key "checkmark", and small(),
 * standard(), large() and jumbo() each return a compile-time R.drawable id for that size.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Check mark icon
 */
object CheckmarkIcon : HawkinsIcon {
    override fun name(): String = "checkmark"

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Status
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_checkmark_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_checkmark_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_checkmark_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_checkmark_jumbo
}
