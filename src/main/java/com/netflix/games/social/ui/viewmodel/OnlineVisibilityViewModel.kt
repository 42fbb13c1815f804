/*
 * Holds and changes the online visibility setting shown on one screen. loadData reads the current
 * setting from SocialRepo on the IO dispatcher into a state flow exposed as visibility. A
 * SettingSelected UI event calls setVisibility, which writes the new setting through the repo and
 * copies it into that flow only on success. Logging events go to the SocialLogger, and UI events
 * this class does not recognise are passed to the base view model's handler.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.logging.toLogValue
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodel.event.VisibilityClEvent
import com.netflix.games.social.ui.viewmodel.event.VisibilityUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class OnlineVisibilityViewModel(
        private val repo: SocialRepo,
        view: AppView,
        private val logger: SocialLogger = DefaultSocialLogger(),
) : BaseSocialViewModel(view) {

    companion object

    /**
     * Stays null until a fetch or a successful write supplies a setting, so observers must handle
     * the empty case.
     */
    private val state = MutableStateFlow<OnlineVisibilitySetting?>(null)

    /**
     * Only VisibilityClEvent interactions are logged; every other ClEvent is dropped silently.
     */
    private val clHandler = object : ClEventHandler {
        override fun onClEvent(event: ClEvent) {
            when (event) {
                is VisibilityClEvent -> {
                    when (event) {
                        is VisibilityClEvent.Interaction -> logger.logAction(event.action, toLogValue(event.value))
                    }
                }
            }
        }
    }
    private val uiHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            when (event) {
                is VisibilityUiEvent -> {
                    when (event) {
                        is VisibilityUiEvent.SettingSelected -> setVisibility(event.setting)
                    }
                }
                // Events this screen does not handle go to the base view model's handler
                else -> super@OnlineVisibilityViewModel.uiEventHandler().onUiEvent(event)
            }
        }
    }

    val visibility get() = state.asStateFlow()
    val clEventHandler: ClEventHandler get() = clHandler
    final override fun uiEventHandler(): UiEventHandler = uiHandler

    /**
     * Returns true when the fetch reports no error, even if it carried no data; in that case the
     * state keeps its previous value.
     */
    final override suspend fun loadData() = withContext(Dispatchers.IO) {
        repo.fetchVisibility().also { result ->
            result.data?.let { resultData ->
                state.value = resultData
            }
        }.error == null
    }

    private fun setVisibility(setting: OnlineVisibilitySetting) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.setVisibility(setting).also { result ->
                    if (result.data != null) {
                        // Stores the requested setting rather than the response data, which is
                        // only checked for null.
                        state.update { setting }
                    } else {
                        showError(ShowError(true))
                    }
                }
            } finally {
                // Runs in finally so the loading indicator is cleared even if the repo call
                // throws.
                setLoading(false)
            }
        }
    }
}
