/*
 * GitHub icon as a HawkinsIcon singleton keyed "github"; small(), standard(), large() and jumbo()
 * each return the drawable id whose name ends in that size.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * GitHub icon
 */
object GithubIcon : HawkinsIcon {
    override fun name(): String = "github"

    /**
     * Executes once, when GithubIcon is first referenced.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Social
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_github_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_github_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_github_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_github_jumbo
}
