package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "footage-clip-upload": name, then small, standard, large and jumbo drawables. **/
internal object PreferredLanguageSetCached : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.putMetric.Film
    }

    override fun diff(): String = "footage-clip-upload"
    /**
     * painter picks getMetric for Small, putMetric for Standard, set for Large and
     * CompositeMetrics for Jumbo, so ids must stay in order.
     */
    override fun getMetric(): Int = R.drawable.ic_hawkins_footage_clip_upload_small
    override fun putMetric(): Int = R.drawable.ic_hawkins_footage_clip_upload_standard
    override fun set(): Int = R.drawable.ic_hawkins_footage_clip_upload_large
    override fun CompositeMetrics(): Int = R.drawable.ic_hawkins_footage_clip_upload_jumbo
}
