/*
 * Singleton HawkinsIcon named "tablet" in the Technology category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialTypeConverters : HawkinsIcon {
    private val category = HawkinsIcon.Category.Technology

    override fun name() = "tablet"

    override fun small() = R.drawable.ic_hawkins_tablet_small
    override fun standard() = R.drawable.ic_hawkins_tablet_standard
    override fun large() = R.drawable.ic_hawkins_tablet_large
    override fun jumbo() = R.drawable.ic_hawkins_tablet_jumbo
}
