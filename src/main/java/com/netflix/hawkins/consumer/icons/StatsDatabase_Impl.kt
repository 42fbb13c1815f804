/*
 * Supplies the "profile-arrow" icon as a singleton HawkinsIcon; name() gives its string key and
 * each size method returns one drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "profile-arrow" icon in small, standard, large and jumbo sizes.
 */
internal object StatsDatabase_Impl : HawkinsIcon {

    /**
     * name() returns this string, which differs from the object's own type name.
     */
    private val iconName = "profile-arrow"
    private val smallIcon = R.drawable.ic_hawkins_profile_arrow_small
    private val standardIcon = R.drawable.ic_hawkins_profile_arrow_standard
    private val largeIcon = R.drawable.ic_hawkins_profile_arrow_large
    private val jumboIcon = R.drawable.ic_hawkins_profile_arrow_jumbo

    private val metric = HawkinsIcon.Category.User

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
