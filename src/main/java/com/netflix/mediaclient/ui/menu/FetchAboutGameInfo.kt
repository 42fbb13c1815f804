/*
 * Reads the value of getEsn from the menu repository and posts it, with the four given strings, as
 * a MenuAboutGame to the view model.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

class FetchAboutGameInfo(private val viewModel: MenuSettingsViewModel, private val info1: String, private val info2: String, private val info3: String, private val info4: String) {
    suspend operator fun invoke() {
        // The repository call runs in the caller's context; only the post switches to the main
        // dispatcher.
        val esn = viewModel.menuRepository.getEsn()
        withContext(viewModel.mainDispatcher) {
            viewModel.aboutGameMutable.postValue(MenuAboutGame(esn, info1, info2, info3, info4))
        }
    }

}
