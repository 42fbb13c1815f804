/*
 * Opens a network URL in an in-app web view screen and lets page script close it. Callers use the
 * companion's startActivity, which checks the URL, puts it in an intent extra, adds the session
 * key and starts the activity. onCreate then registers a JavaScript bridge whose exit call
 * finishes the activity. The companion's string fields are assigned by initStrings from its init
 * block, before createIntent reads them.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.util.StringUtils
import logging.ErrorReporterBase

class AccountWebViewActivity : ExternalLinkActivity() {
    companion object : ErrorReporterBase(SocialWebChromeClient.jxg("")) {
        internal lateinit var sessionKeyName: String
        internal lateinit var activityParamName: String
        internal lateinit var emptyUrlMessage: String
        internal lateinit var urlExtraKey: String
        internal lateinit var urlSuffix: String
        internal lateinit var urlPrefix: String
        init {
            initStrings(false)
        }
        /**
         * Rejects an empty URL first, then any URL that URLUtil.isNetworkUrl does not accept (it
         * accepts http and https schemes), so only such URLs are put into the extra.
         */
        private fun createIntent(appContext: Context, url: String): Intent {
            if (StringUtils.isEmpty(url)) {
                throw IllegalArgumentException(emptyUrlMessage)
            }
            if (! URLUtil.isNetworkUrl(url)) {
                // The message is urlPrefix, then the rejected URL, then urlSuffix.
                throw IllegalArgumentException("${urlPrefix}$url$urlSuffix")
            }
            var intent = Intent(appContext, AccountWebViewActivity::class.java)
            intent.putExtra(urlExtraKey, url)
            return intent
        }

        // When reload is set, runs once more without it before assigning.
        fun initStrings(reload: Boolean) {
            if (reload) {
                initStrings(false)
            }
            sessionKeyName = SocialWebChromeClient.jxg("")
            activityParamName = SocialWebChromeClient.jxg("")
            emptyUrlMessage = SocialWebChromeClient.jxg("")
            urlExtraKey = SocialWebChromeClient.jxg("")
            urlSuffix = SocialWebChromeClient.jxg("")
            urlPrefix = SocialWebChromeClient.jxg("")
        }
        public fun startActivity(
            parentActivity: Activity,
            url: String,
            netflixActivitySessionKey: String,
        ) {
            // A bad URL throws IllegalArgumentException here, so nothing is started.
            var createIntent = createIntent(parentActivity, url)
            // The key must be on the intent before the start call, which hands the intent off
            // straight away.
            NetflixActivity.addNetflixActivitySessionKey(
                createIntent,
                netflixActivitySessionKey
            )
            parentActivity.startActivity(createIntent)
        }
    }

    public inner class ResponseToastJSBridge {
        @JavascriptInterface()
        public fun exit() {
            // Repeated exit calls while the activity is already finishing do nothing.
            var isFinishing = this@AccountWebViewActivity.isFinishing()
            if (! isFinishing) {
                this@AccountWebViewActivity.finish()
            }
        }
    }
    override public val netflixActivityResult: NetflixActivityResult
        get() {
            return NetflixActivityResult.EndUiFlow
        }

    override public val uiScreen: AppView
        get() {
            return AppView.accountSettings
        }

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var webView = this.binding.externalWebView
        // Registered after super.onCreate, so page script in externalWebView can call exit.
        webView.addJavascriptInterface(ResponseToastJSBridge(), SocialWebChromeClient.jxg(""))
    }
}
