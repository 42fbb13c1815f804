/*
 * Creates GdpViewModel for ViewModelProvider, passing the repository, game id and metadata UUID
 * through and giving each created instance a fresh random sharedUUID.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo

import java.util.UUID

class GdpViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?,
) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Accepts GdpViewModel or any supertype of it, such as ViewModel; the cast to T is
        // unchecked.
        if (modelClass.isAssignableFrom(GdpViewModel::class.java)) {
            return GdpViewModel(
                discoveryRepo,
                gameId,
                sharedUUID = UUID.randomUUID().toString(),
                sharedMetadataUUID = sharedMetadataUUID,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
