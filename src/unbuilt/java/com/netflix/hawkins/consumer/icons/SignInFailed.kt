package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * GitHub icon
 */
object SignInFailed : HawkinsIcon {
    /**
     * Key "github"; githubIcon() returns this object, distinct from "git".
     */
    override val name: String = "github"

    /**
     * Shares the Social category with ShowParentalGateError.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Social
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_github_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_github_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_github_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_github_jumbo
}
