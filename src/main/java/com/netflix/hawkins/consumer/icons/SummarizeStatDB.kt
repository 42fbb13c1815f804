/*
 * Supplies the "google" icon as a singleton HawkinsIcon; each getter returns a value set once when
 * the object is initialized.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "google" icon in small, standard, large and jumbo sizes.
 */
internal object SummarizeStatDB : HawkinsIcon {

    private val iconName = "google"
    /**
     * The four ids point to separate drawables that share the "google" key, one for each size.
     */
    private val smallIcon = R.drawable.ic_hawkins_google_small
    private val standardIcon = R.drawable.ic_hawkins_google_standard
    private val largeIcon = R.drawable.ic_hawkins_google_large
    private val jumboIcon = R.drawable.ic_hawkins_google_jumbo

    private val metric = HawkinsIcon.Category.Social

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
