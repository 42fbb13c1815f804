/*
 * Singleton HawkinsIcon for "live-action-soundroll" in the Film category, whose small, standard,
 * large and jumbo methods each return the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object LiveActionSoundrollIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Film

    override fun name(): String = "live-action-soundroll"

    override fun small(): Int = R.drawable.ic_hawkins_live_action_soundroll_small

    override fun standard(): Int = R.drawable.ic_hawkins_live_action_soundroll_standard

    override fun large(): Int = R.drawable.ic_hawkins_live_action_soundroll_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_live_action_soundroll_jumbo
}
