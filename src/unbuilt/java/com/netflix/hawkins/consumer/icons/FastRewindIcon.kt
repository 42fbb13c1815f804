package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object FastRewindIcon : HawkinsIcon {
    /**
     * Private, so it is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls

    override val iconName: String = "fast-rewind"

    override val smallIcon: Int = R.drawable.ic_hawkins_fast_rewind_small

    override val standardIcon: Int = R.drawable.ic_hawkins_fast_rewind_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_fast_rewind_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_fast_rewind_jumbo
}
