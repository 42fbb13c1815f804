package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object LockFillIcon : HawkinsIcon {
    /**
     * Private, so it is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Toggle

    override val iconName: String = "lock-fill"

    override val smallIcon: Int = R.drawable.ic_hawkins_lock_fill_small

    override val standardIcon: Int = R.drawable.ic_hawkins_lock_fill_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_lock_fill_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_lock_fill_jumbo
}
