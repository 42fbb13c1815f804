/*
 * Drives the sign-in, registration and profile-selection screens of the auth flow by turning entry
 * flags and server responses into navigation events on a shared flow. Each step that moves to a
 * new destination emits an AuthFlow through navigate and usually also writes it to the
 * SavedStateHandle. That saved value lets populateAuthFlowStatus skip its fallback when a flow is
 * already under way. Repository calls run in viewModelScope on ioDispatcher, and their results go
 * to response handlers. Those handlers store the returned SignupFlowState as JSON and choose the
 * next destination from its mode and error fields. Profiles, countries, the country code and the
 * registration config are exposed as LiveData fed with postValue.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drm2.DrmProvisioner
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserLocaleProvider
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.sign_up.CopyLinkData
import com.netflix.mediaclient.ui.sign_up.toData
import com.netflix.mediaclient.util.CoroutineUtils
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.parcelize.Parcelize

/**
 * ioDispatcher runs every repository call; mainDispatcher runs only the coroutine in navigate that
 * emits events. Both are constructor parameters, so another dispatcher can be passed in instead of
 * the IO and Main defaults.
 */
internal class SdkAuthViewModel(
    private val sdkAuthRepository: AuthRepository,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val sdkConfigAgent: SdkConfigAgent,
) : ViewModel() {

    /**
     * Resolved on first access only. It is null when the platform or its services are null. If the
     * services exist but return no UserAgent, requireNotNull throws, and because lazy keeps no
     * result after a failed initializer, the next access tries again.
     */
    private val userAgent: UserAgent? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getService(UserAgent::class.java))
        }
    }
    /**
     * Follows the same rule as userAgent: null without platform services, and an exception if the
     * services lack a DrmProvisioner.
     */
    private val deviceAuthAgent: DrmProvisioner? by lazy {
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getService(DrmProvisioner::class.java))
        }
    }

    /**
     * Used both to write and to read KEY_STATE_FLOW_STATE, so the stored JSON always has the shape
     * Gson gives SignupFlowState.
     */
    private val gson: Gson = GsonProvider.gson()

    // Last signup flow state, restored from the saved state on every access
    private val synchronizedSignupFlowState: SignupFlowState?
        get() = savedStateHandle.get<String>(KEY_STATE_FLOW_STATE)?.let { gson.fromJson(it, SignupFlowState::class.java) }

    /**
     * Built with no replay and no buffer. An event emitted while nothing collects navigateTo is
     * dropped, and emit suspends until every active collector has taken it.
     */
    private val mutableNavigateTo: MutableSharedFlow<Event> = MutableSharedFlow()
    /**
     * Every MutableLiveData here is set with postValue, so it can be written from the IO
     * coroutines. If several posts arrive before the main thread runs, observers see only the last
     * one.
     */
    private val mutableProfiles: MutableLiveData<List<UserProfile>> = MutableLiveData()
    private val mutableCountries: MutableLiveData<List<NgpLoginConfigurationQuery.Country>> = MutableLiveData()
    private val mutableCountryCode: MutableLiveData<PhoneCode> = MutableLiveData()
    private val mutableRegistrationConfig: MutableLiveData<NgpRegistrationConfigurationMutation.Data> = MutableLiveData()
    val profiles: LiveData<List<UserProfile>> = mutableProfiles
    val countries: LiveData<List<NgpLoginConfigurationQuery.Country>> = mutableCountries
    val currentCountryCode: LiveData<PhoneCode> = mutableCountryCode
    val navigateTo: SharedFlow<Event> = mutableNavigateTo
    /** Where navigation events are emitted (NavigateEmitAction), and the repository the flow's steps use. */
    internal val events: MutableSharedFlow<Event> get() = mutableNavigateTo
    internal val authRepository: AuthRepository get() = sdkAuthRepository
    /** Where a step's response is handled (RefreshProfilesAction). */
    internal val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext
    val registrationConfig: LiveData<NgpRegistrationConfigurationMutation.Data> = mutableRegistrationConfig
    /**
     * Back-press behaviour for the next LOGIN destination. The entry points set it and every LOGIN
     * built later reads it. Until one of them runs it stays NONE, and handleLoginBack ignores
     * NONE.
     */
    private var lastLoginBackPress = LoginBackPressFlow.NONE
    /**
     * Read when a REGISTER destination is built. Only the goToUpsellRegister entry changes it, so
     * it otherwise stays BACK_TO_LOGIN.
     */
    private var lastRegisterBackPress = RegisterBackPressFlow.BACK_TO_LOGIN
    /**
     * The trial status is read once per ViewModel. A config change after first access is not seen
     * here.
     */
    val enableRegistration: Boolean by lazy { sdkConfigAgent.shouldShowLegalTOSForTrials() == NGP_GameTrialStatus.ACTIVE }
    /**
     * Null when there is no DrmProvisioner or its session is null. Like the other lazy values, it
     * is computed once.
     */
    val esn: String? by lazy { deviceAuthAgent?.getSession()?.esnWithVersion }
    val enableRegistrationInLoginFlow = true

    val isGuestModeEnabled: Boolean by lazy { sdkConfigAgent.isGuestModeAllowed() }

    /**
     * Set true when login, register or a confirm request starts. The login and register response
     * handlers set it false again where they run to the end.
     */
    private val inFlight = AtomicBoolean(false)

    init {
        // The three coroutines launched here run at the same time on ioDispatcher. Launch order
        // does not decide which one finishes first.
        fetchLoginConfig()

        fetchRegistrationConfig()

        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            sdkAuthRepository.observeAuthState()
        }
    }

    /**
     * At most one destination flag should be set. The when below checks them in a fixed order:
     * welcome, profile gate, upsell sign-in, upsell sign-up, sign-in, upsell register, confirm
     * trial, account found, then the fallback. registerBackPress matters only for
     * goToUpsellRegister.
     */
    fun populateAuthFlowStatus(context: Context, goToProfileGate: Boolean, upsellSignInSourceType: SdkAuthActivity.Companion.UpsellSourceType?, upsellSignUpSourceType: SdkAuthActivity.Companion.UpsellSourceType?, goToSignIn: Boolean, goToUpsellRegister: Boolean, goToConfirmTrial: Boolean, goToAccountFound: Boolean, registerBackPress: RegisterBackPressFlow? = null, goToWelcome: Boolean) {
        Log.d(TAG, "populateAuthFlowStatus goToProfileGate: $goToProfileGate, upsellSignInSourceType: $upsellSignInSourceType, upsellSignUpSourceType: $upsellSignUpSourceType, goToSignIn: $goToSignIn, goToUpsellRegister: $goToUpsellRegister, goToConfirmTrial: $goToConfirmTrial, goToAccountFound: $goToAccountFound, registerBackPress: $registerBackPress, goToWelcome: $goToWelcome, savedStateHandle: $savedStateHandle")
        // A non-null source type counts as a set flag. For example, goToSignIn plus goToWelcome
        // gives trueCount 2.
        val trueCount = listOf(
            goToProfileGate,
            upsellSignInSourceType != null,
            upsellSignUpSourceType != null,
            goToSignIn,
            goToUpsellRegister,
            goToConfirmTrial,
            goToAccountFound,
            goToWelcome
        ).count { it }
        // In a debug build, conflicting flags throw. Otherwise the conflict is only logged and the
        // first matching when branch wins, so goToWelcome plus goToSignIn opens WELCOME.
        if (trueCount > 1) {
            if (DebugUtils.isDebugBuild()) {
                throw IllegalArgumentException("Only one of the boolean flags should be true.")
            } else {
                Log.e(TAG, "Only one of the boolean flags should be true.")
            }
        }
        when {
            goToWelcome -> {
                navigate(Event.NavigateTo(AuthFlow.WELCOME))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WELCOME
            }

            goToProfileGate -> {
                navigate(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
            }

            // Both upsell paths set BACK_TO_FINISH, so pressing back from the login they open
            // finishes the activity instead of going to WELCOME.
            upsellSignInSourceType != null -> {
                println("goto handleLogin")
                lastLoginBackPress = LoginBackPressFlow.BACK_TO_FINISH
                handleLogin(upsellSignInSourceType)
            }

            upsellSignUpSourceType != null -> {
                lastLoginBackPress = LoginBackPressFlow.BACK_TO_FINISH
                handleSignUp(upsellSignUpSourceType)
            }

            goToSignIn -> {
                lastLoginBackPress = LoginBackPressFlow.BACK_TO_WELCOME
                handleLogin()
            }

            goToUpsellRegister -> {
                // With no explicit registerBackPress, an upsell register screen finishes on back.
                lastRegisterBackPress = registerBackPress ?: RegisterBackPressFlow.BACK_TO_FINISH
                handleTrial()
            }

            goToConfirmTrial -> {
                // If the repository has no cached signup state, this branch navigates nowhere and
                // leaves the saved AuthFlow unchanged.
                val fetchLastSignupFlowState = sdkAuthRepository.fetchLastSignupFlowState()
                Log.d(TAG, "goToConfirmTrial is true, flowState: $fetchLastSignupFlowState")
                if (fetchLastSignupFlowState != null) {
                    handleRegisterResponse(AppStatus.OK, fetchLastSignupFlowState)
                }
            }

            // Account found waits for the registration config, since that screen is only shown
            // once the config exists. If the config was already posted, observeForever delivers it
            // at once. Otherwise navigation happens on the first successful fetch, and never
            // happens if fetchRegistrationConfig does not succeed.
            goToAccountFound -> {
                val observer = object : Observer<NgpRegistrationConfigurationMutation.Data> {
                    override fun onChanged(value: NgpRegistrationConfigurationMutation.Data) {
                        mutableRegistrationConfig.removeObserver(this)
                        navigate(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
                    }
                }
                // The observer removes itself on its first value, so it navigates once.
                mutableRegistrationConfig.observeForever(observer)
            }

            else -> {
                // handle it via fetched cache state;
                if (savedStateHandle.get<AuthFlow>(KEY_STATE_AUTH_FLOW) == null) {
                    // This runs only when no AuthFlow was saved, as on a first start. If a flow is
                    // already recorded in the handle, this path emits nothing. A cached signup
                    // state takes priority over the end-of-trial check.
                    val fetchLastSignupFlowState = sdkAuthRepository.fetchLastSignupFlowState()
                    if (fetchLastSignupFlowState != null) {
                        handleRegisterResponse(AppStatus.OK, fetchLastSignupFlowState)
                        return
                    } else {
                        // The end-of-trial check decides between END_TRIAL and WELCOME only when
                        // no cached signup state exists.
                        val event = if (sdkAuthRepository.isEndOfTrial(context)) {
                            AuthFlow.END_TRIAL
                        } else {
                            AuthFlow.WELCOME
                        }
                        navigate(Event.NavigateTo(event))
                        savedStateHandle[KEY_STATE_AUTH_FLOW] = event
                    }
                }
            }
        }
    }

    fun handleLogin(upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType? = null) {
        // The destination captures lastLoginBackPress as it is now. Changing the field later does
        // not change an AuthFlow already emitted or saved.
        navigate(Event.NavigateTo(AuthFlow.LOGIN(lastLoginBackPress, upsellSourceType)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(lastLoginBackPress, upsellSourceType)
    }

    fun handleLoginFromWelcome() {
        lastLoginBackPress = LoginBackPressFlow.BACK_TO_WELCOME
        navigate(Event.NavigateTo(AuthFlow.LOGIN(lastLoginBackPress)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(lastLoginBackPress)
    }

    /**
     * Only WELCOME and FINISH act here. NONE and BACK_TO_DISMISS leave both the navigation and the
     * saved AuthFlow as they are.
     */
    fun handleLoginBack(loginBackPressFlow: LoginBackPressFlow) {
        when (loginBackPressFlow) {
            LoginBackPressFlow.BACK_TO_WELCOME -> {
                navigate(Event.NavigateTo(AuthFlow.WELCOME))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WELCOME
            }

            // Clearing the saved AuthFlow means a later populateAuthFlowStatus with no flags falls
            // back to the cached state or WELCOME.
            LoginBackPressFlow.BACK_TO_FINISH -> {
                navigate(Event.FinishWithSuccess)
                savedStateHandle[KEY_STATE_AUTH_FLOW] = null
            }

            LoginBackPressFlow.NONE, LoginBackPressFlow.BACK_TO_DISMISS -> {}
        }
    }

    /**
     * Going back to login reuses whatever back behaviour the earlier login had.
     */
    fun handleRegisterBack(registerBackPressFlow: RegisterBackPressFlow) {
        when (registerBackPressFlow) {
            RegisterBackPressFlow.BACK_TO_LOGIN -> {
                navigate(Event.NavigateTo(AuthFlow.LOGIN(lastLoginBackPress)))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(lastLoginBackPress)
            }

            RegisterBackPressFlow.BACK_TO_FINISH -> {
                navigate(Event.FinishWithSuccess)
                savedStateHandle[KEY_STATE_AUTH_FLOW] = null
            }
        }
    }

    fun handleTrial(prepopulateEmail: String? = null) {
        // prepopulateEmail travels in the destination, so the register screen gets it from the
        // AuthFlow and it is saved with it.
        val event = AuthFlow.REGISTER(lastRegisterBackPress, prepopulateEmail)
        navigate(Event.NavigateTo(event))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = event
    }

    fun handleSignUp(upsellSignUpSourceType: SdkAuthActivity.Companion.UpsellSourceType) {
        navigate(Event.NavigateTo(AuthFlow.SIGN_UP(upsellSignUpSourceType)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.SIGN_UP(upsellSignUpSourceType)
    }

    /**
     * The response is handled inside the IO coroutine, so handleRegisterResponse runs on
     * ioDispatcher.
     */
    fun handleConfirmTrial(flowKey: String, inputFields: NGPSignupAccountConfirmInputFields) {
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            val (status, flowState) = sdkAuthRepository.confirmTrial(flowKey, inputFields)
            handleRegisterResponse(status, flowState)
        }
    }

    fun handleConfirmAccountFound(flowKey: String) {
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            val (status, flowState) = sdkAuthRepository.confirmAccountFound(flowKey)
            handleRegisterResponse(status, flowState)
        }
    }

    fun handlePrivacy(url: String? = null) {
        navigate(Event.NavigateTo(AuthFlow.WEB_BROWSER(url)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WEB_BROWSER(url)
    }

    fun handleTerms(url: String?) {
        navigate(Event.NavigateTo(AuthFlow.WEB_BROWSER(url)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.WEB_BROWSER(url)
    }

    /**
     * The end-of-trial acceptance is recorded with the application context before login is shown.
     */
    fun handleTrialOverContinue(context: Context) {
        sdkAuthRepository.endOfTrialAccepted(context.applicationContext)
        navigate(Event.NavigateTo(AuthFlow.LOGIN(lastLoginBackPress)))
        savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.LOGIN(lastLoginBackPress)
    }

    /**
     * The saved AuthFlow is cleared at once, before the repository sign-out finishes on
     * ioDispatcher. No navigation is emitted here.
     */
    fun handleSignOut() {
        savedStateHandle[KEY_STATE_AUTH_FLOW] = null
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            sdkAuthRepository.signOut()
        }
    }

    /**
     * Returns true when it chose a destination. It returns false only for SignedIn, leaving that
     * case to the caller.
     */
    fun handleCopyUrlDismiss(): Boolean {
        // The when has no else, so it compiles only while these branches cover every UserState
        // value. A new state needs a branch here. A null userAgent counts as not signed in.
        return when (userAgent?.userState) {
            null, UserAgent.UserState.NotSignedIn -> {
                navigate(Event.NavigateTo(AuthFlow.WELCOME))
                true
            }
            // No event is emitted for a fully signed-in user.
            UserAgent.UserState.SignedIn -> {
                false
            }

            UserAgent.UserState.SignedInForceSelectProfile -> {
                navigate(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                true
            }

            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                navigate(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                true
            }

            UserAgent.UserState.SignedInAwaitTos -> {
                navigate(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
                true
            }
        }
    }

    /**
     * Both the login call and handleLoginResponse run in one coroutine on ioDispatcher.
     */
    fun login(loginParams: LoginParams) {
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            val (status, flowState) = sdkAuthRepository.login(loginParams)
            handleLoginResponse(status, flowState)
        }
    }

    /**
     * The input fields are passed on so that an account-exists error can hand the typed email and
     * password to the error dialog.
     */
    fun register(flowKey: String, inputFields: NGPSignupRegistrationInputFields) {
        inFlight.set(true)
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            val (status, flowState) = sdkAuthRepository.register(flowKey, inputFields)
            handleRegisterSubmitResponse(status, inputFields, flowState)
        }
    }

    /**
     * Called from login and possibly elsewhere, since it is public. It picks the next step from
     * both the status and the returned flow state.
     */
    fun handleLoginResponse(status: Status, flowState: SignupFlowState?) {
        // The state is stored even when null. Gson writes null as the JSON text null, which reads
        // back as null, so the getters below then return null.
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)
        // A returning account wins even when the status failed. For example, a failed login whose
        // flowState is in returning-account mode still opens ACCOUNT_FOUND.
        if (!status.isSuccess && (flowState?.data?.mode?.onNGPSignupReturningAccountMode != null)) {
            navigate(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
            savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            return
        } else if (status.isSuccess) {
            // A successful call can still carry a server error. The error is shown with LOGIN as
            // its destination, and the saved AuthFlow is not changed.
            if (flowState?.error != null) {
                navigate(
                    Event.ShowServerError(
                        flowState.error.details?.detail?.text?.value,
                        flowState.error.details?.info?.text?.value,
                        flowState.error.details?.code,
                        AuthFlow.LOGIN(lastLoginBackPress)
                    )
                )
            } else if (flowState?.data?.mode?.onNGPSignupReturningAccountMode != null) {
                navigate(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            } else {
                // Success with no error and no returning account means the login is done, and the
                // flow moves to profile selection.
                navigate(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
            }
        } else {
            Log.d(TAG, "nf_login handleLoginResponse flowState: $flowState")
            // A failure without a returning account shows the status error and names LOGIN, with
            // its current back behaviour, as the destination.
            navigate(Event.ShowError(status, AuthFlow.LOGIN(lastLoginBackPress)))
        }
        inFlight.set(false)
    }

    /**
     * On success, the first mode found in this order decides the next step: registration, order
     * confirm, complete, returning account, account confirm, copy link. Order confirm and an
     * unknown mode are only logged and navigate nowhere.
     */
    private fun handleRegisterResponse(status: Status, flowState: SignupFlowState?) {
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)

        if (status.isSuccess) {
            if (flowState?.data?.mode?.onNGPSignupRegistrationMode != null) {
                navigate(Event.NavigateTo(AuthFlow.REGISTER(lastRegisterBackPress)))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.REGISTER(lastRegisterBackPress)
            } else if (flowState?.data?.mode?.onNGPSignupOrderConfirmMode != null) {
                Log.e(TAG, "handleRegisterResponse: onNGPSignupOrderConfirmMode not null, should never happen")
            } else if (flowState?.data?.mode?.onNGPSignupCompleteMode != null) {
                // A completed signup for a registered guest goes to COPY_URL. Any other user type,
                // or no userAgent, goes to the profile gate.
                if (userAgent?.userType == UserType.REGISTERED_GUEST) {
                    navigate(Event.NavigateTo(AuthFlow.COPY_URL))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.COPY_URL
                } else {
                    navigate(Event.NavigateTo(AuthFlow.PROFILES_GATE))
                    savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.PROFILES_GATE
                }
            } else if (flowState?.data?.mode?.onNGPSignupReturningAccountMode != null) {
                navigate(Event.NavigateTo(AuthFlow.ACCOUNT_FOUND))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.ACCOUNT_FOUND
            } else if (flowState?.data?.mode?.onNGPSignupAccountConfirmMode != null) {
                navigate(Event.NavigateTo(AuthFlow.CONFIRM_TRIAL))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.CONFIRM_TRIAL
            } else if (flowState?.data?.mode?.onNGPSignupCopyLinkMode != null) {
                navigate(Event.NavigateTo(AuthFlow.COPY_URL))
                savedStateHandle[KEY_STATE_AUTH_FLOW] = AuthFlow.COPY_URL
            } else {
                Log.e(TAG, "handleRegisterResponse: ${flowState?.data?.flowKey}, should never happen")
            }
        } else {
            // Any failed status returns to REGISTER with the current back behaviour.
            navigate(Event.ShowError(status, AuthFlow.REGISTER(lastRegisterBackPress)))
        }
        inFlight.set(false)
    }

    /**
     * Server errors in the flow state are checked before the status. For a response with no error,
     * the status and mode are left to handleRegisterResponse.
     */
    private fun handleRegisterSubmitResponse(status: Status, fields: NGPSignupRegistrationInputFields, flowState: SignupFlowState?) {
        savedStateHandle[KEY_STATE_FLOW_STATE] = gson.toJson(flowState)
        // This path leaves the saved AuthFlow unchanged, so the user stays on the register step.
        if (flowState?.error != null) {
            // The reason code is compared without regard to case, so ACCOUNT_ALREADY_EXISTS and
            // account_already_exists both lead to the choice dialog.
            if (flowState.error.reason.code?.equals("ACCOUNT_ALREADY_EXISTS", ignoreCase = true) == true) {
                // The error code shown is the name of AppStatus.ACCOUNT_EXISTS_ERROR, not the
                // server's detail code. The email and password are whatever the form held, or null
                // if absent.
                navigate(
                    Event.ShowServerErrorWithChoice(
                        flowState.error.details?.detail?.text?.value,
                        flowState.error.details?.info?.text?.value,
                        AppStatus.ACCOUNT_EXISTS_ERROR.statusCode.name,
                        flowState.error.details?.dismissButton?.label?.text?.value,
                        flowState.error.details?.secondaryButton?.label?.text?.value,
                        fields.email.getOrNull(),
                        fields.password.getOrNull(),
                        AuthFlow.REGISTER(lastRegisterBackPress)
                    )
                )
                return
            }
            // Any other server error is shown with its own detail code.
            navigate(
                Event.ShowServerError(
                    flowState.error.details?.detail?.text?.value,
                    flowState.error.details?.info?.text?.value,
                    flowState.error.details?.code,
                    AuthFlow.REGISTER(lastRegisterBackPress)
                )
            )
            return
        }
        // Reached only when flowState is null or carries no error.
        handleRegisterResponse(status, flowState)
    }

    /**
     * Only a status equal to AppStatus.ERROR stops here. Any other status goes on to post the
     * given list.
     */
    private fun handleResponse(status: Status, profiles: List<UserProfile>) {
        if (AppStatus.ERROR == status) {
            navigate(Event.ShowError(status, AuthFlow.PROFILES_GATE))
            return
        }
        var result = profiles
        // Kids profiles are only listed when the config allows them
        if (!sdkConfigAgent.isKidsProfileEnabled()) {
            // For example, three profiles with one kids profile post two.
            result = profiles.filter { !it.isKidsProfile }
        }
        mutableProfiles.postValue(result)
    }

    /**
     * A successful refresh ends the whole auth flow. A failure shows the error with the profile
     * gate as its destination.
     */
    internal fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSuccess) {
            navigate(Event.FinishWithSuccess)
            return
        }
        navigate(Event.ShowError(status, AuthFlow.PROFILES_GATE))
    }

    /**
     * The result arrives through profiles, not through a return value.
     */
    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            val (status, profiles) = sdkAuthRepository.fetchProfiles()
            handleResponse(status, profiles)
        }
    }

    /**
     * The action gets the ViewModel itself and reports back through handleRefreshProfilesResponse.
     */
    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            RefreshProfilesAction(this@SdkAuthViewModel).execute()
        }
    }

    fun isClcsLoginEnabled(): Boolean = sdkConfigAgent.isClcsLoginEnabled()

    /** A player already signed in with a profile ready to use has nothing to do here: the flow finishes. */
    fun checkAuthStatus() {
        isProfileReadyToUse { ready -> if (ready) navigate(Event.FinishWithSuccess) }
    }

    /**
     * This returns right after launching. ProfileReadyCheck runs in a coroutine on ioDispatcher
     * and is given the callback, so the answer comes later.
     */
    fun isProfileReadyToUse(callback: (Boolean) -> Unit) {
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            ProfileReadyCheck(callback, this@SdkAuthViewModel).execute()
        }
    }

    /**
     * Called from init. Calling it again fetches the list once more and posts the new value over
     * the old one.
     */
    fun fetchLoginConfig() {
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            mutableCountries.postValue(sdkAuthRepository.fetchCountries())
        }
    }

    /**
     * Fetches the registration configuration.
     *
     * @param onFetched Callback invoked with the [AuthRepository.FetchRegistrationConfigResult].
     *   Defaults to a no-op.
     */
    internal fun fetchRegistrationConfig(onFetched: (AuthRepository.FetchRegistrationConfigResult) -> Unit = {}) {
        // Only a Success result changes registrationConfig. onFetched is called for every result,
        // on the ioDispatcher coroutine, after the post has been queued.
        viewModelScope.launch(ioDispatcher + CoroutineUtils.exceptionHandler()) {
            val result = sdkAuthRepository.fetchRegistrationConfig()
            if (result is AuthRepository.FetchRegistrationConfigResult.Success) {
                mutableRegistrationConfig.postValue(result.data)
            }
            onFetched(result)
        }
    }

    /**
     * Posted rather than set, so observers see the new code once the main thread runs the post.
     */
    fun handleCountryCodeSelected(code: PhoneCode) {
        mutableCountryCode.postValue(code)
    }
    /**
     * The title and message come from fixed strings. The status, if any, becomes the error code
     * text, and the error names NONE as its destination.
     */
    fun handleSignUpFailure(context: Context, status: StatusCode?) {
        navigate(Event.ShowServerError(context.getString(R.string.error_login_failure_unknown_title), context.getString(R.string.error_login_failure_unknown_message), status?.toString(), AuthFlow.NONE))
    }

    fun getCurrentAppLocale(context: Context): UserLocale {
        return UserLocaleProvider.getInstance(context).currentAppLocale
    }

    /**
     * Every event in this class passes through here. The call returns once the coroutine is
     * launched, without waiting for delivery to collectors.
     */
    private fun navigate(event: Event) {
        viewModelScope.launch(mainDispatcher + CoroutineUtils.exceptionHandler()) {
            NavigateEmitAction(this@SdkAuthViewModel, event).execute()
        }
    }

    /**
     * Like flowKey, orderConfirm and copyLinkData, this reads the last state stored by a response
     * handler. It is null before any handler has run or after a null state was stored.
     */
    val returningAccount: ModeFields.OnNGPSignupReturningAccountMode?
        get() = synchronizedSignupFlowState?.data?.mode?.onNGPSignupReturningAccountMode
    val flowKey: String?
        get() = synchronizedSignupFlowState?.flowKey
    /**
     * Returns the account-confirm mode of the stored state.
     */
    val orderConfirm: ModeFields.OnNGPSignupAccountConfirmMode?
        get() = synchronizedSignupFlowState?.data?.mode?.onNGPSignupAccountConfirmMode

    fun shouldShowAccountTransfer(): Boolean = sdkAuthRepository.shouldShowAccountTransfer()

    /**
     * Converts the stored copy-link mode with toData on each read.
     */
    val copyLinkData: CopyLinkData?
        get() {
            return synchronizedSignupFlowState?.data?.mode?.onNGPSignupCopyLinkMode.toData()
        }

    companion object {
        private const val TAG = "SdkAuthViewModel"
        /**
         * Holds an AuthFlow value. It is read by populateAuthFlowStatus to decide whether to fall
         * back.
         */
        private const val KEY_STATE_AUTH_FLOW = "KEY_STATE_AUTH_FLOW"
        private const val KEY_STATE_FLOW_STATE = "KEY_STATE_FLOW_STATE"
    }

    /**
     * Values are written into the SavedStateHandle, so every subclass must stay Parcelable. LOGIN,
     * REGISTER and SIGN_UP are plain classes, so two instances with the same values are not equal.
     */
    sealed class AuthFlow : Parcelable {
        @Parcelize
        class LOGIN(val loginBackPressFlow: LoginBackPressFlow, val upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType? = null) : AuthFlow()

        @Parcelize
        class REGISTER(val registerBackPressFlow: RegisterBackPressFlow, val prepopulateEmail: String? = null) : AuthFlow()

        @Parcelize
        class SIGN_UP(val upsellSourceType: SdkAuthActivity.Companion.UpsellSourceType) : AuthFlow()

        @Parcelize
        object END_TRIAL : AuthFlow()

        @Parcelize
        object CONFIRM_TRIAL : AuthFlow()

        @Parcelize
        object ACCOUNT_FOUND : AuthFlow()

        @Parcelize
        object WELCOME : AuthFlow()

        @Parcelize
        object NONE : AuthFlow()

        @Parcelize
        object PROFILES_GATE : AuthFlow()

        /**
         * The browser URL may be null, since handlePrivacy defaults to null.
         */
        @Parcelize
        data class WEB_BROWSER(val url: String? = null) : AuthFlow()

        @Parcelize
        object COPY_URL : AuthFlow()

        @Parcelize
        object HANDLE_CREATION : AuthFlow()
    }

    /**
     * Events go through the shared flow, not the saved state, so only ShowServerErrorWithChoice is
     * Parcelable.
     */
    sealed class Event {
        object FinishWithSuccess : Event()
        /**
         * Every destination change is sent as this event.
         */
        data class NavigateTo(val destination: AuthFlow) : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()
        data class ShowServerError(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val destination: AuthFlow
        ) : Event()

        object ShowLoading : Event()
        /**
         * Unlike ShowServerError, this event carries the dismiss and secondary button labels and
         * the email and password to pass on.
         */
        @Parcelize
        data class ShowServerErrorWithChoice(
            val title: String?,
            val message: String?,
            val errorCode: String?,
            val dismissAction: String?,
            val secondaryAction: String?,
            val emailToPass: String?,
            val pwdToPass: String?,
            val destination: AuthFlow
        ) : Event(), Parcelable
        /**
         * destination is the step tied to the error.
         */
        data class ShowError(val status: Status, val destination: AuthFlow) : Event()
    }
}
