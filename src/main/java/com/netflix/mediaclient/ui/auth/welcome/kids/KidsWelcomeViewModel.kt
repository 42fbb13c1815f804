/*
 * Exposes the kids welcome billboard image as a state flow that starts uninitialized, turns to
 * loading on each fetch and then settles on success or failure. Creating the view model triggers
 * the first fetch. A companion override can bypass the repository with fixed data: Success gives
 * the bundled asset URL and Failure a null URL, and both are published as a success state.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.auth.welcome.KidsImageUrlData
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepository
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel.Companion.ImageLoadOverride
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KidsWelcomeViewModel(private val repository: WelcomeRepository) : ViewModel() {

    companion object {
        const val defaultImageUrl = "file:///android_asset/welcome_screen_billboard.gif"
        /**
         * Lives in the companion, so every instance shares it. It must be set before the view
         * model is created, because init fetches at once.
         */
        var imageLoadSuccessOverride: ImageLoadOverride = ImageLoadOverride.None

        enum class ImageLoadOverride { None, Success, Failure }
    }

    private val mutableKidsImageData: MutableStateFlow<Async<KidsImageUrlData>> =
        MutableStateFlow(Async.Uninitialized)
    val kidsImageData: StateFlow<Async<KidsImageUrlData>> = mutableKidsImageData

    init {
        fetchKidsImageUrl()
    }

    fun fetchKidsImageUrl() {
        // Set before the branch so that both the override path and the repository path pass
        // through loading.
        mutableKidsImageData.value = Async.Loading()

        if (imageLoadSuccessOverride != ImageLoadOverride.None) {
            mutableKidsImageData.value = when (imageLoadSuccessOverride) {
                ImageLoadOverride.Success -> Async.Success(
                    KidsImageUrlData(
                        defaultImageUrl,
                        WelcomeBillboardTrackingInfo("game", "nmLanding", "imageKey", "234", "Game:1233", "requestId")
                    )
                )
                ImageLoadOverride.Failure -> Async.Success(
                    KidsImageUrlData(
                        null,
                        WelcomeBillboardTrackingInfo("game", "nmLanding", "imageKey", "234", "Game:1233", "requestId")
                    )
                )
                // Cannot be reached, because the enclosing check already excludes None.
                ImageLoadOverride.None -> throw NoWhenBranchMatchedException()
            }
            return
        }

        // Runs in the view model scope, so it is cancelled when the view model is cleared.
        // Overlapping fetches each write their result, and the last one to finish wins.
        viewModelScope.launch {
            runCatching { repository.fetchKidsImageUrl() }
                .onSuccess { mutableKidsImageData.value = Async.Success(it) }
                .onFailure { mutableKidsImageData.value = Async.Fail(Exception()) }
        }
    }

    /**
     * Returns the same asset URL that the Success override uses.
     */
    fun getDefaultBillboardUrl(): String {
        return defaultImageUrl
    }

}
