package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object SkipCreditsIcon : HawkinsIcon {
    /**
     * Private, so it is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls

    override val iconName: String = "skip-credits"

    override val smallIcon: Int = R.drawable.ic_hawkins_skip_credits_small

    override val standardIcon: Int = R.drawable.ic_hawkins_skip_credits_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_skip_credits_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_skip_credits_jumbo
}
