package com.netflix.mediaclient.ui.sign_up

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.util.ProcFileReader
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction as CopyLinkBehavior
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.autologin.ResponseStatus as TokenStatus
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator as AutoLoginTokenFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel containing the business logic for the sign-up Copy URL screen.
 */
class SignUpCopyUrlViewModel internal constructor(
    app: Application,
    private val sdkAuthRepository: AuthRepository,
    private val sdkConfig: SdkConfigAgent?,
    copyLink: CopyLinkData?, // If null - this will create new account for the user
) : AndroidViewModel(app) {
    /** Indicates if the user's game trial is active. */
    val isFreeTrial
        get() = sdkConfig?.getGameTrialStatus() == NGP_GameTrialStatus.ACTIVE

    /**
     * When no copy link is given, this starts from the null conversion and is replaced once the
     * guest signup below returns.
     */
    private val mutableUiModel: MutableStateFlow<CopyLinkUiModel> = MutableStateFlow(copyLink.toUiModel())
    internal val uiModel: StateFlow<CopyLinkUiModel> = mutableUiModel.asStateFlow()

    /** Indicates if new guest account is being created */
    private val mutableLoading = MutableStateFlow(false)
    internal val loadingUiModel: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * Link that can be copied or followed by the user.
     */
    internal val _copyUrl = MutableStateFlow<String?>(null)
    val copyUrl = _copyUrl.asStateFlow()

    /**
     * A replay of one lets tryEmit store the event even while no collector is attached, and a
     * collector that subscribes later still receives the most recent event.
     */
    private val mutableEvents = MutableSharedFlow<Event>(1)
    internal val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    init {
        if (copyLink == null) {
            // Create new guest account if CL doesn't exist
            mutableLoading.update { true }
            viewModelScope.launch(Dispatchers.IO) {
                val response = sdkAuthRepository.signupRegisteredGuest2Member()
                val copyLinkUiModel = response.second
                    ?.mode
                    ?.modeFields
                    ?.onNGPSignupCopyLinkMode
                    .toData()
                    .toUiModel()
                // Both flows are updated together on Main, so the model is already in place when
                // loading turns false.
                withContext(Dispatchers.Main) {
                    mutableUiModel.value = copyLinkUiModel
                    mutableLoading.update { false }
                }
            }
        }
        // Periodically refresh the auto login token and the link built from it
        viewModelScope.launch {
            // viewModelScope is cancelled when the ViewModel is cleared, which ends this refresh
            // loop. The first fetch runs right away, before any delay.
            while (isActive) {
                fetchToken()
                Log.d("nf_copy_url", "Refreshed token")
                delay(expiration)
            }
        }
    }

    /**
     * Indicates if user can follow the link provided.
     */
    val canFollowLinks: Boolean
        get() = sdkConfig?.getCopyLinkBehavior() == CopyLinkBehavior.WEBVIEW

    /**
     * Indicates if user has option "Copy URL" provided. If true, link can be found in [copyUrl].
     */
    val canCopyUrl: Boolean
        get() = sdkConfig?.getCopyLinkBehavior() == CopyLinkBehavior.COPY || canFollowLinks

    fun onSignOutClick() {
        mutableEvents.tryEmit(Event.SignOutClick)
    }

    fun onDoItLaterClick() {
        mutableEvents.tryEmit(Event.DoItLaterClick)
    }

    /**
     * Refreshes the profiles and emits [Event.MemberRegistered] once the user's membership status makes them a member.
     */
    suspend fun refreshProfile() {
        val userAgent: UserAgent? = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        // refreshProfiles runs on IO because waitForAgent may return on any context.
        val profiles = withContext(Dispatchers.IO) { userAgent?.refreshProfiles(false) }
        val isMember = UserType.isMember(
            profiles
                ?.accountData
                ?.membershipStatus()
                ?.let { UserType.fromMembershipStatus(it) }
        )
        // Only a member status emits; guest or unknown status leaves the screen as it is, so
        // callers may poll this.
        if (!isMember) return

        withContext(Dispatchers.Main) {
            mutableEvents.emit(Event.MemberRegistered)
        }
    }

    /**
     * Returns if user is currently a full-fledged member (false for Guest accounts).
     * @param userAgent optional argument - can be used to determine most current status.
     */
    fun isMember(userAgent: UserAgent?): Boolean =
        UserType.isMember(userAgent?.userType)

    fun onLinkClicked() {
        if (canFollowLinks) {
            // Clicks are dropped until the first fetch has set copyUrl, and also when links may
            // only be copied.
            copyUrl.value?.let { mutableEvents.tryEmit(Event.OpenLink(it)) }
        }
    }

    private suspend fun fetchToken() = withContext(Dispatchers.IO) {
        val userAgent: UserAgent? = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        val tokenResult = createAutoLoginToken(userAgent)
        withContext(Dispatchers.Main) {
            _copyUrl.update {
                when {
                    // Only an Ok status with a non-blank token produces a token URL. Every other
                    // result, including a missing UserAgent, falls back to the plain base URL.
                    tokenResult.status == TokenStatus.Ok && !tokenResult.token.isNullOrBlank() ->
                        tokenResult.token!!.computeUrl()

                    else -> {
                        Log.d(
                            "nf_copy_url",
                            "Failed to create auto login token: ${tokenResult.status} using fallback."
                        )
                        ProcFileReader.getBaseUrl(getApplication())
                    }
                }
            }
        }
    }

    /**
     * A null UserAgent skips the fetch and yields status Unknown with no token, which sends
     * fetchToken down its fallback branch.
     */
    private suspend fun createAutoLoginToken(userAgent: UserAgent?): AutoLoginTokenFetcher.TokenResult =
        userAgent
            ?.let { AutoLoginTokenFetcher(it, AutoLoginTokenScope.ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK).create() }
            ?: AutoLoginTokenFetcher.TokenResult(TokenStatus.Unknown, null)

    /** What the screen asks its host to do. */
    sealed interface Event {
        object SignOutClick : Event
        object DoItLaterClick : Event
        /** The player finished sign-up (on the web) and is a member now. */
        object MemberRegistered : Event
        data class OpenLink(val url: String) : Event
    }

    private companion object {
        /** The link's auto-login token is renewed this often (milliseconds), well within its lifetime. */
        const val expiration = 10 * 60 * 1000L
    }

    private fun String.computeUrl(): String =
        ProcFileReader.buildUrl(
            ProcFileReader.getBaseUrl(getApplication()),
            this,
        )
}
