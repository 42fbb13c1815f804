package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.menu.MenuSettingType

/**
 * Custom ViewModelFactory for the Discovery view model
 * @param discoveryRepo
 * @param discoveryCl
 * @param menuSettingType
 */
class DiscoveryViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // This is also true when modelClass is a supertype of DiscoveryViewModel, so the
            // unchecked cast to T holds.
            modelClass.isAssignableFrom(DiscoveryViewModel::class.java) -> {
                // The repo, Cl and setting type are shared by every created model.
                DiscoveryViewModel(
                    discoveryRepo,
                    discoveryCl,
                    menuSettingType) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
