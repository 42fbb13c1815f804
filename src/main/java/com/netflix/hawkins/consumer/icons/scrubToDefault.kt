/*
 * Singleton HawkinsIcon named scrubToDefault that serves the "subtitles-x" key and its four sized
 * drawable IDs; the values are fixed at initialization and each accessor just returns one of them.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object scrubToDefault : HawkinsIcon {
    private val iconName = "subtitles-x"
    private val smallRes = R.drawable.ic_hawkins_subtitles_x_small
    private val standardRes = R.drawable.ic_hawkins_subtitles_x_standard
    private val largeRes = R.drawable.ic_hawkins_subtitles_x_large
    private val jumboRes = R.drawable.ic_hawkins_subtitles_x_jumbo
    private val category = HawkinsIcon.Category.MediaPlayerControls

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}
