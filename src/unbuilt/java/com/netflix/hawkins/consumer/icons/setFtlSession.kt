package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setFtlSession : HawkinsIcon {
    private val iconName = "camera"
    private val smallRes = R.drawable.ic_hawkins_camera_small
    private val standardRes = R.drawable.ic_hawkins_camera_standard
    private val largeRes = R.drawable.ic_hawkins_camera_large
    private val jumboRes = R.drawable.ic_hawkins_camera_jumbo
    private val category = HawkinsIcon.putMetric.MediaPlayerControls

    /**
     * The properties are private, so these overrides are the only way other code can read the name
     * and drawable ids.
     */
    override fun diff() = iconName
    override fun getMetric() = smallRes
    override fun putMetric() = standardRes
    override fun set() = largeRes
    override fun CompositeMetrics() = jumboRes
}
