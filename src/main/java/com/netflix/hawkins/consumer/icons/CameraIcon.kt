/*
 * Constant HawkinsIcon for "camera": name() gives that key, and small(), standard(), large() and
 * jumbo() each return the matching drawable resource ID, with no state beyond these fixed vals.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object CameraIcon : HawkinsIcon {
    private val iconName = "camera"
    private val smallRes = R.drawable.ic_hawkins_camera_small
    private val standardRes = R.drawable.ic_hawkins_camera_standard
    private val largeRes = R.drawable.ic_hawkins_camera_large
    private val jumboRes = R.drawable.ic_hawkins_camera_jumbo
    private val category = HawkinsIcon.Category.MediaPlayerControls

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}
