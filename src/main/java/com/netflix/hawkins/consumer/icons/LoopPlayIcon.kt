/*
 * Maps the loop-play icon to small, standard, large and jumbo drawables; each HawkinsIcon getter
 * returns one stored id unchanged.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Internal, so only this module can name it directly.
 */
internal object LoopPlayIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "loop-play"
    private val category = HawkinsIcon.Category.MediaPlayerControls

    /**
     * The getters above follow the order of these fields, from small through jumbo.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_loop_play_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_loop_play_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_loop_play_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_loop_play_jumbo
}
