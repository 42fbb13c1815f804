package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object SocialRelationshipKtWhenMappings : HawkinsIcon {
    private val category = HawkinsIcon.Category.MediaPlayerControls

    /**
     * "5-1" becomes "5_1" in the drawable names, so keep both in step if renamed.
     */
    override val iconName = "surround-sound-5-1"

    override val smallIcon = R.drawable.ic_hawkins_surround_sound_5_1_small
    override val standardIcon = R.drawable.ic_hawkins_surround_sound_5_1_standard
    override val largeIcon = R.drawable.ic_hawkins_surround_sound_5_1_large
    override val jumboIcon = R.drawable.ic_hawkins_surround_sound_5_1_jumbo
}
