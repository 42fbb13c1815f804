/*
 * Singleton HawkinsIcon for "skip-credits" in the MediaPlayerControls category, mapping each of
 * its four size methods to the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object SkipCreditsIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls

    override fun name(): String = "skip-credits"

    override fun small(): Int = R.drawable.ic_hawkins_skip_credits_small

    override fun standard(): Int = R.drawable.ic_hawkins_skip_credits_standard

    override fun large(): Int = R.drawable.ic_hawkins_skip_credits_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_skip_credits_jumbo
}
