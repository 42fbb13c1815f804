package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialRelationshipCompanion : HawkinsIcon {
    private val category = HawkinsIcon.Category.MediaPlayerControls

    /**
     * The dots-free form "2-1" becomes "2_1" in the drawable names,
     * ic_hawkins_surround_sound_2_1_*.
     */
    override val iconName = "surround-sound-2-1"

    override val smallIcon = R.drawable.ic_hawkins_surround_sound_2_1_small
    override val standardIcon = R.drawable.ic_hawkins_surround_sound_2_1_standard
    override val largeIcon = R.drawable.ic_hawkins_surround_sound_2_1_large
    override val jumboIcon = R.drawable.ic_hawkins_surround_sound_2_1_jumbo
}
