/*
 * Fetches the account upgrade config from the menu repository and posts it to the view model on
 * the main dispatcher, but only on success.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

class FetchAccountUpgradeConfig(private val viewModel: MenuSettingsViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.menuRepository.fetchAccountUpgradeConfig()
        withContext(viewModel.mainDispatcher) {
            // A failed status or a null config posts nothing, so the previously posted value stays
            // as it is.
            if(result.status.isSuccess()) {
                val config = result.config
                if (config != null) {
                    viewModel.accountUpgradeConfigMutable.postValue(config)
                }
            }
        }
    }
}
