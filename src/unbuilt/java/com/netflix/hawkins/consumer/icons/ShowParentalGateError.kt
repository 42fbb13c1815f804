package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Git icon
 */
object ShowParentalGateError : HawkinsIcon {
    /**
     * Key "git" is distinct from the "github" key in SignInFailed.
     */
    override val name: String = "git"

    /**
     * Shares the Social category with SignInFailed.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Social
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_git_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_git_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_git_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_git_jumbo
}
