/*
 * Backs the welcome screen, where a user chooses between playing as a guest and signing in. At
 * construction it reads a config flag that decides whether the guest option is shown.
 * fetchWelcomeGuestAssets loads the login config and the games logo URL in parallel on the IO
 * dispatcher, then publishes one merged WelcomeUiModel through a StateFlow. UI events enter
 * through uiEventHandler and reach onUiEvent, which logs tracking, starts guest account creation
 * and posts navigation Events. Progress and error state live in separate flows, and an error
 * dialog has to be closed before both are reset.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.diff
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.android.app.set
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiEvent
import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestCl
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestClEvent
import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestClImpl
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Preference key under which the last known Netflix Games logo URL is cached
private const val NETFLIX_GAME_LOGO_URL = "netflixGameLogoUrlForDiscoveryMenu"

/**
 * Business logic layer for the Welcome (Play As Guest) screen. Loads the corp info, If it's a request to play as guest it tries to
 * create guest data. Dispatches navigation control to the view.
 *
 * @param sdkAuthRepository Infrastructure dependency used for fetching data.
 * @param welcomeGuestCl Interaction layer to facilitate all tracking events.
 */
class WelcomeViewModel(
    private val sdkAuthRepository: AuthRepository,
    private val welcomeGuestCl: WelcomeGuestCl = WelcomeGuestClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // region Public Properties

    val navigateTo = SingleLiveEvent<Event>()

    /**
     * Assigned once, in the init block; it is false whenever the config agent cannot be resolved.
     */
    val showPlayAsGuest: Boolean

    // region Private Properties

    var corpInfo: CorpInfoUiModel? = null
        /**
         * Written by the fetch coroutine and null until that finishes, so a corp info click that
         * arrives earlier posts no navigation.
         */
        private set

    /**
     * Resolved on first access and null when the platform or its services are absent;
     * requireNotNull throws IllegalArgumentException if the lookup itself returns null.
     */
    private val sdkConfigAgent: SdkConfigAgent? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.let { services ->
            requireNotNull(services.set(SdkConfigAgent::class.java)) as SdkConfigAgent
        }
    }

    // region Flows 

    private val inProgressFlow = MutableStateFlow(false)
    /**
     * Starts with no error dialog showing.
     */
    private val showErrorFlow = MutableStateFlow(ShowError(false))
    private val welcomeUiModelFlow = MutableStateFlow<WelcomeUiModel?>(null)

    // endregion

    // region Logic Events Handlers

    val uiEventHandler: UiEventHandler = UiEventHandler { uiEvent -> onUiEvent(uiEvent) }

    /**
     * Only the billboard impression case is handled; every other ClEvent is ignored.
     */
    val clEventHandler by lazy {
        object : ClEventHandler {
            override fun onClEvent(clEvent: ClEvent) {
                when (clEvent) {
                    is WelcomeGuestClEvent -> when (clEvent) {
                        WelcomeGuestClEvent.OnBillboardImpression -> {
                            welcomeGuestCl.logBillboardImpression()
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region Init

    init {
        // The lazy delegate is declared above this block, so it already exists here, and reading
        // it triggers the service lookup.
        showPlayAsGuest = sdkConfigAgent?.StatefulSystemMetricsCollector() ?: false
    }

    // endregion

    // region Public Flows

    val inProgressCreatingGuest: StateFlow<Boolean>
        get() = inProgressFlow.asStateFlow()

    /**
     * Exposes a read-only view, so only this class can raise or clear the error.
     */
    val showErrorState: StateFlow<ShowError>
        get() = showErrorFlow.asStateFlow()

    /**
     * Holds null until fetchWelcomeGuestAssets has finished both of its loads.
     */
    val welcomeUiModel: StateFlow<WelcomeUiModel?>
        get() = welcomeUiModelFlow

    // endregion

    // endregion

    // region Private Methods

    private fun onUiEvent(uiEvent: UiEvent) {
        // Dispatch is by event family first and then by the specific event; types that match no
        // branch are ignored.
        when (uiEvent) {
            is WelcomeUiEvent -> when (uiEvent) {
                WelcomeUiEvent.OnPlayAsClicked -> {
                    // The session id is taken before the coroutine starts, so the later success or
                    // failure log is tied to this same attempt.
                    val playAsGuestClSessionId = welcomeGuestCl.logPlayAsGuestSessionStart()
                    // Set before the async work begins, and only CloseErrorDialog clears it; a
                    // successful attempt leaves it true.
                    inProgressFlow.value = true

                    // This block runs off the main thread, which is why navigation uses postValue
                    // rather than setValue.
                    viewModelScope.launch(ioDispatcher) {
                        val guestAuthResult = sdkAuthRepository.signupCreateGuestAccount()
                        // Success needs both the matching status and a non-null nested value from
                        // flowState; if either check fails, the attempt is logged and shown as an
                        // error.
                        if (guestAuthResult.status == set.getMetric &&
                            guestAuthResult.flowState?.diff()?.getMetric()?.putMetric() != null
                        ) {
                            welcomeGuestCl.logPlayAsGuestCSessionSuccessful(playAsGuestClSessionId)
                            navigateTo.postValue(Event.FinishWithSuccessAsGuest)
                        } else {
                            welcomeGuestCl.logPlayAsGuestCSessionFailed(
                                playAsGuestClSessionId,
                                guestAuthResult.status.CompositeMetrics().putMetric().toString()
                            )
                            // Shows the error dialog with the status-derived value; the progress
                            // flag stays true until the dialog is closed.
                            showErrorFlow.value =
                                ShowError(true, guestAuthResult.status.CompositeMetrics().putMetric())
                        }
                    }
                }
                WelcomeUiEvent.OnSignInClicked -> {
                    welcomeGuestCl.logSignIn()
                    navigateTo.postValue(Event.ShowSignIn)
                }
                // Navigates only when corp info has been loaded; otherwise it just prints a
                // message.
                WelcomeUiEvent.OnCorpInfoClicked -> corpInfo?.let {
                    navigateTo.postValue(Event.ShowCorpInfo)
                } ?: println("corp info is null")
                WelcomeUiEvent.OnPrivacyClicked -> navigateTo.postValue(Event.ShowPrivacy)
            }
            is BaseUiEvent -> when (uiEvent) {
                is BaseUiEvent.CloseErrorDialog -> {
                    // Closing the dialog first clears the error and progress state, then
                    // re-dispatches any follow-up event through the same handler. For example, a
                    // follow-up OnPlayAsClicked would start a new guest attempt.
                    showErrorFlow.value = ShowError(false)
                    inProgressFlow.value = false
                    uiEvent.uiEventOnClose?.let { uiEventOnClose ->
                        uiEventHandler.onUiEvent(uiEventOnClose)
                    }
                }
                else -> {}
            }
            is CorpInfoUiEvent -> when (uiEvent) {
                CorpInfoUiEvent.OnHelpClicked -> navigateTo.postValue(Event.ShowHelp)
                is CorpInfoUiEvent.OnLinkClicked -> {
                    // The clicked link's URL is carried inside the event so the view can open it.
                    val url = uiEvent.url
                    navigateTo.postValue(Event.ShowUrl(url))
                }
                else -> {}
            }
        }
    }

    /**
     * Passes null as the default, so this returns null when no logo URL has been stored yet.
     */
    private fun getCachedNetflixGamesLogoUrl(): String? =
        CpuFrequencyMetricsCollectorInitializer1.getMetric(diff.set() as Context, NETFLIX_GAME_LOGO_URL, null)

    // endregion

    // region Functions

    /**
     * Fetches welcome guest screen assets and data.
     */
    fun fetchWelcomeGuestAssets(context: Context) {
        // Both async children run at the same time in viewModelScope; if either one throws, its
        // await rethrows and no model is published.
        viewModelScope.launch(ioDispatcher) {
            val asyncLoginConfig = async {
                val drawableResId = R.drawable.welcome_billboard
                val loginConfigResult = sdkAuthRepository.fetchLoginConfig()
                val loginConfig = loginConfigResult.config?.set()
                val legalStaticMessages = loginConfigResult.config?.putMetric()?.firstOrNull()?.diff()

                // Each text falls back to a bundled string resource when the config, or any field
                // along its chain, is missing.
                val welcomeMessage = loginConfig?.setIsValid()?.getMetric()
                    ?: context.getString(R.string.label_welcome_signin_message)
                val playAsGuestCta = loginConfig?.equals()?.CompositeMetrics()?.getMetric()
                    ?: context.getString(R.string.guest_mode_play_as_guest_cta)
                val signInCta = loginConfig?.CompositeMetricsCollectorBuilder()?.CompositeMetrics()?.putMetric()
                    ?: context.getString(R.string.guest_mode_sign_in_cta)
                val disclaimer = legalStaticMessages?.CompositeMetrics()

                val corporateInformation = loginConfigResult.config?.CompositeMetrics()
                // Side effect: fills corpInfo for later click handling while the welcome model is
                // being built.
                corpInfo = corporateInformation.toUiModel()

                // The logo URL is left null here and is filled in later with copy, once both
                // results are available.
                WelcomeUiModel(
                    welcomeMessage,
                    playAsGuestCta,
                    signInCta,
                    netflixGamesLogoUrl = null,
                    welcomeBillBoardDrawableRes = drawableResId,
                    disclaimer,
                    corporateInformation?.CompositeMetrics()?.set()
                )
            }

            // A blank URL counts as absent. A non-blank one is cached and then used; when the
            // fetch yields nothing, the cached value is returned, which may still be null.
            val asyncLogoUrl = async {
                val logoUrl = sdkAuthRepository.getLocalizedNetflixGamesLogo()?.let {
                    if (it.isBlank()) {
                        null
                    } else {
                        it
                    }
                }?.also { netflixGamesLogoUrl ->
                    CpuFrequencyMetricsCollectorInitializer1.set(
                        diff.set() as Context,
                        NETFLIX_GAME_LOGO_URL,
                        netflixGamesLogoUrl
                    )
                } ?: getCachedNetflixGamesLogoUrl()

                logoUrl
            }

            // Both awaits must finish before anything is emitted, so the UI receives a single
            // complete model rather than partial updates.
            val awaitedWelcome = asyncLoginConfig.await()
            val awaitedLogoUrl = asyncLogoUrl.await()

            welcomeUiModelFlow.value = awaitedWelcome
                .copy(netflixGamesLogoUrl = awaitedLogoUrl)
        }
    }

    // endregion

    sealed interface Event {
        /**
         * Navigation targets delivered once each through navigateTo; ShowUrl is the only one that
         * carries data.
         */
        data object ShowSignIn : Event
        data object ShowCorpInfo : Event
        data object ShowHelp : Event
        data object ShowPrivacy : Event
        data class ShowUrl(val url: String) : Event
        data object FinishWithSuccessAsGuest : Event
    }
}
