package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "footage-clip-upload": name, then small, standard, large and jumbo drawables. **/
internal object FootageClipUploadIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Film
    }

    override fun name(): String = "footage-clip-upload"
    /**
     * painter picks getMetric for Small, putMetric for Standard, set for Large and
     * CompositeMetrics for Jumbo, so ids must stay in order.
     */
    override fun small(): Int = R.drawable.ic_hawkins_footage_clip_upload_small
    override fun standard(): Int = R.drawable.ic_hawkins_footage_clip_upload_standard
    override fun large(): Int = R.drawable.ic_hawkins_footage_clip_upload_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_footage_clip_upload_jumbo
}
