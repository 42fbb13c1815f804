/*
 * Connects a server-driven interstitial coordinator to the Android host, serving as its effect
 * handler, full-page presenter, reCAPTCHA provider and error handler. start keeps a weak reference
 * to the activity and launches startLogin, which fetches the login screen from the interstitial
 * agent and shows it through the coordinator, falling back to the navigator on any
 * non-cancellation failure. Effects coming back from screens become navigator calls, toasts or a
 * sign-in through the user agent. Full pages are published on validation and alerts on alerts for
 * the UI to collect, and initRecaptcha must succeed before fetchRecaptchaToken can return a token.
 */
package com.netflix.nfgsdk.internal.interstitials

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.ClientEffectHandler
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.ErrorHandler
import com.netflix.clcs.models.FullPagePresenter
import com.netflix.clcs.models.RecaptchaProvider
import com.netflix.clcs.ui.InterstitialCoordinator
import com.netflix.games.interstitial.ClInterstitialAgent
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.hawkins.compose.image.ImageLoader
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginConfigManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.StatusCode
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.util.PreferenceUtils
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Log tag used by every debug line in this class.
 */
private const val TAG = "nf_Interstitials"

/**
 * Acting as a CoroutineScope through the injected scope's context means the image-loading async
 * blocks below run in, and are cancelled with, that scope.
 */
