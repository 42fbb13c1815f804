/*
 * Builds three metadata entries for a GraphQL request: the active network transport, and free and
 * total internal storage as text. Network capabilities come from CompositeMetricsCollector and
 * storage sizes from StorageHelper. The list is wrapped in an Apollo Optional.
 */
package com.netflix.mediaclient.ui.menu.help

import android.content.Context
import android.net.NetworkCapabilities
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.CompositeMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.MetaDataEntry
import com.netflix.nfgsdk.internal.graphql.data.type.MetaDataKey
import java.util.Locale

/**
 * Collects device metadata: network type and free and total internal storage.
 */
object MetaDataHelper {

    fun create(context: Context): Optional<List<MetaDataEntry>> {
        val networkCapabilities = CompositeMetricsCollector.getNetworkCapabilities(context)

        val freeSpaceGB = StorageHelper.getFreeInternalStorageInGB()
        val totalSpaceGB = StorageHelper.getTotalInternalStorageInGB()
        // Locale.US forces a dot as the decimal separator, so 12.3456 becomes "12.35" whatever the
        // device locale is.
        val formattedFreeSpace = String.format(Locale.US, "%.2f", freeSpaceGB)
        val formattedTotalSpace = String.format(Locale.US, "%.2f", totalSpaceGB)

        val networkType = when {
            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports is
            // labelled WIFI, and null capabilities give UNKNOWN.
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WIFI"
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "CELLULAR"
            else -> "UNKNOWN"
        }

        val metaDataList = listOf(
            MetaDataEntry(
                MetaDataKey.NETWORK_TYPE,
                networkType
            ),
            MetaDataEntry(
                MetaDataKey.FREE_SPACE,
                "$formattedFreeSpace GB"
            ),
            MetaDataEntry(
                MetaDataKey.TOTAL_SPACE,
                "$formattedTotalSpace GB"
            )
        )

        // listOf never yields null, so the Optional is always present.
        return Optional.presentIfNotNull(metaDataList)
    }
}
