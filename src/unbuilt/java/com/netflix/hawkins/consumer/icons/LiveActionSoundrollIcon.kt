package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object LiveActionSoundrollIcon : HawkinsIcon {
    /**
     * Private, so the category is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Film

    override val iconName: String = "live-action-soundroll"

    override val smallIcon: Int = R.drawable.ic_hawkins_live_action_soundroll_small

    override val standardIcon: Int = R.drawable.ic_hawkins_live_action_soundroll_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_live_action_soundroll_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_live_action_soundroll_jumbo
}