class InterstitialsImpl(
    private val navigator: InterstitialActions,
    private val scope: CoroutineScope,
    private val logger: ClLogger = DefaultClLogger(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ClientEffectHandler,
    FullPagePresenter,
    RecaptchaProvider,
    ErrorHandler,
    CoroutineScope {

    /**
     * The first lambda reads coordinator each time it is called, so it reports the interstitial
     * that is current then; the second drops the reCAPTCHA client, after which fetchRecaptchaToken
     * throws until initRecaptcha runs again.
     */
    private val navigationHelper by lazy {
        InterstitialLogger(
            { coordinator.currentInterstitial()?.serverState },
            { recaptchaClient = null },
            Logger.INSTANCE,
        )
    }

    /**
     * Null until start; the toast and reCAPTCHA paths quietly skip their work when the activity is
     * missing or has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Set only by a successful initRecaptcha and read by fetchRecaptchaToken.
     */
    private var recaptchaClient: RecaptchaTasksClient? = null

    /**
     * Holds only the latest full page, starting as null; dismissFullPage does not reset it.
     */
    private val _validation = MutableStateFlow<FullPagePresenter.FullPage?>(null)
    val validation = _validation.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent alert.
     */
    private val _alerts = MutableSharedFlow<Effect.ErrorHandling.Alert>(replay = 1)
    val alerts = _alerts.asSharedFlow()

    val coordinator: InterstitialCoordinator = InterstitialCoordinator(
        this,
        this,
        object : ImageLoader.Factory {
            override fun create(context: Context): ImageLoader = object : ImageLoader {
                // Returns a Deferred: Glide starts the request with submit, and the async block
                // waits on the returned future with get and converts the bitmap for Compose.
                override fun loadImage(url: String, profileIcon: Boolean) =
                    Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse(url))
                        .submit()
                        .let { task -> this@InterstitialsImpl.async { task.get().asImageBitmap() } }
            }
        },
        navigationHelper,
        this,
        this,
        dispatcher,
    )

    /**
     * Call this before effects that need the activity, such as toasts or reCAPTCHA setup; the
     * login flow runs in the injected scope.
     */
    fun start(activity: Activity, fragmentManager: FragmentManager) {
        activityRef = WeakReference(activity)
        scope.launch {
            startLogin(fragmentManager)
        }
    }

    /**
     * Handles [effect] by delegating to the appropriate
     * navigation or UI handler.
     */
    override suspend fun handleClientEffect(effect: Effect) {
        Log.debug(TAG, "handleClientEffect >> effect=$effect")
        // Navigation paths other than the three listed throw IllegalStateException, effect types
        // not matched here throw ClcsError with UnsupportedEffect, and parameterless effects are
        // ignored.
        when (effect) {
            is Effect.SaveLoginInfo -> { login(effect.account) }
            is Effect.InAppNavigation -> when (effect.path) {
                "account/signup" -> navigator.navigateSignUp()
                "/accountFound" -> navigator.navigateAccountFound()
                "/profiles" -> navigator.navigateProfiles()
                else -> throw IllegalStateException("Unhandled navigation: ${effect.path}")
            }
            is Effect.ParameterlessEffect -> {
                // NO-OP
            }
            is Effect.ShowParentalGate -> navigator.showParentalGate()
            is Effect.ShowToast -> {
                val text = effect.message
                // A short toast lasts about two seconds; anything longer is shown as a long toast.
                val duration = if (effect.durationMs > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                // The toast is posted on dispatcher, Main by default, because Toast.makeText needs
                // a thread with a Looper; without a live activity nothing is shown.
                activityRef?.get()?.let { activity ->
                    scope.launch(dispatcher) {
                        Toast.makeText(activity, text, duration).show()
                    }
                }
            }
            is Effect.OpenUrl -> navigator.navigateUri(
                effect.uri,
                AppView.webLink,
            )
            else -> {
                // The fully qualified class name serves both as the error source and in the
                // message.
                val name = effect.javaClass.name
                throw ClcsError(
                    ClcsError.ErrorSource.Effect(name),
                    ClcsError.ErrorCode.UnsupportedEffect,
                    "The effect $name was not recognized",
                )
            }
        }
    }

    private suspend fun login(account: Effect.SaveLoginInfo.Account) {
        // A missing platform or a user agent that is not a UserAgentImpl gives
        // IllegalStateException, while a registry without the service makes requireNotNull throw
        // IllegalArgumentException.
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.let { registry -> requireNotNull(registry.getService(UserAgent::class.java)) }
            as? UserAgentImpl ?: throw IllegalStateException("Failed getting UserAgent")
        // Accounts that are not current members return without error, so the effect completes with
        // no sign-in.
        if (account.membershipStatus != Effect.SaveLoginInfo.Account.MembershipStatus.CurrentMember) {
            Log.debug(TAG, "login >> not a member: ${account.membershipStatus}")
            return
        }
        // The server has signed the account in on this session. It is read under the temporary user id, as
        // the password sign-in sends its request, and taken into the session as that sign-in does.
        userAgent.getUserStateHolder().accountStorage.setGuid(LoginConfigManager.decrypt(""))
        // Profiles are refreshed so the returned status carries the account data that signIn
        // needs.
        val status = userAgent.refreshProfiles()
        // Short-circuiting means signIn runs only when the status is OK; for example, OK with null
        // accountData gives null != true and still throws.
        if (status.statusCode != StatusCode.OK || status.accountData?.let { userAgent.signIn(it) } != true) {
            throw IllegalStateException(
                "Failed logging in: statusCode=${status.statusCode}",
            )
        }
        Log.debug(TAG, "login >> success, account=${account.ownerGuid}")
        // The logged-in flag is written only after signIn has returned true.
        PreferenceUtils.putBoolean(
            userAgent.context,
            "nf_user_status_loggedin",
            true,
        )
    }

    private suspend fun startLogin(fragmentManager: FragmentManager) {
        // A missing agent throws outside the try below, so it escapes the launched coroutine
        // instead of reaching the fallback flow.
        val agent = NetflixPlatformProvider.waitForAgent(ClInterstitialAgent::class.java)
            ?: throw IllegalStateException("Failed getting InterstitialAgent")
        try {
            // A null result throws IllegalStateException, and a non-Screen result fails the cast
            // with ClassCastException; both land in the generic catch and trigger the fallback.
            val hook = agent.fetch(
                "loginMobile",
                null,
                collectProfileMetrics(null),
            ) as Screen?
                ?: throw IllegalStateException("Failed fetching login hook")
            agent.tryShow(
                coordinator,
                hook,
                this,
                fragmentManager,
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so that a cancelled scope is neither reported as an error
            // nor sent to the fallback flow.
            throw cause
        } catch (cause: ClcsError) {
            // ClcsError is forwarded unchanged; other exceptions are wrapped below as a login
            // component issue so the handler always receives a ClcsError.
            navigationHelper.handleError(cause)
            navigator.navigateFallbackFlow()
        } catch (cause: Exception) {
            navigationHelper.handleError(
                ClcsError(
                    ClcsError.ErrorSource.Component("login"),
                    ClcsError.ErrorCode.OtherComponentIssue,
                    cause = cause,
                ),
            )
            navigator.navigateFallbackFlow()
        }
    }

    override fun listenForSmsCode(): Flow<String> {
        Log.debug(TAG, "listenForSmsCode")
        // The flow completes at once without emitting, so collectors never get an SMS code.
        return flow {}
    }

    /**
     * Throws whenever it is called.
     */
    override fun noOpForAle(): Any = throw IllegalStateException("No-Op, but needed for ALE")

    override fun handleErrorHandling(effect: Effect.ErrorHandling) {
        Log.debug(TAG, "handleErrorHandling >> $effect")
        // Only Alert is acted on; other error-handling effects are just logged.
        when (effect) {
            is Effect.ErrorHandling.Alert -> {
                // tryEmit does not suspend, so this non-suspending method can publish straight to
                // collectors.
                _alerts.tryEmit(effect)
            }
        }
    }

    override suspend fun initRecaptcha(siteKey: String) {
        // Without a live activity or application this returns normally and stores no client,
        // leaving fetchRecaptchaToken to throw.
        val activity = activityRef?.get() ?: return
        val application = activity.application ?: return
        suspendCancellableCoroutine<Unit> { continuation ->
            Recaptcha.getTasksClient(application, siteKey)
                .addOnSuccessListener { client ->
                    recaptchaClient = client
                    // The client is stored before resuming, so it is already set when
                    // initRecaptcha returns.
                    continuation.resume(Unit)
                }
                .addOnFailureListener { ex ->
                    continuation.resumeWithException(ex)
                }
                .addOnCanceledListener {
                    // Task cancellation cancels the suspended caller rather than resuming it.
                    continuation.cancel()
                }
        }
    }

    override suspend fun fetchRecaptchaToken(timeoutMillis: Int): String {
        // Requires a prior successful initRecaptcha.
        val client = recaptchaClient ?: throw IllegalStateException("Recaptcha client is null")
        // The timeout is in milliseconds; with 5000 the call throws TimeoutCancellationException
        // if no token arrives within 5000 ms.
        return withTimeout(timeoutMillis.toLong()) {
            val token = suspendCancellableCoroutine<String> { continuation ->
                client.executeTask(RecaptchaAction.SIGNUP)
                    .addOnSuccessListener { token ->
                        continuation.resume(token)
                    }
                    .addOnFailureListener { exception ->
                        continuation.resumeWithException(exception)
                    }
                    .addOnCanceledListener {
                        continuation.cancel()
                    }
            }
            token
        }
    }

    /**
     * Interstitial content gets no padding on any side.
     */
    override fun contentPadding(): PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)

    /**
     * Presents a full-page interstitial defined by [presentation].
     */
    override fun presentFullPage(presentation: FullPagePresenter.FullPage) {
        Log.debug(TAG, "presentFullPage")
        // StateFlow conflates equal values, so presenting a page equal to the current one does not
        // notify collectors again.
        _validation.value = presentation
    }

    /**
     * Dismisses the active full-page interstitial.
     */
    override fun dismissFullPage() {
        Log.debug(TAG, "dismissFullPage")
        // Dismissal goes through the navigator, and validation keeps the last page.
        navigator.dismiss()
    }

    /**
     * Delegates to the injected scope so both share one Job and dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Empty body: overlay content is never shown.
     */
    override fun showOverlay(content: @Composable () -> Unit) {
    }

    /**
     * Empty body: dialog content is never shown.
     */
    override fun showDialog(content: @Composable () -> Unit) {
    }

    private fun collectProfileMetrics(profile: String?): TrackingInfo {
        // runBlocking blocks the calling thread until the builder returns; putOpt skips a null
        // value, so the null from startLogin leaves no profile key.
        return runBlocking { TrackingInfo { org.json.JSONObject().putOpt("profile", profile) } }
    }
}
