/*
 * Supplies the "force-narrative" icon as a singleton HawkinsIcon, exposing its string key and a
 * separate drawable resource id for each of four display sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "force-narrative" icon in small, standard, large and jumbo sizes.
 */
internal object SummarizeCloudSaveDB : HawkinsIcon {

    private val iconName = "force-narrative"
    /**
     * Each size has its own drawable, so replacing one size's artwork means changing only that one
     * field.
     */
    private val smallIcon = R.drawable.ic_hawkins_force_narrative_small
    private val standardIcon = R.drawable.ic_hawkins_force_narrative_standard
    private val largeIcon = R.drawable.ic_hawkins_force_narrative_large
    private val jumboIcon = R.drawable.ic_hawkins_force_narrative_jumbo

    private val metric = HawkinsIcon.Category.MediaPlayerControls

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
