/*
 * Hosts a social web view obtained from SocialWebView.Provider, which may still be attached to
 * another parent, inside this activity's frame. onCreate wires insets and back handling, builds
 * the view model around the same container, and starts collecting its events through
 * ViewEventCollector on a main-thread scope. The intent's extras choose which social view
 * handleIntent loads, both at creation and on each onNewIntent. A session started in onCreate is
 * closed once, by finish or flushSession, whichever runs first. onDestroy and finish undo the
 * attachment, and the companion builds the launching intents.
 */
package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.util.TypedValueCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.viewmodel.SocialViewModel
import com.netflix.games.social.ui.viewmodel.SocialViewModelFactory
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.Logger
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.setSDKBackground
import com.netflix.mediaclient.ui.web_view.SocialWebChromeClient
import com.netflix.mediaclient.util.WebViewConfig
import com.netflix.mediaclient.util.text.TemplateFormatter
import com.netflix.nfgsdk.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SocialWebViewActivity : SdkBaseActivity() {

    private lateinit var rootView: ViewGroup
    private lateinit var webViewFrame: FrameLayout
    internal lateinit var loadingView: ProgressBar
    /**
     * Set in onCreate and cleared to null by whichever of finish or flushSession runs first, so
     * the session is closed only once.
     */
    internal var pendingSession: Session? = null

    internal lateinit var viewModel: SocialViewModel
    /**
     * Read from the launch intent: true selects the SDK background and fade transitions, false
     * selects no animation on entry and exit.
     */
    private var displayBackground: Boolean = false
    internal lateinit var webViewContainer: SocialWebViewContainer
    /**
     * Main-thread scope for the event collector and the alert button actions; cancelled in
     * onDestroy, which stops event handling.
     */
    internal val scope = MainScope()
    internal val sessionTracker: SocialLogger = DefaultSocialLogger()

    /**
     * Starts true and is cleared by the first ContentRendered or RenderFailed event, so the render
     * session is ended only once per activity instance.
     */
    internal var renderPending = true

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SocialWebViewActivity
    override val netflixActivityResult = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.debug(logTag, "handleOnBackPressed")
                    // Only a READY bridge lets the web view handle back itself.
                    when (webViewContainer.bridgeState().value) {
                        // Bridge is ready: go back within the web view
                        BridgeState.READY -> {
                            webViewContainer.goBack()
                        }

                        else -> {
                            // Bridge is not ready: fall back to the default back handling
                            isEnabled = false
                            // With this callback disabled, the dispatcher hands the event to the
                            // next enabled callback or to the activity's default handling.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            },
        )
        // WebViewConfig is initialized before the web view is obtained and before its settings are
        // applied further down.
        WebViewConfig.init(this)
        setContentView(R.layout.social_webview_container_activity)
        rootView = findViewById<ViewGroup>(android.R.id.content)!!
        webViewFrame = findViewById<FrameLayout>(R.id.webview_container)!!
        loadingView = findViewById<ProgressBar>(R.id.loading_view)!!

        // Same key that buildIntent writes; a missing extra reads as false.
        displayBackground = intent.getBooleanExtra("extra_display_background", false)
        if (displayBackground) {
            setSDKBackground()
            overridePendingTransition(R.anim.fade_in, 0)
        } else {
            overridePendingTransition(0, 0)
        }

        // Start a session for this screen
        pendingSession = sessionTracker.startSession()

        // Initialize the Web view and the ViewModel
        val wv = SocialWebView.Provider.obtain(this)
        (wv.context as MutableContextWrapper).baseContext = this // Update context
        // The obtained view serves both as the container the view model talks to and as the
        // SocialWebView added to the layout. Its wrapper context, pointed at this activity just
        // above, is pointed back at the application context in onDestroy.
        webViewContainer = wv as SocialWebViewContainer
        // The factory receives this container, so the view model drives the same web view that is
        // shown here.
        viewModel = ViewModelProvider(
            this,
            // Use the actual instance created here in the factory
            SocialViewModelFactory(
                webViewContainer,
            ),
        )[SocialViewModel::class.java]

        // Detach from any previous parent before adding
        val webView = webViewContainer as SocialWebView
        (webView.parent as? ViewGroup)?.let { previousParent ->
            previousParent.removeView(webView)
            Log.debug(
                logTag,
                "Removed singleton webview from previous parent before adding it",
            )
        }

        // Kept invisible until a ShowContent or ContentRendered event makes it visible, while the
        // loading view covers the wait.
        with(webView) {
            id = R.id.social_webview
            visibility = View.INVISIBLE
        }
        // addView throws if the view still has a parent, which is why any previous parent was
        // removed first.
        webViewFrame.addView(webView)
        // Transparent so the background chosen above shows through the page.
        webView.setBackgroundColor(Color.TRANSPARENT)
        val webSettings = webView.settings
        WebViewConfig.applySettings(webSettings)
        // Passes system bar, cutout and keyboard insets to the page as CSS variables in dp. For a
        // 96 px top inset at density 3.0, pxToDp yields 32.0, so --android-safe-area-inset-top
        // becomes 32.0px. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(webView) { v, insets ->
            val systemBars =
                insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.ime(),
                )

            // Calculate padding in dp for web app
            val metrics = (webViewContainer as SocialWebView).context.resources.displayMetrics
            val insetsJs = """
            document.documentElement.style.setProperty('--android-safe-area-inset-top', '${
                TypedValueCompat.pxToDp(
                    systemBars.top.toFloat(),
                    metrics,
                )
            }px');
            document.documentElement.style.setProperty('--android-safe-area-inset-right', '${
                TypedValueCompat.pxToDp(
                    systemBars.right.toFloat(),
                    metrics,
                )
            }px');
            document.documentElement.style.setProperty('--android-safe-area-inset-bottom', '${
                TypedValueCompat.pxToDp(
                    systemBars.bottom.toFloat(),
                    metrics,
                )
            }px');
            document.documentElement.style.setProperty('--android-safe-area-inset-left', '${
                TypedValueCompat.pxToDp(
                    systemBars.left.toFloat(),
                    metrics,
                )
            }px');
            """
            (webViewContainer as SocialWebView).evaluateJavascript(insetsJs, null)
            insets
        }

        // Collection runs on the main thread until the scope is cancelled in onDestroy, and each
        // event is applied to this activity by ViewEventCollector.
        scope.launch {
            viewModel.webViewEvents()
                .collect(ViewEventCollector(this@SocialWebViewActivity))
        }

        if (intent == null) {
            Log.error(
                "SdkBaseActivity",
                "Started with no intent! It should no happen!",
            )
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            // Loads the view named in the launch extras; later intents reach handleIntent through
            // onNewIntent.
            handleIntent(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // A web view left in the error state is reset on each start, clearing history and keeping
        // the activity open, before the page is used again.
        if (webViewContainer.bridgeState().value == BridgeState.ERROR) {
            Log.warn(
                logTag,
                "Bridge is in error state, calling resetWebView",
            )
            resetWebView(
                finishAfter = false,
                clearHistory = true,
                reason = DefaultSocialLogger.ResetReason.ON_START_BRIDGE_IN_ERROR_STATE,
            )
        }
        // Runs on every start, so the web view gets the current game play session id even after
        // the activity returns from the background.
        webViewContainer.updateSessionId(NetflixPlatformProvider.getGamePlaySessionId())
    }

    /**
     * Order matters: the wrapper context goes back to the application context and both listeners
     * are cleared so the web view keeps no reference to this activity, the scope is cancelled to
     * stop event handling, and only then is the view removed from the frame.
     */
    override fun onDestroy() {
        // reset context of the webview before destroying
        val webView = webViewContainer as SocialWebView
        (webView.context as MutableContextWrapper).baseContext = applicationContext
        ViewCompat.setOnApplyWindowInsetsListener(webView, null)
        webView.setOnTouchListener(null)
        scope.cancel()
        webViewFrame.removeView(webView)
        super.onDestroy()
    }

    /**
     * Ends the pending session unless flushSession already completed it, detaches the web view,
     * and picks an exit transition matching the entry one from onCreate.
     */
    override fun finish() {
        super.finish()
        pendingSession?.let {
            sessionTracker.endSession(it)
            pendingSession = null
        }
        webViewFrame.removeView(webViewContainer as SocialWebView)
        if (displayBackground) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * The fade set after finish replaces the transition that finish chose, so this exit fades even
     * when no background was displayed.
     */
    internal fun finishWithTransition() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Completes rather than ends the pending session; clearing the field makes the later
     * endSession call in finish do nothing.
     */
    internal fun flushSession() {
        pendingSession?.let {
            sessionTracker.completeSession(it)
            pendingSession = null
        }
    }

    internal fun finishAllNetflixActivities() {
        sendFinishNetflixActivitiesBroadcast()
    }

    /**
     * The list screens open with a background and no player, while the player screens require a
     * player id, open without a background and start in a new task.
     */
    companion object Launcher : Logger("nf_SocialWebviewActivity") {

        fun openFriendsList(context: Context) {
            context.startActivity(
                buildIntent(
                    context,
                    SocialView.FRIENDS_LIST,
                    playerId = null,
                    playerIdRequired = false,
                    displayBackground = true,
                ),
            )
        }

        fun openPrivacySettings(context: Context) {
            context.startActivity(
                buildIntent(
                    context,
                    SocialView.PRIVACY_SETTINGS,
                    playerId = null,
                    playerIdRequired = false,
                    displayBackground = true,
                ),
            )
        }

        fun openBlockedPlayers(context: Context) {
            context.startActivity(
                buildIntent(
                    context,
                    SocialView.BLOCKED_PLAYERS,
                    playerId = null,
                    playerIdRequired = false,
                    displayBackground = true,
                ),
            )
        }

        fun openPlayerAction(context: Context, playerId: String) {
            val intent = buildIntent(
                context,
                SocialView.PLAYER_ACTION,
                playerId = playerId,
                playerIdRequired = true,
                displayBackground = false,
            )
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity;
            // assigning flags replaces any set before.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun blockPlayer(context: Context, playerId: String) {
            val intent = buildIntent(
                context,
                SocialView.BLOCK_PLAYER,
                playerId = playerId,
                playerIdRequired = true,
                displayBackground = false,
            )
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun reportPlayer(context: Context, playerId: String) {
            val intent = buildIntent(
                context,
                SocialView.REPORT_PLAYER,
                playerId = playerId,
                playerIdRequired = true,
                displayBackground = false,
            )
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        private fun buildIntent(
            context: Context,
            webViewView: SocialView,
            playerId: String? = null,
            playerIdRequired: Boolean = false,
            displayBackground: Boolean = false,
        ): Intent {
            // A required player view with no id throws IllegalArgumentException before any intent
            // is built.
            if (playerIdRequired && playerId == null) {
                throw IllegalArgumentException("Player ID is missing!")
            }
            val intent = Intent(
                context,
                SocialWebViewActivity::class.java,
            )
            // These keys must match those read in onCreate and handleIntent; the player id is only
            // added when present, so handleIntent reads null otherwise.
            intent.putExtra("extra_display_background", displayBackground)
            intent.putExtra("extra_social_view", webViewView)
            playerId?.let {
                intent.putExtra("extra_player_id", it)
            }
            // Tags the intent with a freshly generated activity session key.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("friendsActivity"),
            )
            return intent
        }
    }

    /**
     * With the defaults, the cache is cleared, history is kept and the activity finishes with a
     * fade; onStart passes finishAfter false so the activity stays open after a reset.
     */
    internal fun resetWebView(
        clearCache: Boolean = true,
        finishAfter: Boolean = true,
        errorCode: Int? = null,
        clearHistory: Boolean = false,
        reason: DefaultSocialLogger.ResetReason,
    ) {
        webViewContainer.reset(clearCache, reason, clearHistory, errorCode)
        if (finishAfter) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * The chrome client and touch listener are set on every load, replacing earlier ones, before
     * the view model is asked to load the page.
     */
    private fun loadView(viewType: SocialView, playerId: String?) {
        Log.debug(logTag, "loadView $viewType with playerID $playerId")
        (webViewContainer as SocialWebView).webChromeClient =
            SocialWebChromeClient()

        (webViewContainer as SocialWebView).setOnTouchListener { v, event ->
            onWebViewTouch(v, event)
        }
        viewModel.loadView(viewType, playerId)
    }

    /**
     * Gives the web view focus on touch down or up if it lacks it; returning false leaves the
     * event to the web view's own handling.
     */
    private fun onWebViewTouch(view: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                if (!view.hasFocus()) {
                    view.requestFocus()
                }
            }
        }
        return false
    }

    /**
     * An intent without a SocialView extra is ignored, leaving whatever page is already loaded;
     * the player id is null for the list views.
     */
    private fun handleIntent(intent: Intent) {
        val social_view = intent.getSerializableExtra(
            "extra_social_view",
        ) as? SocialView ?: return
        val playerId = intent.getStringExtra("extra_player_id")
        loadView(social_view, playerId)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.debug(
            "SdkBaseActivity",
            "Received new intent when UI is visible",
        )
        handleIntent(intent)
    }

    /**
     * Adapts the callbacks to displayServiceAgentDialog; the secondary handler stays null when
     * none is given.
     */
    internal fun showDialog(
        title: String,
        description: String,
        primaryButtonLabel: String,
        onPrimaryButtonClick: () -> Unit,
        secondaryButtonLabel: String?,
        onSecondaryButtonClick: (() -> Unit)?,
    ) = displayServiceAgentDialog(
        title,
        description,
        primaryButtonLabel,
        { onPrimaryButtonClick() },
        secondaryButtonLabel,
        onSecondaryButtonClick?.let { onClick -> { onClick() } },
        false,
    )

    /**
     * Puts the code on a second line after the message: for errorCode 8001, the errorCode
     * placeholder in the label_error_code template becomes NGP-2-8001.
     */
    internal fun errorMessage(messageRes: Int, errorCode: Int): String =
        "${getString(messageRes)}\n" + TemplateFormatter
            .from(getString(R.string.label_error_code))
            .put("errorCode", "NGP-2-$errorCode")
            .format()
}
