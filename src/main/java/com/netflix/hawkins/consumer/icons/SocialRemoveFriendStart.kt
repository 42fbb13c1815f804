/*
 * Singleton HawkinsIcon named "google-group" in the Social category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialRemoveFriendStart : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    override fun name() = "google-group"

    override fun small() = R.drawable.ic_hawkins_google_group_small
    override fun standard() = R.drawable.ic_hawkins_google_group_standard
    override fun large() = R.drawable.ic_hawkins_google_group_large
    override fun jumbo() = R.drawable.ic_hawkins_google_group_jumbo
}
