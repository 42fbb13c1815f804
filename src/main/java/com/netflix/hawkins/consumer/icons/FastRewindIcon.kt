/*
 * Singleton HawkinsIcon for "fast-rewind" in the MediaPlayerControls category, mapping each of its
 * four size methods to the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object FastRewindIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls

    override fun name(): String = "fast-rewind"

    override fun small(): Int = R.drawable.ic_hawkins_fast_rewind_small

    override fun standard(): Int = R.drawable.ic_hawkins_fast_rewind_standard

    override fun large(): Int = R.drawable.ic_hawkins_fast_rewind_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_fast_rewind_jumbo
}
