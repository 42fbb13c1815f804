/*
 * Turns menu view-model events into screen changes for the hosting activity. It observes
 * navigateTo on the fragment's view lifecycle and sends each event to a method that starts another
 * activity, shows a dialog or toast, or finishes the activity. The view model supplies the state:
 * current profile, game details, help URL, auto-login token and logout. This class handles only
 * the UI side. Errors are shown as toasts and also sent to the error logger, and the three social
 * screens pick a web view or a native activity by a feature flag checked on each tap.
 */
package com.netflix.mediaclient.ui.menu

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.ErrorLogger
import com.netflix.games.social.BlockedPlayersActivity
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.OnlineVisibilityActivity
import com.netflix.games.social.SocialFeatureFlags
import com.netflix.games.social.ui.webview.SocialWebViewLauncher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.PlatformClientContextHolder
import com.netflix.mediaclient.service.user.UserProfileHandles
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.LocaleUtils
import com.netflix.mediaclient.util.ProcFileReader
import com.netflix.mediaclient.util.showDialog
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Both constructor values are kept for the handler's lifetime, and context is the same activity
 * object under another name, used for toasts and resources.
 */
class MenuActionHandler(
  internal val viewModel: MenuSettingsViewModel,
  internal val activity: NetflixActivity,
) {
  /**
   * Reports refresh and logout failures; each handler builds its own logger.
   */
  private val clLogger = ErrorLogger(ClLoggerImpl())
  internal val context = activity

  /**
   * Must be called once the fragment's view exists, since viewLifecycleOwner is read here.
   * LiveData gives a newly active observer the latest value, so an already-posted event can be
   * dispatched again after the view is recreated.
   */
  internal fun observeMenuSettingsViewModelEvents(
    fragment: NetflixFragment,
    menuCL: MenuCL,
    showLoadingScreen: () -> Unit,
    hideLoadingScreen: () -> Unit
  ) {
    viewModel.navigateTo.observe(
      fragment.viewLifecycleOwner
    ) { event ->
      when (event) {
        Event.Close -> closeMenu()
        is Event.ShowLogoutError -> showLogoutError(event)
        is Event.ShowRefreshProfilesError -> {
          // The refresh failure also ends the loading state that Event.Loading started, so the
          // hide callback runs after the toast is shown.
          showRefreshProfilesError()
          hideLoadingScreen()
        }
        Event.Loading -> showLoadingScreen()
        Event.OpenAchievements -> openAchievements(menuCL)
        Event.OpenAccountSetting -> openAccountSetting(fragment)
        Event.OpenProfileSelector -> openProfileSelector()
        Event.OpenCommunityGuidelines -> openCommunityGuidelines()
        Event.OpenGameHandle -> openGameIdentity()
        Event.OpenHelp -> openHelp()
        Event.SignOut -> openSignOut()
        // The license screen is started inline with its own session key rather than through a
        // helper method.
        Event.OpenLicense -> ThirdPartyLicenseActivity.startActivity(
          context,
          false,
          NetflixActivitySessionKeyGenerator.generate("thirdPartyLicenses")
        )
        Event.OpenFriends -> openFriends(menuCL)
        Event.OpenOnlineVisibility -> openOnlineVisibility()
        Event.OpenBlockedPlayers -> openBlockedPlayers()
        Event.OpenUpsellSignIn -> openUpsellSignIn(menuCL)
        Event.OpenUpsellSignUp -> openUpsellSignUp(menuCL)
        Event.OpenUpsellRegister -> openUpsellRegister(menuCL)
      }
    }

  }

  /**
   * Finishes the activity without the handle check that closeMenu performs.
   */
  internal fun closeProfileSettings() {
    activity.finish()
  }

  internal fun openProfileSelector() {
    ProfilesGateActivity.startProfilesGatesActivityForResult(
      activity,
      ProfileGateReason.unknown,
      NetflixActivitySessionKeyGenerator.generate("openProfileSelector"),
    )
  }

  /**
   * Returns true only when a current profile exists and needs a handle, and in that case also
   * starts the profile selector; a null profile gives false.
   */
  internal fun checkForceHandleCreation(): Boolean {
    viewModel.currentProfile?.let { currentProfile ->
      if (UserProfileHandles.requiresHandleCreation(currentProfile)) {
        openProfileSelector()
        return true
      }
    }
    return false
  }

  internal fun closeMenu() {
    // The selector is started before finish, so a profile that still needs a handle lands on that
    // screen as the menu closes; the Boolean result does not affect whether finish runs.
    checkForceHandleCreation()
    activity.finish()
  }

  internal fun openGameIdentity() {
    val sessionKey = NetflixActivitySessionKeyGenerator.generate("openGameIdentity")
    // The flag is true when there is no profile or its full handle is null or empty, so a missing
    // profile counts as needing creation.
    IdentityActivity.startIdentityCreationActivity(
      activity,
      viewModel.currentProfile?.fullHandle.isNullOrEmpty(),
      AppView.netflixGameMenu,
      sessionKey
    )
  }

  internal fun openCommunityGuidelines() {
    // The app id is null when no platform context is held, and buildUrl then receives null for
    // gameId.
    val communityGuideLinesURL = ProcFileReader.buildUrl(
      "https://help.example/legal/gamescommunityguidelines",
      gameId = PlatformClientContextHolder.getPlatformClientContext()?.getAppId()?.toString(),
      language = LocaleUtils.getLanguage(activity)
    )
    val sessionKey = NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines")
    // ucid is null when there is no current profile.
    ExternalLinkActivity.startActivity(
      activity,
      communityGuideLinesURL,
      viewModel.currentProfile?.ucid,
      AppView.communityGuideline,
      sessionKey
    )
  }

  internal fun openAccountSetting(fragment: NetflixFragment) {
    // The first value aboutGame delivers starts a token fetch and opens a web view. If a value is
    // already set, LiveData delivers it as soon as the observer is active.
    viewModel.aboutGame.observe(fragment.viewLifecycleOwner, object : Observer<MenuAboutGame> {
      override fun onChanged(value: MenuAboutGame) {
        // Removing itself before fetching makes the observer one-shot, so later aboutGame updates
        // do not reopen the web view; each call to openAccountSetting adds a fresh observer.
        viewModel.aboutGame.removeObserver(this)
        fetchAccountSettingUrl(value)
      }
    })
  }

  /**
   * Fetches an AutoLogin token and opens the Account Setting URL in a new in-app WebView
   */
  private fun fetchAccountSettingUrl(gameDetails: MenuAboutGame) {
    // Read before the token request so the success callback can use it without reading again.
    val accountLeafURL = ProcFileReader.getAccountLiteUrl(activity)
    // On success the web view opens with the token and the game's esn; on failure only a toast is
    // shown and no web view opens.
    viewModel.fetchAutoLoginTokenAndOpenUrlInApp(
      onSuccess = { autoLoginToken ->
        openAccountWebView(accountLeafURL, gameDetails, autoLoginToken)
      },
      onFailure = {
        showAutoLoginError()
      }
    )
  }

  private fun openAccountWebView(
    accountLeafURL: String,
    gameDetails: MenuAboutGame,
    autoLoginToken: String
  ) {
    // Combines the base URL with the token, the device esn from the game details and a true flag.
    val accountPageUrlWithParams =
      ProcFileReader.buildUrl(
        accountLeafURL,
        autoLoginToken,
        gameDetails.esn,
        true
      )
    val sessionKey = NetflixActivitySessionKeyGenerator.generate("openAccountSetting")
    AccountWebViewActivity.startActivity(activity, accountPageUrlWithParams, sessionKey)
  }

  /**
   * Short toast; nothing is logged for this failure.
   */
  private fun showAutoLoginError() {
    Toast.makeText(
      context,
      R.string.inapp_webview_autologin_token_failure,
      Toast.LENGTH_SHORT
    ).show()
  }

  internal fun openHelp() {
    // Runs in the view model's scope, so the work belongs to the view model rather than the
    // activity.
    viewModel.viewModelScope.launch {
      // Every URL the flow emits opens the external link screen with a fresh session key, so two
      // emissions open it twice.
      viewModel.getHelpUrl().collectLatest { url ->
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("openHelp")
        ExternalLinkActivity.startActivity(
          activity,
          url,
          viewModel.currentProfile?.ucid,
          AppView.help,
          sessionKey
        )
      }
    }
  }

  internal fun openSignOut() {
    // Cancel has no listener and only dismisses; only the positive button calls logout, whose
    // failure comes back as a ShowLogoutError event.
    AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
      .setTitle(R.string.logout_confirmation_dialog_title)
      .setMessage(R.string.logout_confirmation_dialog_message)
      .setNegativeButton(R.string.label_cancel, null)
      .setPositiveButton(R.string.logout_confirmation_dialog_cta) { _, _ -> viewModel.logout() }
      .showDialog()
  }

  internal fun openAchievements(menuCL: MenuCL) {
    // The tap is logged before the screen starts, so it is counted even if the launch fails.
    menuCL.logAchievementsTapped()
    val sessionKey = NetflixActivitySessionKeyGenerator.generate("openAchievements")
    AchievementsActivity.startAchievementsActivity(
      activity,
      netflixActivitySessionKey = sessionKey
    )
  }

  internal fun openFriends(menuCL: MenuCL) {
    menuCL.logFriendsListTapped()
    // The flag is read on every tap, so a change takes effect on the next open without recreating
    // the menu.
    if (SocialFeatureFlags.isWebViewEnabled()) {
      SocialWebViewLauncher.openFriends(activity)
    } else {
      FriendsListActivity.launch(activity)
    }
  }

  internal fun openOnlineVisibility() {
    if (SocialFeatureFlags.isWebViewEnabled()) {
      SocialWebViewLauncher.openOnlineVisibility(activity)
    } else {
      OnlineVisibilityActivity.start(activity)
    }
  }

  internal fun openBlockedPlayers() {
    if (SocialFeatureFlags.isWebViewEnabled()) {
      SocialWebViewLauncher.openBlockedPlayers(activity)
    } else {
      BlockedPlayersActivity.start(activity)
    }
  }

  internal fun openUpsellSignIn(menuCL: MenuCL) {
    // Sign-in and sign-up both log the same guest sign-in click.
    menuCL.logGuestSignInButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellSignIn"),
      SdkAuthActivity.Companion.UpsellSourceType.MENU
    )
  }

  internal fun openUpsellSignUp(menuCL: MenuCL) {
    menuCL.logGuestSignInButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellSignUp"),
      SdkAuthActivity.Companion.UpsellSourceType.MENU
    )
  }

  internal fun openUpsellRegister(menuCL: MenuCL) {
    // Register logs the start-membership click instead and passes no upsell source type.
    menuCL.logGuestStartMembershipButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellRegister(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellRegister")
    )
  }

  internal fun showRefreshProfilesError() {
    // Logs, shows a long toast, then records a network error whose user message is the
    // NETWORK_ERROR status value as a string.
    Log.error(TAG, "unable to fetch latest profiles from server")
    Toast.makeText(
      context,
      context.resources.getText(R.string.error_no_network_message),
      Toast.LENGTH_LONG
    ).show()
    clLogger.logError(
      errorType = ErrorType.network,
      errorCode = "error_no_network_message",
      userMessage = StatusCode
        .NETWORK_ERROR
        .getValue()
        .toString()
    )
  }

  internal fun showLogoutError(event: Event.ShowLogoutError) {
    // The backend message goes only to the log; the user sees a generic string.
    Log.error(
      TAG,
      "Unable to log user out, message from backend " + event.message
    )
    Toast.makeText(
      context,
      context.resources.getText(R.string.nflx_logout_error),
      Toast.LENGTH_LONG
    ).show()

    // The event's status is passed straight through as the error code.
    clLogger.logStatusError(
      errorType = ErrorType.identity,
      errorCode = event.status
    )
  }

  companion object {
    /**
     * Tag used by both error-logging methods.
     */
    const val TAG = "MenuActionHandler"
  }
}
