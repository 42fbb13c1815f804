/*
 * Singleton HawkinsIcon for "signal-wifi-off" in the Technology category, mapping small, standard,
 * large and jumbo to their matching R.drawable resource ids.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object SignalWifiOffIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

    override fun name(): String = "signal-wifi-off"

    override fun small(): Int = R.drawable.ic_hawkins_signal_wifi_off_small

    override fun standard(): Int = R.drawable.ic_hawkins_signal_wifi_off_standard

    override fun large(): Int = R.drawable.ic_hawkins_signal_wifi_off_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_signal_wifi_off_jumbo
}
