/*
 * Gives discovery UI code the current user agent, which may be null, and the data source.
 */
package com.netflix.games.discovery.uiInfra.api

import com.netflix.games.discovery.data.DiscoveryDataSource
import com.netflix.mediaclient.service.user.UserAgent

interface DiscoveryUiAgent {
    fun getUserAgent(): UserAgent?

    fun getDataSource(): DiscoveryDataSource
}
