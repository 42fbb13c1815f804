package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialRemoveFriendStart : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    /**
     * "google-group" maps to ic_hawkins_google_group_* for small, standard, large and jumbo.
     */
    override val iconName = "google-group"

    override val smallIcon = R.drawable.ic_hawkins_google_group_small
    override val standardIcon = R.drawable.ic_hawkins_google_group_standard
    override val largeIcon = R.drawable.ic_hawkins_google_group_large
    override val jumboIcon = R.drawable.ic_hawkins_google_group_jumbo
}
