/*
 * Singleton HawkinsIcon named "home" in the Navigation category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresentActionSheetTypes : HawkinsIcon {
    private val category = HawkinsIcon.Category.Navigation

    override fun name() = "home"

    override fun small() = R.drawable.ic_hawkins_home_small
    override fun standard() = R.drawable.ic_hawkins_home_standard
    override fun large() = R.drawable.ic_hawkins_home_large
    override fun jumbo() = R.drawable.ic_hawkins_home_jumbo
}
