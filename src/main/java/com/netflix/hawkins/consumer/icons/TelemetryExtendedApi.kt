/*
 * Supplies the "next-episode-fill" icon as a singleton HawkinsIcon, mapping its string key and
 * small, standard, large and jumbo sizes to drawable resource ids.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "next-episode-fill" icon in small, standard, large and jumbo sizes.
 */
internal object TelemetryExtendedApi : HawkinsIcon {

    private val iconName = "next-episode-fill"
    private val smallIcon = R.drawable.ic_hawkins_next_episode_fill_small
    private val standardIcon = R.drawable.ic_hawkins_next_episode_fill_standard
    private val largeIcon = R.drawable.ic_hawkins_next_episode_fill_large
    private val jumboIcon = R.drawable.ic_hawkins_next_episode_fill_jumbo

    private val metric = HawkinsIcon.Category.MediaPlayerControls

    /**
     * The string returned here is the key callers see, and it is independent of the object's type
     * name.
     */
    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
