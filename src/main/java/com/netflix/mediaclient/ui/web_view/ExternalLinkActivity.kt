/*
 * Shows a network URL in an in-app WebView whose flipper switches from its first shown child to
 * the page once a page finishes loading. The companion builds the launch intent with the URL, an
 * AppView ordinal and a Bundle of link parameters. onStart reads that URL and loadUrl wires the
 * chrome client, the view client and the touch handler before loading. ExternalWebViewClient
 * appends the Bundle as query parameters to links on the starting host, clears back history after
 * a newly requested URL finishes, and ends the render navigation session as success or failure.
 * The client and activity share state through setWebViewVisibility and clearHistory, and onCreate
 * must run first because binding is lateinit.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings

import app.esn.EsnBase
import app.eventlog.UncaughtExceptionReporter

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.widget.SafeViewFlipper
import com.netflix.mediaclient.util.DeviceCapabilities
import com.netflix.mediaclient.util.ProfileNameMapper
import com.netflix.mediaclient.util.ServiceContext
import com.netflix.mediaclient.util.SharedLogoutPolicy
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ExternalWebBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Shows an external link in an in-app web view.
 */
open class ExternalLinkActivity : SdkBaseActivity() {
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    /**
     * The ordinal written by createIntent is read back here. A missing extra gives -1 and an
     * out-of-range ordinal also makes getOrNull return null, so both fall back to AppView.webView;
     * an extra of 2 selects AppView.values()[2].
     */
    override val uiScreen: AppView get() = AppView.values().getOrNull(intent.getIntExtra(getValue(""), -1)) ?: AppView.webView
    lateinit var binding: ExternalWebBinding
    /**
     * Starts false and is changed only by setWebViewVisibility, so it stays in step with the
     * flipper's showNext calls.
     */
    var isWebViewVisible = false
    /**
     * Null until loadUrl runs; onStart treats a non-null value as a page already set up.
     */
    private var externalWebViewClient: ExternalWebViewClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This switch is process-wide and static, so it covers every WebView once any debuggable
        // build opens this screen.
        if (DeviceCapabilities.isDebuggable(this)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val view = layoutInflater.inflate(R.layout.external_web, null, false)
        // id of the child view being looked up; reported if it is missing
        var viewId = R.id.centered_logo
        // Lookups run in the order logo, web view, flipper, toolbar, and viewId is moved forward
        // before each one, so on failure it holds the first child that was not found. The root
        // cast to LinearLayout throws if the layout root is another type.
        if (ViewBindings.findChildViewById<ImageView>(view, viewId) != null) {
            val rootLayout = view as LinearLayout
            viewId = R.id.externalWebView
            val webView = ViewBindings.findChildViewById<WebView>(view, viewId)
            if (webView != null) {
                viewId = R.id.flipper
                val flipper = ViewBindings.findChildViewById<SafeViewFlipper>(view, viewId)
                if (flipper != null) {
                    viewId = R.id.web_toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, viewId)
                    if (toolbar != null) {
                        binding = ExternalWebBinding(rootLayout, webView, flipper, toolbar)
                        setContentView(binding.root)
                        // Calls the base onBackPressed directly, skipping this class's override,
                        // so the toolbar button leaves the screen instead of stepping back through
                        // web history.
                        binding.webToolbar.setNavigationOnClickListener { super.onBackPressed() }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of the missing id.
        throw NullPointerException(getValue("") + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // a page already loaded stays, with its history, when the screen comes back
        if (externalWebViewClient != null) return
        val startIntent: Intent? = intent
        if (startIntent != null) {
            // With no URL extra this returns without calling finish, unlike the invalid cases
            // below.
            val url = startIntent.getStringExtra(getValue("")) ?: return
            // Only http and https URLs pass; a file or javascript URL is logged and the activity
            // finishes.
            if (URLUtil.isNetworkUrl(url)) {
                // initiate loading of url
                loadUrl(url)
                return
            }
            Log.warnError(getValue(""), getValue("") + url + getValue(""))
        } else Log.warn(getValue(""), getValue(""))
        // Reached for a non-network URL or a null intent.
        finish()
    }

    /**
     * The existing WebView is reused. setIntent is not called, so shouldOverrideUrlLoading still
     * reads the start host and parameters from the intent that first launched this screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.warn(getValue(""), getValue(""))
        val stringExtra: String? = intent.getStringExtra(getValue(""))
        if (stringExtra != null) {
            // A non-network URL is logged and ignored, and the current page stays shown.
            if (!URLUtil.isNetworkUrl(stringExtra)) {
                Log.warnError(
                    getValue(""),
                    getValue("") + stringExtra + getValue("")
                )
                return
            }
            // Flips back away from the page until onPageFinished reports the new one, then flags a
            // history clear so Back cannot return to the previous site. The safe call skips the
            // flag if no client was set up yet.
            setWebViewVisibility(false)
            externalWebViewClient?.clearHistory()
            binding.externalWebView.loadUrl(stringExtra)
        }
    }

    override fun onBackPressed() {
        // An offset of -1 asks whether a previous history entry exists; without one the screen
        // closes.
        if (!binding.externalWebView.canGoBackOrForward(-1))
            super.onBackPressed()
        else binding.externalWebView.goBack()
    }

    /**
     * Clients are set before loading so the first page's callbacks reach them, and the clear flag
     * makes the first finished page the only history entry.
     */
    fun loadUrl(url: String) {
        val webSettings = binding.externalWebView.settings
        ServiceContext.configure(webSettings)
        binding.externalWebView.webChromeClient = ExternalWebClient()
        externalWebViewClient = ExternalWebViewClient(this)
        binding.externalWebView.webViewClient = externalWebViewClient!!
        // clear history once the first page has loaded
        externalWebViewClient!!.clearHistory()
        binding.externalWebView.setOnTouchListener(Companion::onTouchRequestFocus)
        Log.info(
            getValue(""),
            getValue("") + url
        )
        binding.externalWebView.loadUrl(url)
    }

    /**
     * Passing the state already shown does nothing, so repeated onPageFinished calls with true
     * never flip the view back.
     */
    fun setWebViewVisibility(showWebView: Boolean) {
        if (showWebView != isWebViewVisible) {
            Log.debug(getValue(""), getValue("") + isWebViewVisible)
            binding.flipper.showNext()
            isWebViewVisible = !isWebViewVisible
        }
    }

    /**
     * Routes page console output to the debug log; returning true marks each message as handled.
     */
    class ExternalWebClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.debug(
                logTag,
                consoleMessage.message() + lineSeparator + consoleMessage.lineNumber() + sourceSeparator + consoleMessage.sourceId()
            )
            // Returning true marks the message handled so WebView does not log it again.
            return true
        }

        companion object {
            private val logTag = getValue("")
            private val lineSeparator = getValue("")
            private val sourceSeparator = getValue("")
        }
    }

    /**
     * Holds the activity to read its launch intent and report visibility and render results.
     */
    class ExternalWebViewClient(private val activity: ExternalLinkActivity) :
        WebViewClient() {
        /**
         * Set by clearHistory and consumed by the next onPageFinished whose original URL differs
         * from the last one.
         */
        private var isClearHistoryRequested = false

        /**
         * Original URL of the last finished page, compared in onPageFinished to detect a URL
         * change.
         */
        private var lastOriginalUrl: String? = null

        /**
         * Every Bundle key is appended as a new query parameter after any already in the URL; a
         * key already present is added again, not replaced. A URL with query a=1 and a Bundle
         * holding b="2" ends with a=1&b=2.
         */
        fun addParametersToUrl(url: String, gameInfoBundleParams: Bundle): String {
            // create builder for url
            val builder = Uri.parse(url).buildUpon()
            // add all parameters from bundle
            gameInfoBundleParams.keySet().forEach { key ->
                val urlParam = gameInfoBundleParams.getString(key)
                builder.appendQueryParameter(key, urlParam)
            }
            // return url string with appended parameters
            return builder.build().toString()
        }

        /**
         * Request to clear history on page finished load.
         */
        fun clearHistory() {
            isClearHistoryRequested = true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Holds the Bundle built by createExtras when the screen was launched.
            val urlParams = activity.intent.getBundleExtra(paramsExtraKey)
            // only links to the host of the page this screen was opened with carry the parameters
            val startHost = Uri.parse(activity.intent.getStringExtra(urlExtraKey) ?: "").host
            // Hosts are compared ignoring case, so a link whose host differs only in letter case
            // still gets the parameters. A missing URL extra parses to a null host and turns the
            // rewrite off.
            return if (urlParams != null && request != null && startHost != null && startHost.equals(request.url.host, true)) {
                try {
                    // get new url with parameters
                    val newUrl = addParametersToUrl(
                        request.url.toString(),
                        urlParams
                    )
                    // The rewritten URL is loaded directly and true cancels the original
                    // navigation.
                    view?.loadUrl(newUrl)
                    true
                } catch (e: java.lang.Exception) {
                    Log.warnError(
                        logTag,
                        overrideFailedMessage
                    )
                    // Returning false lets WebView load the unmodified link.
                    false
                }
            } else false
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            val currentUrl = view.originalUrl
            // allow to clear history only on URL changes
            if (!isClearHistoryRequested || StringUtils.isEqual(lastOriginalUrl, currentUrl)) {
                lastOriginalUrl = currentUrl
                activity.setWebViewVisibility(true)
                activity.endRenderNavigationLevelSession(RenderCompletionReason.Success)
                super.onPageFinished(view, url)
                return
            }
            // Clearing after the load finishes keeps the new page as the only history entry; for
            // example after onNewIntent switches sites, Back then closes the screen.
            view.clearHistory()
            isClearHistoryRequested = false
            lastOriginalUrl = currentUrl

            activity.setWebViewVisibility(true)
            activity.endRenderNavigationLevelSession(RenderCompletionReason.Success)
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // WebView calls this for any resource, not only the main page, so a failed image also
            // ends the session as Failed while the page stays visible.
            activity.endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            Log.info(
                logTag,
                httpErrorPrefix + errorResponse.statusCode
            )
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Logging, reporting and the Failed result all depend on SharedLogoutPolicy; when it
            // returns false only the base handler runs.
            if (SharedLogoutPolicy.shouldLogOut(activity)) {
                val msg = errorPrefix +
                        request.url +
                        errorCodeSeparator +
                        error.errorCode +
                        errorDescriptionPrefix +
                        error.description
                Log.errorFormat(errorTag, errorFormatString, msg)
                UncaughtExceptionReporter.reportException(Throwable(msg))
                activity.endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            }
        }

        /**
         * Older platform versions call only this form. It reports the same message but, unlike the
         * request-based form, does not write it through Log.errorFormat.
         */
        @Suppress("DEPRECATION")
        @Deprecated("Use [onReceivedError(WebView, WebResourceRequest, WebResourceError)] instead.")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (SharedLogoutPolicy.shouldLogOut(activity)) {
                val msg = errorPrefix +
                        failingUrl +
                        errorCodeSeparator +
                        errorCode +
                        errorDescriptionPrefix +
                        description
                UncaughtExceptionReporter.reportException(Throwable(msg))
                activity.endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            }
        }

        companion object {
            private val logTag = getValue("")
            private val paramsExtraKey = getValue("")
            private val overrideFailedMessage = getValue("")
            private val errorCodeSeparator = getValue("")
            private val errorDescriptionPrefix = getValue("")
            private val errorPrefix = getValue("")
            private val errorFormatString = getValue("")
            private val httpErrorPrefix = getValue("")
            private val errorTag = getValue("")
        }
    }

    companion object {
        private val urlErrorPrefix = getValue("")
        private val urlErrorSuffix = getValue("")
        private val emptyUrlMessage = getValue("")
        private val urlExtraKey = getValue("")
        private val fallbackValueKey = getValue("")
        private val fallbackValue = getValue("")
        private val playerIdKey = getValue("")
        private val sdkVersionKey = getValue("")
        private val packageNameKey = getValue("")
        private val libraryInfoKey = getValue("")
        private val sdkInfoKey = getValue("")
        private val sdkInfoValue = getValue("")
        private val profileNameKey = getValue("")
        private val appViewExtraKey = getValue("")
        private val paramsExtraKey = getValue("")

        /**
         * Requests focus on touch down and up so the WebView takes focus when touched; returning
         * false leaves the touch for the WebView to handle as usual.
         */
        private fun onTouchRequestFocus(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (!view.hasFocus()) {
                        view.requestFocus()
                    }
                }
                else -> {}
            }
            return false
        }

