/*
 * Backs the in-game menu screen. It keeps the profile list, current profile, achievement count,
 * social flags, online visibility, user type, logo and about-game details in StateFlow or LiveData
 * holders for the UI to observe, and turns clicks into one-shot navigation events on navigateTo.
 * Most loads launch in viewModelScope on ioDispatcher and write straight into those holders; the
 * profile list response is handled on mainDispatcher. Assigning a non-null currentProfile starts
 * the social, achievement and user-type fetches and feeds currentProfileState, from which the
 * invite and available-friend counts are derived. onNetworkChange reruns the same loads when
 * connectivity returns, and onCleared clears the repository.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.AchievementsConfig
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dispatchers are constructor parameters with IO and Main defaults, so other dispatchers can
 * be passed in; socialRepo is internal because the companion helpers read it through the view
 * model.
 */
class MenuSettingsViewModel(
    internal val menuRepository: MenuRepository,
    private val authRepo: AuthRepository,
    internal val achievementsRepo: AchievementsRepo,
    internal val socialRepo: SocialRepo,
    private val application: Application,
    private val sdkConfigAgent: SdkConfigAgent,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidViewModel(application) {

    /**
     * Posted with postValue, so events can be sent from IO coroutines as well as from the main
     * thread.
     */
    val navigateTo = SingleLiveEvent<Event>()
    /**
     * Read once at construction, with an empty default; this is the first value of gamesLogo until
     * fetchGameLogo replaces it.
     */
    private val gameLogoUrl: String =
        PreferenceUtils.getString(application, "netflixGameLogoUrlForDiscoveryMenu", "")

    private val currentProfileMutable = MutableStateFlow<UserProfile?>(null)
    val currentProfileState = currentProfileMutable.asStateFlow()
    /**
     * The setter writes both the field and currentProfileMutable, so flow observers see each
     * assignment. Only a non-null profile starts fetches, and it starts them on every assignment,
     * even if the profile is unchanged; assigning null just publishes null.
     */
    var currentProfile: UserProfile? = null
        set(value) {
            field = value
            currentProfileMutable.value = value
            value?.let {
                if (SocialConfig.isSocialEnabled()) {
                    fetchOnlineVisibilitySetting()
                    fetchSocials()
                }
                if (AchievementsConfig.isAchievementsEnabled()) {
                    fetchAchievementCount()
                }
                fetchUserType()
            }
        }

    /**
     * A property initializer sets the backing field without calling this setter, so it is safe
     * that socialFeatureFlagsMutable is declared later; later assignments go through the setter
     * and reach the flow.
     */
    private var socialFeatureFlags: SocialFeatureFlags = SocialConfig.socialFeatureFlags()
        set(value) {
            field = value
            socialFeatureFlagsMutable.value = value
        }

    /**
     * Seeded by its own call to SocialConfig rather than from the field above, because the setter
     * is not run for the initial value.
     */
    private val socialFeatureFlagsMutable = MutableStateFlow(SocialConfig.socialFeatureFlags())
    val socialFeatureFlagsState = socialFeatureFlagsMutable.asStateFlow()

    private val profilesMutable = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>>
        get() = profilesMutable
    internal val aboutGameMutable = MutableLiveData<MenuAboutGame>()
    internal val aboutGame: LiveData<MenuAboutGame>
        get() = aboutGameMutable
    internal val achievementCountMutable = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount>
        get() = achievementCountMutable
    /**
     * Starts true; only a handled profile list response or setLoadingForCompose changes it.
     */
    private val loadingMutable = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean>
        get() = loadingMutable
    /**
     * Assumed online until onNetworkChange reports otherwise.
     */
    private val hasNetworkMutable = MutableStateFlow(true)
    val hasNetwork: StateFlow<Boolean>
        get() = hasNetworkMutable

    /**
     * Stays null until a visibility fetch succeeds; a successful fetch with an unmapped setting
     * sets it back to null.
     */
    private val onlineVisibilitySettingMutable = MutableStateFlow<OnlineVisibilitySettingWrapper?>(null)
    val onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>
        get() = onlineVisibilitySettingMutable.asStateFlow()

    /**
     * Built lazily on first read, so sharing starts only once the UI asks for it; it starts at 0.
     */
    val invitesCount: StateFlow<Int> by lazy { invitesCountFlow(this) }
    /**
     * Same lazy, shared pattern as invitesCount, with the same initial value of 0.
     */
    val availableFriendsCount: StateFlow<Int> by lazy { availableFriendsCountFlow(this) }

    private val gamesLogoMutable = MutableStateFlow(gameLogoUrl)
    val gamesLogo = gamesLogoMutable.asStateFlow()

    internal val accountUpgradeConfigMutable = MutableLiveData<NgpAccountUpgradeMutation.Data>()
    val accountUpgradeConfig: LiveData<NgpAccountUpgradeMutation.Data>
        get() = accountUpgradeConfigMutable

    private val userTypeMutable = MutableStateFlow<UserType?>(null)
    val userType: StateFlow<UserType?>
        get() = userTypeMutable.asStateFlow()

    /**
     * Hands each UI event to the companion's handleUiEvent, which maps it to a navigation call.
     */
    val uiEventHandler: UiEventHandler = UiEventHandler { handleUiEvent(this, it) }

    // Keeps failures of the about-game fetch from crashing the scope
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    fun fetchGameLogo() {
        viewModelScope.launch(ioDispatcher) {
            // A null logo from the repository leaves the value read from preferences in place.
            menuRepository.getLocalizedNetflixGamesLogo()?.let { gamesLogoMutable.value = it }
        }
    }

    fun fetchAccountUpgradeConfig() {
        viewModelScope.launch(ioDispatcher) { FetchAccountUpgradeConfig(this@MenuSettingsViewModel)() }
    }

    fun fetchAchievementCount() {
        viewModelScope.launch(ioDispatcher) { FetchAchievementCount(this@MenuSettingsViewModel)() }
    }

    fun fetchProfilesList() {
        // The fetch runs on IO, but the response is handled on mainDispatcher, because handling it
        // assigns currentProfile and so launches further fetches.
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.getProfilesList()
            withContext(mainDispatcher) {
                handleProfilesListResponse(result.status, result.profileList, result.currentProfile)
            }
        }
    }

    fun refreshProfilesListAsync() {
        viewModelScope.launch(ioDispatcher) { refreshProfilesListSuspending() }
    }

    /**
     * The Loading event is posted right away, before the refresh launched just above has finished.
     */
    fun refreshProfilesList() {
        refreshProfilesListAsync()
        navigateTo.postValue(Event.Loading)
    }

    fun allowUpsellToRegisteredGuest(): Boolean {
        return menuRepository.isRegisteredGuestModeEnabled()
    }

    fun allowSignUp(): Boolean {
        return menuRepository.isSignUpEnabled()
    }

    /**
     * The locally known versions are posted at once with an empty first field, so the screen has
     * something to show before the remote fetch completes.
     */
    fun fetchAboutGameInfo(context: Context) {
        val ngpUserVersion = menuRepository.getNgpUserVersion()
        val txModuleVersion = menuRepository.getGameAppVersion(context)
        val appBuildVersion = menuRepository.getGameAppBuildVersion(context)
        val messagingVersion = menuRepository.getMessagingOnboardingInfo(context)
        aboutGameMutable.postValue(
            MenuAboutGame("", ngpUserVersion, messagingVersion, txModuleVersion, appBuildVersion)
        )

        // exceptionHandler is added to this launch only, so a failing about-game fetch is
        // swallowed and the values posted above stay.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            FetchAboutGameInfo(
                this@MenuSettingsViewModel,
                ngpUserVersion,
                messagingVersion,
                txModuleVersion,
                appBuildVersion
            )()
        }
    }

    fun fetchOnlineVisibilitySetting() {
        viewModelScope.launch(ioDispatcher) { fetchOnlineVisibilitySettingCoroutine(this@MenuSettingsViewModel) }
    }

    /**
     * ONLY_FRIENDS needs the current game title, a suspending repository call; ONLY_YOU maps to a
     * fixed object. A null setting, or any other value, gives null.
     */
    internal suspend fun onlineVisibilitySettingToWrapper(
        onlineVisibilitySetting: OnlineVisibilitySetting?,
    ): OnlineVisibilitySettingWrapper? {
        return when (onlineVisibilitySetting) {
            OnlineVisibilitySetting.ONLY_FRIENDS -> {
                val gameTitle = menuRepository.getCurrentGameTitle()
                OnlineVisibilitySettingWrapper.OnlyFriends(gameTitle)
            }
            OnlineVisibilitySetting.ONLY_YOU -> {
                OnlineVisibilitySettingWrapper.OnlyYou
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only re-reads the feature flags from SocialConfig; the social repository is not called.
     */
    fun fetchSocials() {
        viewModelScope.launch(ioDispatcher) { fetchSocialsCoroutine(this@MenuSettingsViewModel) }
    }

    override fun onCleared() {
        // The repository is cleared after the base class has finished its own cleanup.
        super.onCleared()
        menuRepository.clear()
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) { logoutSuspending() }
    }

    fun fetchAutoLoginTokenAndOpenUrlInApp(
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // The token is created on IO, but onSuccess and onFailure are run on mainDispatcher, so
        // callers may touch the UI from them.
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.createAutoLoginToken()
            withContext(mainDispatcher) {
                FetchAutoLoginTokenAndOpenUrlInApp(result, onSuccess, onFailure)()
            }
        }
    }

    /**
     * A cold flow: each new collector runs collectHelpUrl again and makes a new request.
     */
    fun getHelpUrl(): Flow<String> = flow { collectHelpUrl(this) }

    /**
     * The help page for this game, asked of the server with the game's own [attributes]; the
     * general help page when the platform or the server can't give one.
     */
    internal suspend fun helpUrl(attributes: Map<String, String>): String =
        menuRepository.getHelpUrl(application, HELP_FALLBACK_URL, attributes)

    fun fetchUserType() {
        viewModelScope.launch(ioDispatcher) { fetchUserTypeCoroutine(this@MenuSettingsViewModel) }
    }

    private fun handleProfilesListResponse(status: Status, profiles: List<UserProfile>, profile: UserProfile?) {
        // On EXIT_STATUS the menu closes, and the profile, list and loading flag are left as they
        // were.
        if (CommonStatus.EXIT_STATUS == status) {
            navigateTo.postValue(Event.Close)
            return
        }
        // Assigned before the kids filter, so a kids current profile is still set and still starts
        // fetches even when it is dropped from the shown list.
        currentProfile = profile
        var list = profiles
        // Kids profiles are hidden unless the SDK config allows them
        if (!sdkConfigAgent.isKidsProfileEnabled()) {
            list = list.filter { !it.isKidsProfile }
        }
        profilesMutable.postValue(list)
        // tryEmit on a MutableStateFlow always succeeds, so this never drops the value.
        loadingMutable.tryEmit(false)
    }

    internal fun handleRefreshProfilesResponse(status: Status) {
        // On success the list is fetched again in a second round trip; on failure only the error
        // event is posted.
        if (status.isSucceeded()) {
            fetchProfilesList()
            return
        }
        navigateTo.postValue(Event.ShowRefreshProfilesError)
    }

    internal fun handleLogoutResponse(status: Status, message: String?) {
        // A successful logout posts nothing here.
        if (!status.isSucceeded()) {
            navigateTo.postValue(Event.ShowLogoutError(status, message))
        }
    }

    /**
     * One-shot navigation and error signals for navigateTo. The parameterless cases are singleton
     * objects; ShowLogoutError is a data class carrying the failed status and an optional message.
     */
    sealed class Event {
        object SignOut : Event()
        object Close : Event()
        object OpenProfileSelector : Event()

        object OpenAchievements : Event()
        object OpenFriends : Event()
        object OpenGameHandle : Event()
        object OpenAccountSetting : Event()
        object OpenOnlineVisibility : Event()
        object OpenBlockedPlayers : Event()
        object OpenCommunityGuidelines : Event()
        object OpenUpsellSignIn : Event()
        object OpenUpsellSignUp : Event()
        object OpenUpsellRegister : Event()
        object OpenHelp : Event()
        object OpenLicense : Event()
        object Loading : Event()
        object ShowRefreshProfilesError : Event()
        data class ShowLogoutError(val status: Status, val message: String?) : Event()
    }

    /**
     * Leaving the menu to keep playing is the same Close event used for back navigation.
     */
    fun onContinueToPlay() {
        navigateTo.postValue(Event.Close)
    }

    fun onAchievements() {
        navigateTo.postValue(Event.OpenAchievements)
    }

    fun openFriends() {
        navigateTo.postValue(Event.OpenFriends)
    }

    fun openGameHandle() {
        navigateTo.postValue(Event.OpenGameHandle)
    }

    fun openSignOut() {
        navigateTo.postValue(Event.SignOut)
    }

    fun openProfileSelector() {
        navigateTo.postValue(Event.OpenProfileSelector)
    }

    fun openAccountSetting() {
        navigateTo.postValue(Event.OpenAccountSetting)
    }

    fun openBlockedPlayers() {
        navigateTo.postValue(Event.OpenBlockedPlayers)
    }

    fun openCommunityGuidelines() {
        navigateTo.postValue(Event.OpenCommunityGuidelines)
    }

    fun openOnlineVisibility() {
        navigateTo.postValue(Event.OpenOnlineVisibility)
    }

    fun openUpsellSignIn() {
        navigateTo.postValue(Event.OpenUpsellSignIn)
    }

    fun openUpsellSignUp() {
        navigateTo.postValue(Event.OpenUpsellSignUp)
    }

    fun openUpsellRegister() {
        navigateTo.postValue(Event.OpenUpsellRegister)
    }

    fun openHelp() {
        navigateTo.postValue(Event.OpenHelp)
    }

    fun openLicenseScreen() {
        navigateTo.postValue(Event.OpenLicense)
    }

    /**
     * Lets the Compose screen drive the same loading flag that a profile list response clears.
     */
    fun setLoadingForCompose(isLoading: Boolean) {
        loadingMutable.tryEmit(isLoading)
    }

    fun onNetworkChange(context: Context) {
        val hasNetwork = NetworkUtils.isConnected(context)
        hasNetworkMutable.tryEmit(hasNetwork)

        // While offline nothing is fetched and the last loaded values stay on screen; coming back
        // online repeats the loads that a new currentProfile triggers, plus a profile refresh.
        if (hasNetwork) {
            refreshProfilesListAsync()
            if (SocialConfig.isSocialEnabled()) {
                fetchOnlineVisibilitySetting()
                fetchSocials()
            }
            if (AchievementsConfig.isAchievementsEnabled()) {
                fetchAchievementCount()
            }
            fetchUserType()
        }
    }

    /**
     * The companion doubles as this class's log tag, named after the class.
     */
    companion object : LogTag("MenuSettingsViewModel") {
        private const val HELP_FALLBACK_URL = "https://help.example/help?source=android"

        /** The profile's online visibility, as the menu's profile card shows it; unchanged on failure. */
        private suspend fun fetchOnlineVisibilitySettingCoroutine(viewModel: MenuSettingsViewModel) {
            val result = viewModel.socialRepo.fetchVisibility()
            // If the result has an error, the previously shown visibility is kept.
            if (result.error == null) {
                viewModel.onlineVisibilitySettingMutable.value = viewModel.onlineVisibilitySettingToWrapper(result.data)
            }
        }

        /** The social features the SDK config switches on now. */
        private fun fetchSocialsCoroutine(viewModel: MenuSettingsViewModel) {
            // Assigning through the property's setter is what pushes the new flags to
            // socialFeatureFlagsState.
            viewModel.socialFeatureFlags = SocialConfig.socialFeatureFlags()
        }

        /** Guest, registered guest or member, as the user agent knows the signed-in user. */
        private suspend fun fetchUserTypeCoroutine(viewModel: MenuSettingsViewModel) {
            // If the agent call returns null, userType keeps its previous value, which is null
            // before the first success.
            NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.let { viewModel.userTypeMutable.value = it.userType }
        }

        private fun invitesCountFlow(viewModel: MenuSettingsViewModel): StateFlow<Int> {
            // Derived from currentProfileState, so it follows each profile assignment; sharing
            // stops 5000 ms after the last subscriber leaves.
            return viewModel.invitesCountFlow(viewModel.currentProfileState)
                .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
        }

        private fun availableFriendsCountFlow(viewModel: MenuSettingsViewModel): StateFlow<Int> {
            // transformLatest cancels the work for a previous profile when a new one arrives; a
            // null count becomes 0, so subscribers never see null.
            return viewModel.currentProfileState
                .transformLatest<UserProfile?, Int?> { AvailableFriendsCountFlatMapLatest(viewModel)(this, it) }
                .map { it ?: 0 }
                .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
        }

        /**
         * Only MenuUiEvent and BaseUiEvent are matched; any other UiEvent falls through without
         * effect.
         */
        private fun handleUiEvent(viewModel: MenuSettingsViewModel, uiEvent: UiEvent) {
            when (uiEvent) {
                is MenuUiEvent -> when (uiEvent) {
                    MenuUiEvent.OpenAccountSettings -> viewModel.openAccountSetting()
                    MenuUiEvent.OpenGameHandle -> viewModel.openGameHandle()
                    MenuUiEvent.OpenCommunityGuidelines -> viewModel.openCommunityGuidelines()
                    MenuUiEvent.OpenBlockedPlayers -> viewModel.openBlockedPlayers()
                    MenuUiEvent.OpenOnlineVisibility -> viewModel.openOnlineVisibility()
                    MenuUiEvent.OpenProfileSelector -> viewModel.openProfileSelector()
                    MenuUiEvent.OpenHelp -> viewModel.openHelp()
                    MenuUiEvent.OpenLicense  -> viewModel.openLicenseScreen()
                    MenuUiEvent.SignOut -> viewModel.openSignOut()
                    MenuUiEvent.MenuItemAchievementsClicked -> viewModel.onAchievements()
                    MenuUiEvent.MenuItemFriendsClicked -> viewModel.openFriends()
                }
                is BaseUiEvent -> when (uiEvent) {
                    // Retrying connectivity and closing an error dialog need no action from this
                    // view model.
                    BaseUiEvent.RetryConnectivity -> {}
                    // Back navigation and returning to the game both close the menu.
                    BaseUiEvent.NavigationBack -> viewModel.navigateTo.postValue(Event.Close)
                    BaseUiEvent.BackToGame -> viewModel.navigateTo.postValue(Event.Close)
                    is BaseUiEvent.CloseErrorDialog -> {}
                }
            }
        }
    }
}
