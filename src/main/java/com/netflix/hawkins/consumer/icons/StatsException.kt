/*
 * Supplies the "previous-episode" icon as a singleton HawkinsIcon, pairing its string key with
 * four drawable resource ids, one for each size from small to jumbo.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "previous-episode" icon in small, standard, large and jumbo sizes.
 */
internal object StatsException : HawkinsIcon {

    private val iconName = "previous-episode"
    private val smallIcon = R.drawable.ic_hawkins_previous_episode_small
    private val standardIcon = R.drawable.ic_hawkins_previous_episode_standard
    private val largeIcon = R.drawable.ic_hawkins_previous_episode_large
    private val jumboIcon = R.drawable.ic_hawkins_previous_episode_jumbo

    private val metric = HawkinsIcon.Category.MediaPlayerControls

    /**
     * All five getters read fields that are set once on first use of the object, so their results
     * stay constant for the life of the process.
     */
    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