        /**
         * Creates intent for [ExternalLinkActivity].
         * @param context [Context] used for starting the activity.
         * @param url Url of external website web page that needs to be launched.
         * @param playerId Optional player id put into the link parameters.
         */
        private fun createIntent(context: Context, url: String, playerId: String?, appView: AppView): Intent {
            // Both require calls throw IllegalArgumentException before any intent is built, first
            // for an empty URL and then for a non-network one; the messages are built only on
            // failure.
            require(!StringUtils.isEmpty(url)) {
                emptyUrlMessage
            }
            require(URLUtil.isNetworkUrl(url)) {
                urlErrorPrefix + url + urlErrorSuffix
            }
            val intent = Intent(context, ExternalLinkActivity::class.java)
            intent.putExtra(urlExtraKey, url)
            intent.putExtra(paramsExtraKey, createExtras(context, playerId))
            // Stored as an ordinal and turned back into an AppView by uiScreen.
            intent.putExtra(appViewExtraKey, appView.ordinal)
            return intent
        }

        /**
         * Starts [ExternalLinkActivity] to show an external link in an in-app web view.
         *
         * @param activity The [Activity] used to launch the web handler.
         * @param url Url of external website web page that needs to be launched.
         * @param netflixActivityId NetflixActivityKey of the parent activity.
         */
        fun startActivity(
            activity: Activity,
            url: String,
            playerId: String? = null,
            appView: AppView,
            netflixActivityId: String
        ) {
            // createIntent may throw here, in which case nothing is started. The parent's activity
            // id is added to the intent before launch.
            val intent = createIntent(activity, url, playerId, appView)
            NetflixActivity.addNetflixActivitySessionKey(
                intent = intent,
                key = netflixActivityId
            )
            activity.startActivity(intent)
        }

        /**
         * The player id is added only when non-null; the other entries are always present. These
         * strings become query parameters on same-host links, with SDK_INT written in decimal, so
         * API level 33 gives "33".
         */
        private fun createExtras(context: Context, playerId: String?): Bundle {
            val bundle = Bundle()
            if (playerId != null) {
                bundle.putString(playerIdKey, playerId)
            }
            bundle.putString(sdkInfoKey, sdkInfoValue)
            bundle.putString(packageNameKey, context.applicationContext.packageName)
            bundle.putString(libraryInfoKey, EsnBase.buildDeviceModel())
            bundle.putString(profileNameKey, ProfileNameMapper.map(context))
            bundle.putString(fallbackValueKey, fallbackValue)
            bundle.putString(sdkVersionKey, Build.VERSION.SDK_INT.toString())
            return bundle
        }
    }
}
