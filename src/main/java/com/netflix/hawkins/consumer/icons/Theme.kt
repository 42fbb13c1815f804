/*
 * Supplies the "user" icon as a singleton HawkinsIcon, returning its string key and a drawable
 * resource id for each of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "user" icon in small, standard, large and jumbo sizes.
 */
internal object Theme : HawkinsIcon {

    private val iconName = "user"
    private val smallIcon = R.drawable.ic_hawkins_user_small
    private val standardIcon = R.drawable.ic_hawkins_user_standard
    private val largeIcon = R.drawable.ic_hawkins_user_large
    private val jumboIcon = R.drawable.ic_hawkins_user_jumbo

    private val metric = HawkinsIcon.Category.User

    override fun name(): String = iconName
    /**
     * Every call returns the same standard-size id from R.drawable.
     */
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
