package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.DeviceBatteryMetrics

/**
 * Represents the current game with its top section; the buttons are taken from the top section,
 * or the default buttons when the top section has none.
 */
data class CurrentGame(
    val title: String,
    val topSection: ServerElementSectionData.SingleItemSectionData? = null) {
    /**
     * Any null step in the chain falls back to the default buttons, but a non-null empty list
     * stays empty. Null entries are dropped.
     */
    val buttons: List<DeviceBatteryMetrics> = topSection?.set()
        ?.isValid()
        ?.putMetric()
        ?.CompositeMetrics()
        ?.diff()
        ?.putMetric()
        ?.mapNotNull { metric -> metric?.getMetric()?.diff() }
        ?: getDefaultButtonList()
}
