/*
 * Singleton HawkinsIcon for "lock-fill" in the Toggle category, whose four size methods each
 * return the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object LockFillIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Toggle

    override fun name(): String = "lock-fill"

    override fun small(): Int = R.drawable.ic_hawkins_lock_fill_small

    override fun standard(): Int = R.drawable.ic_hawkins_lock_fill_standard

    override fun large(): Int = R.drawable.ic_hawkins_lock_fill_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_lock_fill_jumbo
}
