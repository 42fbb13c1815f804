package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object SignalWifiOffIcon : HawkinsIcon {
    /**
     * Private, so it is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

    override val iconName: String = "signal-wifi-off"

    override val smallIcon: Int = R.drawable.ic_hawkins_signal_wifi_off_small

    override val standardIcon: Int = R.drawable.ic_hawkins_signal_wifi_off_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_signal_wifi_off_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_signal_wifi_off_jumbo
}
