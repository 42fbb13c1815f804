/*
 * Filled profiles icon as a HawkinsIcon singleton keyed "profiles-fill"; the four size methods
 * each return a constant R.drawable id, small through jumbo.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Profiles fill icon
 */
object ProfilesFillIcon : HawkinsIcon {
    override fun name(): String = "profiles-fill"

    /**
     * Runs a single time, when the object is first accessed.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.User
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_profiles_fill_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_profiles_fill_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_profiles_fill_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_profiles_fill_jumbo
}
