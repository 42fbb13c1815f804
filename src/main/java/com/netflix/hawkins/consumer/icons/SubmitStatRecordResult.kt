/*
 * Supplies the "previous-frame" icon as a singleton HawkinsIcon; name() returns its string key,
 * and small(), standard(), large() and jumbo() each return one drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "previous-frame" icon in small, standard, large and jumbo sizes.
 */
internal object SubmitStatRecordResult : HawkinsIcon {

    private val iconName = "previous-frame"
    private val smallIcon = R.drawable.ic_hawkins_previous_frame_small
    private val standardIcon = R.drawable.ic_hawkins_previous_frame_standard
    private val largeIcon = R.drawable.ic_hawkins_previous_frame_large
    private val jumboIcon = R.drawable.ic_hawkins_previous_frame_jumbo

    private val metric = HawkinsIcon.Category.MediaPlayerControls

    /**
     * The getters only return stored fields and take no arguments, so there is no call order to
     * respect.
     */
    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}
