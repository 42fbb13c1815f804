package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Git icon
 */
object ShowParentalGateError : HawkinsIcon {
    /**
     * Key "git" is distinct from the "github" key in GithubIcon.
     */
    override fun name(): String = "git"

    /**
     * Shares the Social category with GithubIcon.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Social
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_git_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_git_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_git_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_git_jumbo
}
