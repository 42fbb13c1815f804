/*
 * Singleton HawkinsIcon named "surround-sound-5-1" in the MediaPlayerControls category, mapping
 * each of the small, standard, large and jumbo sizes to its own drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object SocialRelationshipKtWhenMappings : HawkinsIcon {
    private val category = HawkinsIcon.Category.MediaPlayerControls

    override fun name() = "surround-sound-5-1"

    override fun small() = R.drawable.ic_hawkins_surround_sound_5_1_small
    override fun standard() = R.drawable.ic_hawkins_surround_sound_5_1_standard
    override fun large() = R.drawable.ic_hawkins_surround_sound_5_1_large
    override fun jumbo() = R.drawable.ic_hawkins_surround_sound_5_1_jumbo
}
