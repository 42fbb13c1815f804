package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Profiles fill icon
 */
object ShareModalConfig : HawkinsIcon {
    /**
     * Key "profiles-fill" becomes profiles_fill in each drawable name, e.g.
     * ic_hawkins_profiles_fill_large.
     */
    override val name: String = "profiles-fill"

    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.User
    }

    /**
     * Every size returns a fixed resource id; none is computed.
     */
    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_profiles_fill_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_profiles_fill_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_profiles_fill_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_profiles_fill_jumbo
}
