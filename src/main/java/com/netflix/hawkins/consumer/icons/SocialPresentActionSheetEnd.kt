/*
 * Singleton HawkinsIcon named "go-to-out" in the MediaPlayerControls category, mapping each of the
 * small, standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialPresentActionSheetEnd : HawkinsIcon {
    private val category = HawkinsIcon.Category.MediaPlayerControls

    override fun name() = "go-to-out"

    override fun small() = R.drawable.ic_hawkins_go_to_out_small
    override fun standard() = R.drawable.ic_hawkins_go_to_out_standard
    override fun large() = R.drawable.ic_hawkins_go_to_out_large
    override fun jumbo() = R.drawable.ic_hawkins_go_to_out_jumbo
}
